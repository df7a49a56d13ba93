/*
 * Defers a call to HomeActivity.startSport with a fixed index, so the call can be posted and run
 * later as a Runnable.
 */
package com.talvefen.android.ui.home;

class ActivityIndexTask implements Runnable {
    final HomeActivity activity;
    final int index;

    ActivityIndexTask(HomeActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        activity.startSport(this.index);
    }
}
