/*
 * Forwards debounced clicks to SelectorDepartmentActivity.onViewClicked. For this button the
 * handler closes the screen without a result, but that choice lives in the activity's switch, not
 * here.
 */
package com.talvefen.android.ui.school;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectorDepartmentToolbarLeftClickListener extends DebouncingOnClickListener {
  final SelectorDepartmentActivity_ViewBinding binding;

  final SelectorDepartmentActivity activity;

  SelectorDepartmentToolbarLeftClickListener(SelectorDepartmentActivity_ViewBinding binding,
      SelectorDepartmentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity branches on this view's id.
    this.activity.onViewClicked(view);
  }
}
