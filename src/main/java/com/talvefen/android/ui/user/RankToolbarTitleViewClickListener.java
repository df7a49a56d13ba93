/*
 * Forwards each debounced click on its view to RankActivity.onViewClicked, giving it the clicked
 * view.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankToolbarTitleViewClickListener extends DebouncingOnClickListener {
  final RankActivity_ViewBinding binding;

  final RankActivity activity;

  RankToolbarTitleViewClickListener(RankActivity_ViewBinding binding,
      RankActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * A tap too soon after the last one is dropped by the base class.
   */
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
