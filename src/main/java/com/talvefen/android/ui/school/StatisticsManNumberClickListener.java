/*
 * Forwards a debounced click to StatisticsActivity's onViewClicked, which tells the clicked target
 * apart by the view passed in. Rapid repeat clicks are dropped by the base class.
 */
package com.talvefen.android.ui.school;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StatisticsManNumberClickListener extends DebouncingOnClickListener {

  private final StatisticsActivity_ViewBinding binding;
  private final StatisticsActivity activity;

  StatisticsManNumberClickListener(StatisticsActivity_ViewBinding binding, StatisticsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
