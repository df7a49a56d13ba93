/*
 * Closes the ranking popup, then asks the activity to load the school ranking in its place.
 */
package com.talvefen.android.ui.user;

import android.view.View;

/**
 * 关闭窗口重新加载学校榜
 */
class RankDismissAndPageListener implements View.OnClickListener {
    final RankActivity activity;

    RankDismissAndPageListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.loadSchoolRank();
    }
}
