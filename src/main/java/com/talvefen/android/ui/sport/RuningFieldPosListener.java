/*
 * Records the on-screen center of ivShowMap into revealCenter once, just before the next draw,
 * with y measured from below the status bar.
 */
package com.talvefen.android.ui.sport;

import android.view.ViewTreeObserver;

import com.talvefen.android.util.ViewUtils;

class RuningFieldPosListener implements ViewTreeObserver.OnPreDrawListener {
    final RuningActivity activity;

    RuningFieldPosListener(RuningActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        int[] location = new int[2];
        activity.ivShowMap.getLocationOnScreen(location);
        activity.revealCenter.x = location[0] + activity.ivShowMap.getWidth() / 2;
        // Example: a top of 500, a height of 60 and a 72-pixel status bar give y = 500 + 30 - 72 =
        // 458.
        activity.revealCenter.y = location[1] + activity.ivShowMap.getHeight() / 2 - ViewUtils.getStatusBarHeight(activity.activity);
        // Removing itself makes the listener run only once; returning false then cancels the draw
        // pass in which it fired.
        activity.ivShowMap.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }
}
