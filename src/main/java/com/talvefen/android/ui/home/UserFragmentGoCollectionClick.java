/*
 * Forwards each click its debouncing base accepts to UserFragment.onViewClicked, passing the
 * tapped view unchanged.
 */
package com.talvefen.android.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as UserFragmentMessageClick, held for another bound view of UserFragment.
 */
class UserFragmentGoCollectionClick extends DebouncingOnClickListener {
  final UserFragment_ViewBinding binding;
  final UserFragment fragment;

  /**
   * Both fields are final, so this listener always targets the fragment given here.
   */
  UserFragmentGoCollectionClick(UserFragment_ViewBinding binding, UserFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
