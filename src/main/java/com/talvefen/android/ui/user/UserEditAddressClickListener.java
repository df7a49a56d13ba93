/*
 * One of six UserEditActivity listeners here that all call onViewClicked with the clicked view;
 * only that view differs among them.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditAddressClickListener extends DebouncingOnClickListener {
  final UserEditActivity_ViewBinding binding;

  final UserEditActivity activity;

  UserEditAddressClickListener(UserEditActivity_ViewBinding binding,
      UserEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Quick repeat taps are dropped before this.
   */
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
