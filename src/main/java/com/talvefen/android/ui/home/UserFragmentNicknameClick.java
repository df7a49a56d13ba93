/*
 * Hands every click allowed through by its debouncing base to UserFragment.onViewClicked, with the
 * view that was tapped.
 */
package com.talvefen.android.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentNicknameClick extends DebouncingOnClickListener {
    final UserFragment fragment;
    final UserFragment_ViewBinding binding;

    UserFragmentNicknameClick(UserFragment_ViewBinding binding, UserFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // All handling lives in the fragment.
        this.fragment.onViewClicked(view);
    }
}
