/*
 * Before the next draw, sets the activity's revealCorner to the centre of revealLayoutStartGo,
 * then removes itself so it runs once, and returns false to cancel that draw pass.
 */
package com.talvefen.android.ui.sport;

import android.view.ViewTreeObserver;

class RevealPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final RuningActivity activity;

    RevealPreDrawListener(RuningActivity runingActivity) {
        this.activity = runingActivity;
    }

    @Override
    public boolean onPreDraw() {
        // Width is halved as an int first, so a width of 101 adds 50.
        this.activity.revealCorner.x = (int) (this.activity.revealLayoutStartGo.getX() + ((float) (this.activity.revealLayoutStartGo.getWidth() / 2)));
        this.activity.revealCorner.y = (int) (this.activity.revealLayoutStartGo.getY() + ((float) (this.activity.revealLayoutStartGo.getHeight() / 2)));
        this.activity.revealLayoutStartGo.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }
}
