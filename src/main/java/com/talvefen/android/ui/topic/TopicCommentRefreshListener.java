/*
 * On pull-to-refresh, shows the spinner through a posted runnable, resets the shared page cursor
 * to 1 and reloads comments. Because page is 1, CommentListCallback replaces the list instead of
 * appending to it.
 */
package com.talvefen.android.ui.topic;

import android.support.v4.widget.SwipeRefreshLayout;

class TopicCommentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TopicDetailActivity activity;

    TopicCommentRefreshListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.swipeRefreshLayout.post(new TopicRefreshStartRunnable(this));
        this.activity.page = 1;
        this.activity.loadComments();
    }
}
