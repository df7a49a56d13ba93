/*
 * Action for the low-score retry dialog; it keeps the match callback that created it, and onAction
 * changes no state.
 */
package com.talvefen.android.ui.sport;

import com.talvefen.android.callback.ActionCallback;

class FaceRetryCallback implements ActionCallback {
    final PointSelectFaceMatchCallback outer;

    FaceRetryCallback(PointSelectFaceMatchCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onAction() {

    }
}
