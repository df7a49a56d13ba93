/*
 * Shows the seconds left on LoginActivity's send-code view at each tick, then enables that view
 * again and sets its text to the resend label.
 */
package com.talvefen.android.ui.user;

import android.os.CountDownTimer;

class LoginCountDownTimer extends CountDownTimer {
  final LoginActivity activity;

  LoginCountDownTimer(LoginActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    activity.tvSendCode.setEnabled(true);
    activity.tvSendCode.setText("重发");
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division truncates, so 59,400 ms left shows "59s" and 800 ms shows "0s".
    activity.tvSendCode.setText(millisUntilFinished/1000+"s");
  }
}
