/*
 * Debouncing click listener for the start image. It forwards each accepted tap to the fragment's
 * onViewClicked, which posts the start event.
 */
package com.talvefen.android.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartSportRunClickListener extends DebouncingOnClickListener {
  final StartSportFragment_ViewBinding binding;

  final StartSportFragment fragment;

  StartSportRunClickListener(StartSportFragment_ViewBinding binding, StartSportFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The view is passed through unchanged, so onViewClicked can tell callers apart by id.
    fragment.onViewClicked(view);
  }
}
