/*
 * Gives BodyDataActivity an ActionCallback whose onAction does nothing; the held activity
 * reference is never read.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.callback.ActionCallback;

class BodyDataEmptyActionListener implements ActionCallback {
    final BodyDataActivity activity;

    BodyDataEmptyActionListener(BodyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
    }
}
