/*
 * Animator listener that holds the running activity and overrides onAnimationEnd with an empty
 * body, so attaching it adds no behaviour when an animation ends.
 */
package com.talvefen.android.ui.sport;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class EmptyAnimListener extends AnimatorListenerAdapter {
    final RuningActivity activity;

    EmptyAnimListener(RuningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
    }
}
