/*
 * Dialog confirm action that finishes the PhysicalDetailActivity held by the owning
 * PhysicalDataCallback, closing the screen after the no-data dialog.
 */
package com.talvefen.android.ui.physical;

import com.talvefen.android.callback.ActionCallback;

class DialogConfirmListener implements ActionCallback {
    final PhysicalDataCallback outer;

    DialogConfirmListener(PhysicalDataCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onAction() {
        outer.activity.finish();
    }
}
