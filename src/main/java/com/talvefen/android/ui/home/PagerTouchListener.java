/*
 * Forwards every touch on the attached view straight to the sport fragment's view pager and
 * returns whether the pager consumed it.
 */
package com.talvefen.android.ui.home;

import android.view.MotionEvent;
import android.view.View;

class PagerTouchListener implements View.OnTouchListener {
    final SportFragment fragment;

    PagerTouchListener(SportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch( View view, MotionEvent motionEvent) {
        return fragment.viewPager.dispatchTouchEvent(motionEvent);
    }
}
