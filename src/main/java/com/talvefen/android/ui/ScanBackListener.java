/*
 * A toolbar click handler that passes each click to the held ScanActivity's onBackPressed, the
 * same as the system back key.
 */
package com.talvefen.android.ui;

import android.view.View;

class ScanBackListener implements View.OnClickListener {
    final ScanActivity activity;

    ScanBackListener(ScanActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.onBackPressed();
    }
}
