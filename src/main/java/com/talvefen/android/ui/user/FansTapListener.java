package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click that forwards to onViewClicked, so a repeat click before the reset is ignored.
 */
class FansTapListener extends DebouncingOnClickListener {
    final FansActivity_ViewBinding binding;
    final FansActivity target;

    FansTapListener(FansActivity_ViewBinding binding, FansActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
