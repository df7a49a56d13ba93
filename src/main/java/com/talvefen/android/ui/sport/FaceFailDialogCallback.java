/*
 * Confirm-button action for the dialog shown when face matching returns an error code. It holds
 * the response callback, and its onAction body is empty.
 */
package com.talvefen.android.ui.sport;

import com.talvefen.android.callback.ActionCallback;

class FaceFailDialogCallback implements ActionCallback {
    final FaceMatchResponseCallback holder;

    FaceFailDialogCallback(FaceMatchResponseCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onAction() {

    }
}
