/*
 * Routes taps on child views of a course row. The check-in button opens the fragment's check-in
 * dialog. The manager button opens CheckInManagerActivity for type 1 courses. For any other type
 * it shows a one-button prompt to make the course a check-in course, and confirming it runs
 * CheckInConfigCallback.
 */
package com.talvefen.android.ui.school;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvefen.android.R;
import com.talvefen.android.bean.CurriculmBean;
import com.talvefen.android.util.CommonUtils;

class CurriculmChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CurriculmFragment fragment;

    CurriculmChildClickListener(CurriculmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the fragment's own adapter data rather than the adapter passed in.
        CurriculmBean bean = fragment.adapter.getData().get(position);

        switch (view.getId()) {
            case R.id.tvCheckIn:
                fragment.showCheckInDialog(bean);
                break;
            case R.id.tvCheckInManager:
                // Only type 1 goes straight to the manager screen; every other type value gets the
                // configuration prompt.
                if (bean.type == 1) {
                    Intent intent = new Intent(fragment.activity, CheckInManagerActivity.class);
                    intent.putExtra("extra_mdoel", bean);
                    fragment.startActivity(intent);
                } else {
                    // Confirming this dialog opens CheckInConfigActivity for the same course
                    // through CheckInConfigCallback.
                    CommonUtils.showImageOneButtonDialog(fragment.activity,
                            R.layout.dialog_go_auth,
                            R.drawable.icon_identificationpop_up,
                            "课程签到",
                            "立即将此课程变为签到课程",
                            "确定",
                            new CheckInConfigCallback(this, bean));
                }
                break;
        }
    }
}
