/*
 * Debounced handler for the complete view on the register edit screen that passes the tap to
 * RegisterEditActivity.onViewClicked; the base class filters out fast repeat taps.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterEditCompleteClickListener extends DebouncingOnClickListener {
    final RegisterEditActivity_ViewBinding binding;
    final RegisterEditActivity activity;

    RegisterEditCompleteClickListener(RegisterEditActivity_ViewBinding binding, RegisterEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
