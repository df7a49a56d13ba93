/*
 * Runs at the end of the pause-controls hide animation and makes both the continue and finish rows
 * INVISIBLE, unless the activity is finishing.
 */
package com.talvefen.android.ui.sport;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class PauseControlsHideListener extends AnimatorListenerAdapter {
    final RuningActivity activity;

    PauseControlsHideListener(RuningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        super.onAnimationEnd(animator);
        if (!activity.isFinishing()) {
            activity.llSportContinue.setVisibility(View.INVISIBLE);
            activity.llSportFinish.setVisibility(View.INVISIBLE);
        }
    }
}
