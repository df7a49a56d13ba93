/*
 * Forwards debounced clicks to SelectorDepartmentActivity.onViewClicked. There the handler either
 * shows a prompt or returns the selected department, depending on adapter.selectedPosition.
 */
package com.talvefen.android.ui.school;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectorDepartmentToolbarRightClickListener extends DebouncingOnClickListener {
  final SelectorDepartmentActivity_ViewBinding binding;

  final SelectorDepartmentActivity activity;

  SelectorDepartmentToolbarRightClickListener(SelectorDepartmentActivity_ViewBinding binding,
      SelectorDepartmentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed unchanged so the activity's switch can match its id.
    this.activity.onViewClicked(view);
  }
}
