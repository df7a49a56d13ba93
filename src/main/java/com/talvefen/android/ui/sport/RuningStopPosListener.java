/*
 * Records the on-screen center of llSportStop into tempPoint once, just before the next draw, with
 * y measured from below the status bar.
 */
package com.talvefen.android.ui.sport;

import android.view.ViewTreeObserver;

import com.talvefen.android.util.ViewUtils;

class RuningStopPosListener implements ViewTreeObserver.OnPreDrawListener {
    final RuningActivity activity;

    RuningStopPosListener(RuningActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        int[] location = new int[2];
        activity.llSportStop.getLocationOnScreen(location);
        // Example: a left edge of 40 and a width of 200 give x = 40 + 100 = 140.
        activity.tempPoint.x = location[0] + activity.llSportStop.getWidth() / 2;
        activity.tempPoint.y = location[1] + activity.llSportStop.getHeight() / 2 - ViewUtils.getStatusBarHeight(activity.activity);
        // Removing itself keeps this a one-shot; the false return cancels the draw pass in which
        // it fired.
        activity.llSportStop.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }
}
