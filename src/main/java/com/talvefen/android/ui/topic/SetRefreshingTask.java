package com.talvefen.android.ui.topic;

class SetRefreshingTask implements Runnable {
    final TopicRefreshListener parent;

    SetRefreshingTask(TopicRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Shows the refresh spinner. Runs as a task posted to the layout.
        parent.activity.swipeRefreshLayout.setRefreshing(true);
    }
}
