/*
 * Turns on the comment list's swipe refresh spinner when run. TopicCommentRefreshListener posts it
 * at the start of each refresh.
 */
package com.talvefen.android.ui.topic;

class TopicRefreshStartRunnable implements Runnable {
    final TopicCommentRefreshListener owner;

    TopicRefreshStartRunnable(TopicCommentRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.swipeRefreshLayout.setRefreshing(true);
    }
}
