/*
 * Animates a CountdownView as time runs down. Each tick sets the view's progressAngle and redraws
 * it, and the finish callback fills the arc and notifies the view's listener if one is set.
 */
package com.talvefen.android.ui.splash;

import android.os.CountDownTimer;

class CountdownTickTimer extends CountDownTimer {
  final CountdownView countdownView;

  CountdownTickTimer(CountdownView countdownView, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.countdownView = countdownView;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // The angle assumes a 3600 ms span. With 900 ms left, (3600 - 900) / 3600 * 360 = 270 degrees.
    countdownView.progressAngle = (3600L - millisUntilFinished) / 3600.0f * 360.0f;
    countdownView.invalidate();
  }

  @Override
  public void onFinish() {
    countdownView.progressAngle = 360;
    countdownView.invalidate();
    if (countdownView.countdownListener != null) {
      countdownView.countdownListener.onCountdownFinish();
    }
  }
}
