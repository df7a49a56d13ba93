/*
 * On pull-to-refresh, posts a runnable to the refresh layout, then sets pageIndex back to 0 before
 * calling loadNextPage, so paging starts again from the beginning.
 */
package com.talvefen.android.ui.school;

import android.support.v4.widget.SwipeRefreshLayout;

class ClassManagerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ClassManagerActivity activity;

    ClassManagerRefreshListener(ClassManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.swipeRefreshLayout.post(new SwipeRefreshRunnable(ClassManagerRefreshListener.this));
        activity.pageIndex = 0;
        activity.loadNextPage();
    }
}
