/*
 * View click listener that finishes the given PhysicalDetailActivity on any click of the view it
 * is attached to.
 */
package com.talvefen.android.ui.physical;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final PhysicalDetailActivity activity;

    FinishClickListener(PhysicalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
