/*
 * Closes the ranking popup and reloads the full ranking through loadAllRank; dismissal happens
 * first, before the request starts.
 */
package com.talvefen.android.ui.user;

import android.view.View;

/**
 * 关闭窗口重新加载排行榜
 */
class RankDismissAndRefreshListener implements View.OnClickListener {
    final RankActivity activity;

    RankDismissAndRefreshListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.loadAllRank();
    }
}
