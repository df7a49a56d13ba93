/*
 * Click handler for a bound MapFragment view. After ButterKnife's debouncing base class filters
 * the click, it passes the clicked view to MapFragment.onViewClicked, which picks the action by
 * view.
 */
package com.talvefen.android.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MapFragmentStartRunClick extends DebouncingOnClickListener {
  final MapFragment_ViewBinding binding;
  final MapFragment fragment;

  MapFragmentStartRunClick(MapFragment_ViewBinding binding, MapFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
