/*
 * Posted by BannerCallback; when run, it turns off the social fragment's refresh indicator.
 */
package com.talvefen.android.ui.home;

class RefreshStopTask implements Runnable {
    final BannerCallback callback;

    RefreshStopTask(BannerCallback callback) {

        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
