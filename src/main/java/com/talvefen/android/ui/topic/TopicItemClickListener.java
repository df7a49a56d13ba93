/*
 * Opens TopicDetailActivity when a topic in the list is tapped, passing the TopicBean found at
 * that adapter position under the "extra_mdoel" key that the detail screens read.
 */
package com.talvefen.android.ui.topic;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvefen.android.bean.TopicBean;

class TopicItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TopicListActivity activity;

    TopicItemClickListener(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list directly to find the tapped topic.
        TopicBean topic = activity.adapter.getData().get(position);
        // The list activity's activity field serves as the context, and the inner Intent is copied
        // into a new one that targets the same component.
        Intent intent = new Intent(new Intent(this.activity.activity, TopicDetailActivity.class));
        intent.putExtra("extra_mdoel", topic);
        activity.startActivity(intent);
    }
}
