/*
 * Confirm-button action for the low-score dialog built by FaceMatchResponseCallback. It holds that
 * callback, and its onAction body is empty.
 */
package com.talvefen.android.ui.sport;

import com.talvefen.android.callback.ActionCallback;

class FaceRetryDialogCallback implements ActionCallback {
    final FaceMatchResponseCallback holder;

    FaceRetryDialogCallback(FaceMatchResponseCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onAction() {

    }
}
