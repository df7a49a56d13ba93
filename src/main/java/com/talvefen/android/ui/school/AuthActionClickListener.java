/*
 * Forwards each click its debouncing base accepts to AuthActivity.onViewClicked, with the tapped
 * view.
 */
package com.talvefen.android.ui.school;

import android.view.View;

class AuthActionClickListener extends butterknife.internal.DebouncingOnClickListener {
    final AuthActivity_ViewBinding binding;
    final AuthActivity activity;

    AuthActionClickListener(AuthActivity_ViewBinding binding, AuthActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called on the main thread, only for accepted clicks.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
