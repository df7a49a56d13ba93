/*
 * Stores the binding and activity given to the constructor. doClick passes the tapped view
 * unchanged to the activity, and the debouncing base class holds back further taps until it
 * enables clicks again.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks to RegisterEditActivity.onViewClicked, which picks the action by view
 * id.
 */
class RegisterEditToolbarLeftClickListener extends DebouncingOnClickListener {
    final RegisterEditActivity_ViewBinding binding;
    final RegisterEditActivity activity;

    RegisterEditToolbarLeftClickListener(RegisterEditActivity_ViewBinding binding, RegisterEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
