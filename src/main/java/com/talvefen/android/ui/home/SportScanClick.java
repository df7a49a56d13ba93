/*
 * Passes every click its debouncing base lets through to SportFragment.onViewClicked, together
 * with the tapped view.
 */
package com.talvefen.android.ui.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SportScanClick extends DebouncingOnClickListener {
  final SportFragment_ViewBinding binding;

  final SportFragment fragment;

  /**
   * Both references are set once here and stay fixed.
   */
  SportScanClick(SportFragment_ViewBinding binding, SportFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
