/*
 * Forwards a click on its view to LoginActivity.onViewClicked with that view, like the other
 * LoginActivity listeners.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginTypeClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginTypeClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base drops a tap that comes hard on another.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
