/*
 * Periodically refreshes the open check-in dialog. Each tick recomputes fragment.checkedIn, which
 * CheckInClickListener reads on tap, and colours the button layout red or grey. It then writes the
 * time of day, the distance to the check-in point, and a countdown to the opening or closing of
 * the check-in window.
 */
package com.talvefen.android.ui.school;

import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvefen.android.R;
import com.talvefen.android.bean.CurriculmBean;
import com.talvefen.android.util.CommonUtils;

/**
 * 定时刷新签到状态、当前时间、距离和签到时间提示
 */
class CheckInCountdownTimer extends CountDownTimer {

    final CurriculmFragment fragment;
    final CurriculmBean bean;
    final LinearLayout layout;
    /**
     * distanceView receives the current time of day and hintView the distance text, as onTick
     * writes them.
     */
    final TextView distanceView, hintView, timeView;

    CheckInCountdownTimer(CurriculmFragment fragment, long millisInFuture, long countDownInterval, CurriculmBean bean, LinearLayout layout, TextView distanceView, TextView hintView, TextView timeView) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.bean = bean;
        this.layout = layout;
        this.distanceView = distanceView;
        this.hintView = hintView;
        this.timeView = timeView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        //1判断是否可以签到
        fragment.checkedIn = fragment.isCheckInAvailable(bean);
        if (fragment.checkedIn) {
            layout.setBackgroundResource(R.drawable.circle_red_f7);
        } else {
            layout.setBackgroundResource(R.drawable.circle_grey);
        }
        //2显示当前时间
        distanceView.setText(CommonUtils.getCurrentTimeOfDay());
        //3显示当前与签到点距离
        if (fragment.distance < bean.distance) {
            // bean.distance is the allowed radius; a distance strictly below it gets the plain
            // text, and an equal or larger one adds the too-far note.
            hintView.setText("当前距离签到点: " + CommonUtils.formatTwoDecimals(fragment.distance) + "米");
        } else {
            hintView.setText("当前距离签到点: " + CommonUtils.formatTwoDecimals(fragment.distance) + "米 距离过远 无法签到");
        }
        //4显示当前签到时间
        long checkInMillis = CommonUtils.parseDateTimeToMillis(bean.checkInTime);
        // The window opens checkInStart seconds before the scheduled time and closes checkInEnd
        // seconds after it; with start 600, end 300 and a time of 10:00, it runs from 09:50 to
        // 10:05.
        long cutOffTime = checkInMillis - bean.checkInStart * 1000;
        long endCheckIn = checkInMillis + bean.checkInEnd * 1000;
        long currentTimeMillis = System.currentTimeMillis();
        // After the window closes no countdown is shown; before it opens, the text counts down to
        // the opening, and inside it, to the closing, all in whole seconds.
        if (currentTimeMillis > endCheckIn) {
            timeView.setText("签到时间已过,无法自己签到");
        } else if (currentTimeMillis < cutOffTime) {
            timeView.setText("还没有到签到时间,还有 " + CommonUtils.formatSecondsHms((cutOffTime - currentTimeMillis) / 1000));
        } else {
            timeView.setText("距离结束签到时间,还有 " + CommonUtils.formatSecondsHms((endCheckIn - currentTimeMillis) / 1000));
        }
    }

    /**
     * Nothing happens when the timer runs out; the dialog's cancel and dismiss listeners stop it
     * early.
     */
    @Override
    public void onFinish() {

    }
}
