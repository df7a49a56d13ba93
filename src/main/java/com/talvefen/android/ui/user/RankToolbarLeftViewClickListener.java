/*
 * Routes clicks on its view to RankActivity.onViewClicked; RankToolbarTitleViewClickListener
 * routes to the same method, so only the view passed differs.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankToolbarLeftViewClickListener extends DebouncingOnClickListener {
  final RankActivity_ViewBinding binding;

  final RankActivity activity;

  RankToolbarLeftViewClickListener(RankActivity_ViewBinding binding,
      RankActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Only debounced taps arrive here.
   */
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
