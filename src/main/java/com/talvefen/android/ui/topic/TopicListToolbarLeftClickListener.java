/*
 * Debounced click listener that TopicListActivity_ViewBinding creates for the left toolbar view;
 * each click that the debouncing lets through is passed on to TopicListActivity.onViewClicked with
 * the clicked view.
 */
package com.talvefen.android.ui.topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicListToolbarLeftClickListener extends DebouncingOnClickListener {
    final TopicListActivity_ViewBinding binding;
    final TopicListActivity activity;

    TopicListToolbarLeftClickListener(TopicListActivity_ViewBinding binding, TopicListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
