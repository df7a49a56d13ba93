/*
 * Sends debounced clicks on its view to UserEditActivity.onViewClicked, the same handler its other
 * five listeners call.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditToolbarLeftClickListener extends DebouncingOnClickListener {
  final UserEditActivity_ViewBinding binding;

  final UserEditActivity activity;

  UserEditToolbarLeftClickListener(UserEditActivity_ViewBinding binding,
      UserEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Passes the view on as received.
   */
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
