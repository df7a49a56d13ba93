/*
 * Forwards each click its debouncing base lets through to HomeActivity.onViewClicked, with the
 * tapped view.
 */
package com.talvefen.android.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeTabClassClick extends DebouncingOnClickListener {
    final HomeActivity activity;
    final HomeActivity_ViewBinding binding;

    /**
     * Both references are fixed at construction and never reassigned.
     */
    HomeTabClassClick(HomeActivity_ViewBinding binding, HomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called by the base class on the main thread.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
