/*
 * Debounced click listener created by TopicDetailActivity_ViewBinding; each click that the
 * debouncing lets through is passed on to TopicDetailActivity.onViewClicked with the clicked view.
 */
package com.talvefen.android.ui.topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicDetailClickListener extends DebouncingOnClickListener {
    final TopicDetailActivity_ViewBinding binding;
    final TopicDetailActivity activity;

    TopicDetailClickListener(TopicDetailActivity_ViewBinding binding, TopicDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
