/*
 * Copies the check-in distance seek bar into the activity's distance label while the user drags,
 * adding the metre unit. A progress of 150 is shown as "150米". Touch start and touch stop do
 * nothing.
 */
package com.talvefen.android.ui.school;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

class CheckInDistanceListener implements OnSeekChangeListener {
    final CheckInConfigActivity activity;

    CheckInDistanceListener(CheckInConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        activity.tvDistance.setText(seekParams.progress + "米");
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }
}
