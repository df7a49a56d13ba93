/*
 * Countdown for the forgot-password send-code label: it shows the remaining time on each tick,
 * then re-enables the label and sets its text to "重发" when time runs out.
 */
package com.talvefen.android.ui.user;

import android.os.CountDownTimer;

class ForgetCountDownTimer extends CountDownTimer {
    final ForgetActivity activity;

    ForgetCountDownTimer(ForgetActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 119500 ms remaining shows as "119s".
        activity.tvSendCode.setText(millisUntilFinished / 1000+"s");
    }

    @Override
    public void onFinish() {
        activity.tvSendCode.setEnabled(true);
        activity.tvSendCode.setText("重发");
    }
}
