/*
 * Closes the ranking popup and then loads the friend ranking, so one tap both hides the menu and
 * switches the list.
 */
package com.talvefen.android.ui.user;

import android.view.View;

/**
 * 关闭窗口重新加载好友榜
 */
class RankDismissAndOpenListener implements View.OnClickListener {
    final RankActivity activity;

    RankDismissAndOpenListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.loadFriendRank();
    }
}
