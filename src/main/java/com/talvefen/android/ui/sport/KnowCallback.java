/*
 * Action for the missed-waypoints notice dialog; it keeps the touch listener that created it, and
 * onAction changes no state.
 */
package com.talvefen.android.ui.sport;

import com.talvefen.android.callback.ActionCallback;

class KnowCallback implements ActionCallback {
    final SportTouchListener outer;

    KnowCallback(SportTouchListener outer) {
        this.outer = outer;
    }

    @Override
    public void onAction() {

    }
}
