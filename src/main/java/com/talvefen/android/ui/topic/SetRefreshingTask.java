/*
 * Turns on the topic list's refresh spinner; TopicListRefreshListener posts it to the layout when
 * a pull-to-refresh starts.
 */
package com.talvefen.android.ui.topic;

class SetRefreshingTask implements Runnable {
    final TopicListRefreshListener parent;

    SetRefreshingTask(TopicListRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.swipeRefreshLayout.setRefreshing(true);
    }
}
