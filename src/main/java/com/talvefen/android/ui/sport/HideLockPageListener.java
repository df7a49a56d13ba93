/*
 * Runs when a hide animation ends and sets the lock overlay to INVISIBLE, so it keeps its layout
 * space. It skips the change if the activity is already finishing.
 */
package com.talvefen.android.ui.sport;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideLockPageListener extends AnimatorListenerAdapter {
    final RuningActivity activity;

    HideLockPageListener(RuningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        super.onAnimationEnd(animator);
        if (!activity.isFinishing()) {
            activity.rlLockPage.setVisibility(View.INVISIBLE);
        }
    }
}
