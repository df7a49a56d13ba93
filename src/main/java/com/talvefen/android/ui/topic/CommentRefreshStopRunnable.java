/*
 * Turns off the comment list's swipe refresh spinner when run. CommentListCallback posts it after
 * every load.
 */
package com.talvefen.android.ui.topic;

class CommentRefreshStopRunnable implements Runnable {
    final CommentListCallback owner;

    CommentRefreshStopRunnable(CommentListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.swipeRefreshLayout.setRefreshing(false);
    }
}
