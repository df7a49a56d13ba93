/*
 * Runs when the map reveal animation ends and hides the reveal layout with INVISIBLE, skipping the
 * change while the activity is finishing.
 */
package com.talvefen.android.ui.sport;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class RevealEndListener extends AnimatorListenerAdapter {
    final RuningActivity activity;

    RevealEndListener(RuningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        if (!activity.isFinishing()) {
            activity.revealLayoutMap.setVisibility(View.INVISIBLE);
        }
    }
}
