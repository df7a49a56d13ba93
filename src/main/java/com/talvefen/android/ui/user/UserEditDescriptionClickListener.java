/*
 * Sends clicks on its view to UserEditActivity.onViewClicked, handing over the view that was
 * clicked.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditDescriptionClickListener extends DebouncingOnClickListener {
  final UserEditActivity_ViewBinding binding;

  final UserEditActivity activity;

  UserEditDescriptionClickListener(UserEditActivity_ViewBinding binding,
      UserEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only for taps DebouncingOnClickListener lets through.
   */
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
