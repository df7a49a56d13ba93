/*
 * Shows how many minutes after the start the seek bar is set to, rewriting the activity's
 * tvEndTime label on every drag update and ignoring touch start and stop.
 */
package com.talvefen.android.ui.school;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * 结束时间滑动监听器
 */
class EndTimeListener implements OnSeekChangeListener {
    final CheckInConfigActivity activity;

    EndTimeListener(CheckInConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        // A progress of 15, for example, shows as "开始后:15分钟".
        activity.tvEndTime.setText("开始后:" + seekParams.progress + "分钟");
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

    }
}
