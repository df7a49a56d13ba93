/*
 * Drives the hold-to-finish ring: it shows the ring when the progress animation starts, hides it
 * when the animation stops, and finishes the sport only when the animation runs to its end.
 */
package com.talvefen.android.ui.sport;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class FinishAnimatorListener extends AnimatorListenerAdapter {
    final RuningActivity activity;

    FinishAnimatorListener(RuningActivity activity) {
        this.activity = activity;
    }

    /**
     * On cancel, Android calls onAnimationCancel before onAnimationEnd, so setting isStarted here
     * stops onAnimationEnd from finishing the sport when the finger lifts early.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        activity.cpbFinish.setVisibility(View.INVISIBLE);
        activity.isStarted = true;

        super.onAnimationCancel(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!activity.isFinishing()) {
            activity.cpbFinish.setVisibility(View.INVISIBLE);
            if (!activity.isStarted) {
                activity.tryFinishSport();
            }
        }
        super.onAnimationEnd(animation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.isStarted = false;
        activity.cpbFinish.setVisibility(View.VISIBLE);
        super.onAnimationStart(animation);
    }
}
