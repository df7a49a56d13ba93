/*
 * Butter Knife click binding for a second toolbar view. It sends debounced clicks to the same
 * onViewClicked handler as the left binding, so the handler receives the view to distinguish them.
 */
package com.talvefen.android.ui.topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicToolbarRightViewClick extends DebouncingOnClickListener {
    final TopicDetailActivity_ViewBinding binding;
    final TopicDetailActivity target;

    TopicToolbarRightViewClick(TopicDetailActivity_ViewBinding binding, TopicDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
