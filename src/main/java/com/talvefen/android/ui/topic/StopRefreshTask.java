/*
 * Turns off the topic list's refresh spinner after a page load succeeds or fails;
 * TopicListCallback posts it to the layout.
 */
package com.talvefen.android.ui.topic;

import android.support.v4.widget.SwipeRefreshLayout;

class StopRefreshTask implements Runnable {
    final TopicListCallback parent;

    StopRefreshTask(TopicListCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        SwipeRefreshLayout swipeRefreshLayout = parent.activity.swipeRefreshLayout;
        // If the layout field is null when the posted task runs, the task does nothing instead of
        // throwing.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
