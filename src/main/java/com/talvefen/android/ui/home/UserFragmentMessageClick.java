/*
 * Click handler for a bound UserFragment view. Each click that passes ButterKnife's debouncing
 * base class goes to UserFragment.onViewClicked with the clicked view, so the fragment picks the
 * action.
 */
package com.talvefen.android.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentMessageClick extends DebouncingOnClickListener {
  final UserFragment_ViewBinding binding;
  final UserFragment fragment;

  UserFragmentMessageClick(UserFragment_ViewBinding binding, UserFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
