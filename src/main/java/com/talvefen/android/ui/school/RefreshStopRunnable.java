/*
 * ClassListCallback posts this to the refresh layout to turn off the swipe-refresh spinner after a
 * first-page reply or failure.
 */
package com.talvefen.android.ui.school;

class RefreshStopRunnable implements Runnable {
    final ClassListCallback holder;

    RefreshStopRunnable(ClassListCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activity.swipeRefreshLayout.setRefreshing(false);
    }
}
