package com.talvefen.android.ui.topic;

import com.chad.library.adapter.base.BaseQuickAdapter;

class TopicLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final TopicListActivity activity;

    TopicLoadMoreListener(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more is turned off while the request runs, so it cannot fire again meanwhile.
        // page already holds the next page that TopicListCallback took from the reply.
        activity.adapter.setEnableLoadMore(false);
        activity.loadTopics();
    }
}
