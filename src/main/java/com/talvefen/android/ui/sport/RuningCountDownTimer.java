/*
 * Drives the countdown before a run: each tick shows the remaining whole seconds with a scale
 * animation, and the finish shows the go text, stamps the record's start time and starts the
 * reveal animation at tempPoint.
 */
package com.talvefen.android.ui.sport;

import android.os.CountDownTimer;

import com.talvefen.android.R;
import com.talvefen.android.util.CommonUtils;
import com.orhanobut.logger.Logger;

class RuningCountDownTimer extends CountDownTimer {
  final RuningActivity activity;

  RuningCountDownTimer(RuningActivity activity, long startTime, long milliseconds) {
    super(startTime, milliseconds);
    this.activity = activity;

  }

  @Override
  public void onFinish() {
    // Both callbacks return at once while the activity is finishing, so no views are touched on a
    // closing screen.
    if (activity.isFinishing()) return;
    activity.tvTimeReciprocal.animate().scaleX(1f);
    activity.tvTimeReciprocal.animate().scaleY(1f);
    activity.tvTimeReciprocal.setText(R.string.str_go);
    activity.timeScaleAnimator.start();
    activity.sportRecord.startTime = CommonUtils.getCurrentDateTimeText();
    activity.startRevealAnimation(activity.revealLayoutStartGo,activity.tempPoint.x,activity.tempPoint.y);
  }

  @Override
  public void onTick(long millisUntilFinished) {
    if (activity.isFinishing()) return;
    // Seconds are truncated, so 2999 ms shows 2 and anything under 1000 ms gives 0, which is
    // replaced by the go text.
    String p = String.valueOf((int) (millisUntilFinished / 1000));
    Logger.d((Object) ("\u5f00\u59cb\u52a8\u753b" + p));
    activity.tvTimeReciprocal.setText(p.equals("0") ? activity.getText(R.string.str_go) : p);
    activity.tvTimeReciprocal.animate().scaleX(1f);
    activity.tvTimeReciprocal.animate().scaleY(1f);
    activity.timeScaleAnimator.start();
  }
}
