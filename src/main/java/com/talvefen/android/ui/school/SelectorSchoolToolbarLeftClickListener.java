/*
 * Forwards a click on the left toolbar view to the activity's shared onViewClicked, which tells
 * targets apart by the view. The debouncing base ignores rapid repeat clicks.
 */
package com.talvefen.android.ui.school;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectorSchoolToolbarLeftClickListener extends DebouncingOnClickListener {

  private final SelectorSchoolActivity_ViewBinding binding;
  private final SelectorSchoolActivity activity;

  SelectorSchoolToolbarLeftClickListener(SelectorSchoolActivity_ViewBinding binding, SelectorSchoolActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
