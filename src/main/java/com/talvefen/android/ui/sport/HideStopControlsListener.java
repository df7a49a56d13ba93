/*
 * Runs when the stop controls' hide animation ends and makes both the stop row and the lock icon
 * INVISIBLE. It leaves them alone if the activity is finishing.
 */
package com.talvefen.android.ui.sport;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideStopControlsListener extends AnimatorListenerAdapter {
    final RuningActivity activity;

    HideStopControlsListener(RuningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        super.onAnimationEnd(animator);
        if (!activity.isFinishing()) {
            activity.llSportStop.setVisibility(View.INVISIBLE);
            activity.ivLockPage.setVisibility(View.INVISIBLE);
        }
    }
}
