/*
 * Butter Knife click binding for a toolbar view on the topic screen. Debounced clicks go to the
 * activity's shared onViewClicked handler, along with the clicked view.
 */
package com.talvefen.android.ui.topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicToolbarLeftViewClick extends DebouncingOnClickListener {
    final TopicDetailActivity_ViewBinding binding;
    final TopicDetailActivity target;

    TopicToolbarLeftViewClick(TopicDetailActivity_ViewBinding binding, TopicDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
