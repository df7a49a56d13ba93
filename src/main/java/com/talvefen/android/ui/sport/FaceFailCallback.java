/*
 * Action for the face-match error dialog; it keeps the match callback that created it, and
 * onAction changes no state.
 */
package com.talvefen.android.ui.sport;

import com.talvefen.android.callback.ActionCallback;

class FaceFailCallback implements ActionCallback {
    final PointSelectFaceMatchCallback outer;

    FaceFailCallback(PointSelectFaceMatchCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onAction() {

    }
}
