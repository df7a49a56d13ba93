/*
 * Sends clicks on its view to UserDataActivity.onViewClicked; UserDataToolbarRightClickListener
 * does the same, so the view passed is what differs.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDataToolbarLeftClickListener extends DebouncingOnClickListener {
    final UserDataActivity_ViewBinding binding;
    final UserDataActivity target;

    UserDataToolbarLeftClickListener(UserDataActivity_ViewBinding binding, UserDataActivity target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Only taps let through by the debouncing base get here.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
