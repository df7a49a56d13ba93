/*
 * Makes the stop row and the lock icon VISIBLE at the start of the animation, so the show
 * animation plays on views that can already be seen.
 */
package com.talvefen.android.ui.sport;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ShowStopControlsListener extends AnimatorListenerAdapter {
    final RuningActivity activity;

    ShowStopControlsListener(RuningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        activity.llSportStop.setVisibility(View.VISIBLE);
        activity.ivLockPage.setVisibility(View.VISIBLE);
    }
}
