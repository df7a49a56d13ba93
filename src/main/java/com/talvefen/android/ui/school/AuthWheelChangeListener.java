/*
 * Receives wheel change and scroll events for AuthActivity; all four handler bodies are empty, so
 * these events update no activity state through this listener.
 */
package com.talvefen.android.ui.school;

import com.talvefen.android.views.wheelview.WheelView;

class AuthWheelChangeListener implements WheelView.OnWheelChangedListener {
    final AuthActivity activity;

    AuthWheelChangeListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(int wheel, int oldValue) {

    }

    @Override
    public void onScrollingStarted(int wheel) {

    }

    @Override
    public void onScrollingFinished(int wheel) {

    }

    @Override
    public void onScrolling(int wheel) {

    }
}
