/*
 * Forwards a click on the right toolbar view to the activity's shared onViewClicked, which
 * distinguishes targets by the view passed in. The debouncing base ignores rapid repeat clicks.
 */
package com.talvefen.android.ui.school;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectorSchoolToolbarRightClickListener extends DebouncingOnClickListener {

  private final SelectorSchoolActivity_ViewBinding binding;
  private final SelectorSchoolActivity activity;

  SelectorSchoolToolbarRightClickListener(SelectorSchoolActivity_ViewBinding binding, SelectorSchoolActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
