/*
 * An ActionCallback tied to BodyDataActivity whose onAction returns without doing anything when
 * invoked.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.callback.ActionCallback;

class BodyDataEmptyListener implements ActionCallback {
    final BodyDataActivity activity;

    BodyDataEmptyListener(BodyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
    }
}
