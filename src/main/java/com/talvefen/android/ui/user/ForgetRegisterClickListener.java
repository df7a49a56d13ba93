/*
 * Forwards a click on the submit view to ForgetActivity.onViewClicked, which validates the phone,
 * code and password before sending the reset request; repeat clicks are debounced.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetRegisterClickListener extends DebouncingOnClickListener {
  final ForgetActivity_ViewBinding binding;

  final ForgetActivity activity;

  ForgetRegisterClickListener(ForgetActivity_ViewBinding binding, ForgetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
