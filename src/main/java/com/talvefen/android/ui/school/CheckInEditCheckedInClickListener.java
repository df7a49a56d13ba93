/*
 * Forwards debounced clicks to CheckInEditActivity.onViewClicked. It keeps the binding and the
 * activity it was built with, and the activity decides the action from the clicked view's id.
 */
package com.talvefen.android.ui.school;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckInEditCheckedInClickListener extends DebouncingOnClickListener {
  final CheckInEditActivity_ViewBinding binding;

  final CheckInEditActivity activity;

  CheckInEditCheckedInClickListener(CheckInEditActivity_ViewBinding binding,
      CheckInEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is handed through so the activity's switch can match its id.
    this.activity.onViewClicked(view);
  }
}
