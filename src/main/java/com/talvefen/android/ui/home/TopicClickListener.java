/*
 * Opens the topic detail screen for a tapped topic and passes the whole TopicBean as an extra.
 */
package com.talvefen.android.ui.home;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvefen.android.bean.TopicBean;
import com.talvefen.android.ui.topic.TopicDetailActivity;

class TopicClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SocialFragment fragment;
    final SocialFragment.TopicAdapter adapter;

    TopicClickListener(SocialFragment fragment, SocialFragment.TopicAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick( BaseQuickAdapter adapter, View view, int position) {
        // Reads from the stored TopicAdapter, not the adapter argument. The position must fall
        // inside its data list, or get throws.
        TopicBean model = (TopicBean) this.adapter.getData().get(position);
        Intent intent = new Intent(new Intent(fragment.activity, TopicDetailActivity.class));
        // The extra key is spelled "extra_mdoel", so the detail screen must read that exact key to
        // get the bean.
        intent.putExtra("extra_mdoel", model);
        fragment.startActivity(intent);
    }
}
