package com.talvefen.android.ui.school;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StatisticsClickListener2 extends DebouncingOnClickListener {

  private final StatisticsActivity_ViewBinding binding;
  private final StatisticsActivity activity;

  StatisticsClickListener2(StatisticsActivity_ViewBinding binding, StatisticsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Same forwarding as StatisticsClickListener; the handler tells targets apart by the passed
   * view.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
