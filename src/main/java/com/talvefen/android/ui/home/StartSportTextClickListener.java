/*
 * Debouncing click listener for the sentence text. Accepted taps go to the same onViewClicked,
 * which posts nothing for this view's id.
 */
package com.talvefen.android.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartSportTextClickListener extends DebouncingOnClickListener {
  final StartSportFragment_ViewBinding binding;

  final StartSportFragment fragment;

  StartSportTextClickListener(StartSportFragment_ViewBinding binding, StartSportFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
