package com.talvefen.android.ui.topic;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CommentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final TopicDetailActivity activity;

    CommentLoadMoreListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // page already holds the next page that CommentListCallback took from the reply.
        activity.loadComments();
    }
}
