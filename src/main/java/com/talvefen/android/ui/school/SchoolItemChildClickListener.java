/*
 * Routes taps on SchoolActivity list rows. The bind-face button opens the photo picker unless the
 * user is already bound. The match-face button always opens it.
 */
package com.talvefen.android.ui.school;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvefen.android.R;

class SchoolItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final SchoolActivity activity;

    SchoolItemChildClickListener(SchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tvBindFace:
                // 状态 5 表示已绑定人脸
                if (activity.auth.status == 5) {
                    activity.showText("已经绑定过了哦!");
                } else {
                    // The two buttons pass different values to the picker, 101 for binding and 102
                    // for matching.
                    activity.openPhotoPicker(101);
                }
                break;
            case R.id.tvMatchFace:
                activity.openPhotoPicker(102);
                break;
        }
    }
}
