package com.talvefen.android.views.view;

import android.view.animation.Interpolator;

/**
 * Eases in and out along a half cosine, so a repeating pulse slows at both ends of each beat.
 */
public class PulseInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        return (float) (1 - Math.cos(input * Math.PI)) / 2f;
    }
}
