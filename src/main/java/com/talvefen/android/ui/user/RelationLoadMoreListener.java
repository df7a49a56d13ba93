package com.talvefen.android.ui.user;

import com.chad.library.adapter.base.BaseQuickAdapter;

class RelationLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final RelationFragment fragment;

    RelationLoadMoreListener(RelationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more stays disabled while this page loads. page already holds the next page that
        // onDataLoaded took from the reply.
        fragment.adapter.setEnableLoadMore(false);
        fragment.loadData();
    }
}
