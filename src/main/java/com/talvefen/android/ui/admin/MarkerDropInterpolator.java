/*
 * The animation curve for the centre marker's hop. Progress climbs from 0 to 0.5 over the first
 * half of the time and falls back to 0 over the second half, so the marker rises halfway to its
 * target and lands where it began.
 */
package com.talvefen.android.ui.admin;

import android.view.animation.Interpolator;

class MarkerDropInterpolator implements Interpolator {
    final PlanConfigActivity activity;

    MarkerDropInterpolator(PlanConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public float getInterpolation(float input) {
        if (input <= 0.5) {
            // For example, an input of 0 gives 0.5 − 2×0.25 = 0, and an input of 0.5 gives 0.5.
            return (float) (0.5 - 2 * (0.5 - input) * (0.5 - input));
        }
        else {
            // For example, an input of 0.75 gives 0.5 − √(0.25×0.75) ≈ 0.067, and an input of 1
            // gives 0.5 − √0.25 = 0.
            return (float) (0.5 - Math.sqrt((input - 0.5f) * (1.5f - input)));
        }
    }
}
