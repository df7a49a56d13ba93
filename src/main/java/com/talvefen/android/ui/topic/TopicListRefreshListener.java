/*
 * On pull-to-refresh, shows the spinner, resets paging to page 1 and reloads; TopicListCallback
 * then sees page 1 and replaces the list rather than appending to it.
 */
package com.talvefen.android.ui.topic;

import android.support.v4.widget.SwipeRefreshLayout;

class TopicListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TopicListActivity activity;

    TopicListRefreshListener(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Posted to the layout rather than applied directly, so the spinner change runs as a
        // queued task on the layout.
        activity.swipeRefreshLayout.post(new SetRefreshingTask(this));
        this.activity.page = 1;
        this.activity.loadTopics();
    }
}
