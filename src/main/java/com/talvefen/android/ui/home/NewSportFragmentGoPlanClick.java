package com.talvefen.android.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as NewSportFragmentWeatherClick, held for a different bound view of NewSportFragment.
 */
class NewSportFragmentGoPlanClick extends DebouncingOnClickListener {
  final NewSportFragment_ViewBinding binding;
  final NewSportFragment fragment;

  NewSportFragmentGoPlanClick(NewSportFragment_ViewBinding binding, NewSportFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
