/*
 * Passes clicks on its view to RegisterEditActivity.onViewClicked with the view that was clicked.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterEditUserAvatarClickListener extends DebouncingOnClickListener {
  final RegisterEditActivity_ViewBinding binding;

  final RegisterEditActivity activity;

  RegisterEditUserAvatarClickListener(RegisterEditActivity_ViewBinding binding, RegisterEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The debouncing base class calls this once per tap it accepts; quick repeats are dropped.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
