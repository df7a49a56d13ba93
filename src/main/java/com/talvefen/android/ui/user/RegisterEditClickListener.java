package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks to RegisterEditActivity.onViewClicked, which picks the action by view
 * id.
 */
class RegisterEditClickListener extends DebouncingOnClickListener {
    final RegisterEditActivity_ViewBinding binding;
    final RegisterEditActivity activity;

    RegisterEditClickListener(RegisterEditActivity_ViewBinding binding, RegisterEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
