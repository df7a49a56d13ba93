/*
 * Shows how many minutes before the course starts the seek bar is set to, rewriting the activity's
 * tvStartTime label on every drag update and ignoring touch start and stop.
 */
package com.talvefen.android.ui.school;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * 开始时间滑动监听器
 */
class StartTimeListener implements OnSeekChangeListener {
    final CheckInConfigActivity activity;

    StartTimeListener(CheckInConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        // A progress of 10, for example, shows as "课程开始前:10分钟".
        activity.tvStartTime.setText("课程开始前:" + seekParams.progress + "分钟");
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }
}
