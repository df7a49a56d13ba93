/*
 * Click handler for a bound NewSportFragment view. Each click that passes ButterKnife's debouncing
 * base class goes to NewSportFragment.onViewClicked with the clicked view, so the fragment picks
 * the action.
 */
package com.talvefen.android.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewSportFragmentWeatherClick extends DebouncingOnClickListener {
  final NewSportFragment_ViewBinding binding;
  final NewSportFragment fragment;

  NewSportFragmentWeatherClick(NewSportFragment_ViewBinding binding, NewSportFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
