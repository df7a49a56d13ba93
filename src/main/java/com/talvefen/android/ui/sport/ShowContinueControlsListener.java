/*
 * Makes the continue and finish rows VISIBLE when the animation starts, so the show animation is
 * seen on screen from its first frame.
 */
package com.talvefen.android.ui.sport;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ShowContinueControlsListener extends AnimatorListenerAdapter {
    final RuningActivity activity;

    ShowContinueControlsListener(RuningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        activity.llSportContinue.setVisibility(View.VISIBLE);
        activity.llSportFinish.setVisibility(View.VISIBLE);
    }
}
