/*
 * Routes clicks on its view to UserEditActivity.onViewClicked, giving the handler the clicked
 * view.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditSexClickListener extends DebouncingOnClickListener {
    final UserEditActivity_ViewBinding binding;
    final UserEditActivity target;

    UserEditSexClickListener(UserEditActivity_ViewBinding binding, UserEditActivity target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The debouncing base drops taps that come too close together.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
