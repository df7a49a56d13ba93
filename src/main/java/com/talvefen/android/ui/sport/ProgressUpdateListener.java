/*
 * Copies each frame of the finish animation into the cpbFinish progress ring.
 */
package com.talvefen.android.ui.sport;

import android.animation.ValueAnimator;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final RuningActivity activity;

    ProgressUpdateListener(RuningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast assumes an int-valued animator; a float-valued animator would throw
        // ClassCastException here.
        int progress = (int) animation.getAnimatedValue();
        activity.cpbFinish.setCurrentProgress(progress);
    }
}
