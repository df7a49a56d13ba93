/*
 * Timer task that drives the run clock: each tick while running adds one to the record's duration,
 * then refreshes the sport screen.
 */
package com.talvefen.android.ui.sport;

import java.util.TimerTask;

class DurationTickTask extends TimerTask {
    final RuningActivity activity;

    DurationTickTask(RuningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isRunning) {
            activity.sportRecord.duration++;

            // Steps are recorded only once the step service has connected, because
            // RuningServiceConnection is what sets this flag.
            if (activity.isLocationReady) {
                activity.recordStepAtInterval(activity.sportRecord.duration, activity.targetCadence);
            }

            activity.updateSportUi();
        }
    }
}
