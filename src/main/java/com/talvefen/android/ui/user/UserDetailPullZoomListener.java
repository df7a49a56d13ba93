/*
 * Listener for the pull-zoom header on the user detail screen. The callback for each height change
 * and the callback for the end of the zoom are both empty.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.views.pullzoom.PullZoomView;

/**
 * 下拉放大头部: 放大与回弹由 PullZoomView 完成, 页面无需另做处理
 */
class UserDetailPullZoomListener implements PullZoomView.OnPullZoomListener {
    final UserDetailActivity activity;

    UserDetailPullZoomListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullZoom(int originHeight, int currentHeight) {
    }

    @Override
    public void onZoomFinish() {
    }
}
