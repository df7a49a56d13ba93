/*
 * Passes each debounced click on the left toolbar view to BodyDataActivity.onViewClicked
 * unchanged; the debouncing base class drops taps that come too quickly.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BodyDataToolbarLeftViewClickListener extends DebouncingOnClickListener {
    final BodyDataActivity_ViewBinding binding;
    final BodyDataActivity activity;

    BodyDataToolbarLeftViewClickListener(BodyDataActivity_ViewBinding binding,  BodyDataActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
