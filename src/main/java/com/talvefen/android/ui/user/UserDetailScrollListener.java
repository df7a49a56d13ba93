/*
 * Shows the user's name in the toolbar title, fading it in as the header scrolls away.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.views.pullzoom.PullZoomView;

/**
 * 头部滑出时标题栏渐显用户名
 */
class UserDetailScrollListener implements PullZoomView.OnScrollListener {
    final UserDetailActivity activity;

    UserDetailScrollListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Alpha is scrollY/headerHeight capped at 1: 150 of 300 gives 0.5; a zero height gives 1
     * rather than dividing by zero.
     */
    @Override
    public void onScroll(int scrollY, int headerHeight) {
        activity.toolbarTitle.setText(activity.tvUserName.getText());
        activity.toolbarTitle.setAlpha(headerHeight == 0 ? 1f : Math.min(1f, (float) scrollY / headerHeight));
    }
}
