package com.talvefen.android.ui.school;

import android.view.animation.Interpolator;

class EaseInOutInterpolator implements Interpolator {
    final CheckInConfigActivity activity;

    EaseInOutInterpolator(CheckInConfigActivity activity) {
        this.activity = activity;
    }

    // Rises along a parabola to 0.5 at the midpoint, then falls back to 0 along a circular arc.
    public float getInterpolation(float t) {
        if (t <= 0.5) {
            return (float) (0.5 - 2 * (0.5 - t) * (0.5 - t));
        } else {
            return (float) (0.5 - Math.sqrt((t - 0.5f) * (1.5f - t)));
        }

    }
}
