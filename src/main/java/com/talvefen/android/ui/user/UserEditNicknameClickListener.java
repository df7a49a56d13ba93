/*
 * Forwards debounced clicks on its view to UserEditActivity.onViewClicked with that view.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditNicknameClickListener extends DebouncingOnClickListener {
    final UserEditActivity_ViewBinding binding;
    final UserEditActivity target;

    UserEditNicknameClickListener(UserEditActivity_ViewBinding binding, UserEditActivity target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * A tap right after another is dropped by the base class and never reaches here.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
