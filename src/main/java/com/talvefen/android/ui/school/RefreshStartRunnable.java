/*
 * Runnable, run when posted, that turns on ClassManagerActivity's refresh spinner and then
 * requests the next page of classes.
 */
package com.talvefen.android.ui.school;

class RefreshStartRunnable implements Runnable {
    final ClassManagerActivity activity;

    RefreshStartRunnable(ClassManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.swipeRefreshLayout.setRefreshing(true);
        activity.loadNextPage();
    }
}
