package com.talvefen.android.ui.topic;

class TopicRefreshStartRunnable implements Runnable {
    final TopicRefreshListener2 owner;

    TopicRefreshStartRunnable(TopicRefreshListener2 owner) {
        this.owner = owner;
    }

    /**
     * Runs through post on the refresh layout, so the spinner turns on from its message queue.
     */
    @Override
    public void run() {
        this.owner.activity.swipeRefreshLayout.setRefreshing(true);
    }
}
