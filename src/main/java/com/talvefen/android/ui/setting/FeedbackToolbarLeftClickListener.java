/*
 * Passes debounced clicks from the view FeedbackActivity_ViewBinding attached it to on to
 * FeedbackActivity.onViewClicked. The clicked view is the sole argument.
 */
package com.talvefen.android.ui.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackToolbarLeftClickListener extends DebouncingOnClickListener {
    final FeedbackActivity_ViewBinding binding;

    final FeedbackActivity activity;

    FeedbackToolbarLeftClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Called by the base class only when its debounce check accepts the tap.
        activity.onViewClicked(view);
    }
}
