/*
 * Callback that closes the given PhysicalDetailActivity: onAction simply calls finish on it, so
 * the screen ends.
 */
package com.talvefen.android.ui.physical;

import com.talvefen.android.callback.ActionCallback;

class ActivityFinisher implements ActionCallback {
    final PhysicalDetailActivity activity;

    ActivityFinisher(PhysicalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.finish();
    }
}
