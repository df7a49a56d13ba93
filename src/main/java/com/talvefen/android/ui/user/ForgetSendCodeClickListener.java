/*
 * Passes clicks on its view to ForgetActivity.onViewClicked, handing over the clicked view.
 */
package com.talvefen.android.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetSendCodeClickListener extends DebouncingOnClickListener {
  final ForgetActivity_ViewBinding binding;

  final ForgetActivity activity;

  ForgetSendCodeClickListener(ForgetActivity_ViewBinding binding,
      ForgetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs after DebouncingOnClickListener has let the tap through; rapid repeat taps do not reach
   * it.
   */
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
