/*
 * Passes clicks on its view to the shared UserEditActivity.onViewClicked handler, together with
 * the view.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditProfileUrlClickListener extends DebouncingOnClickListener {
  final UserEditActivity_ViewBinding binding;

  final UserEditActivity activity;

  UserEditProfileUrlClickListener(UserEditActivity_ViewBinding binding,
      UserEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Only accepted, debounced taps get here.
   */
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
