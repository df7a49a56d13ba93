/*
 * When the reveal animation ends, hides the reveal layout and starts the map setup through
 * onMapReady on the running activity.
 */
package com.talvefen.android.ui.sport;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class RevealAnimatorListener extends AnimatorListenerAdapter {
    final RuningActivity activity;

    RevealAnimatorListener(RuningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Skipped while the activity is finishing, so a screen that is closing gets no view
        // changes and no map setup.
        if (!activity.isFinishing()) {
            activity.revealLayoutStartGo.setVisibility(View.GONE);
            activity.onMapReady();
        }
    }
}
