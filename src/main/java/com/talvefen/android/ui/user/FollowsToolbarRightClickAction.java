/*
 * Forwards clicks on its view to FollowsActivity.onViewClicked, the same handler
 * FollowsToolbarLeftClickAction uses, with the clicked view as the only argument.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowsToolbarRightClickAction extends DebouncingOnClickListener {
    final FollowsActivity_ViewBinding binding;
    final FollowsActivity target;

    FollowsToolbarRightClickAction(FollowsActivity_ViewBinding binding, FollowsActivity target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * A tap that follows another too closely is dropped by the debouncing base.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
