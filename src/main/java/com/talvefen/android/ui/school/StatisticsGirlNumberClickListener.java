package com.talvefen.android.ui.school;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StatisticsGirlNumberClickListener extends DebouncingOnClickListener {

  private final StatisticsActivity_ViewBinding binding;
  private final StatisticsActivity activity;

  StatisticsGirlNumberClickListener(StatisticsActivity_ViewBinding binding, StatisticsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Same forwarding as StatisticsManNumberClickListener; the handler tells targets apart by the passed
   * view.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
