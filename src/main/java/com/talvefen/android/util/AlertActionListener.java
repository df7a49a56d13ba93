/*
 * Click handler that fires the action callback and then closes the dialog it was built with, in
 * that order.
 */
package com.talvefen.android.util;

import android.app.Dialog;
import android.view.View;

import com.talvefen.android.callback.ActionCallback;

final class AlertActionListener implements View.OnClickListener {
    final ActionCallback callback;

    final Dialog dialog;

    AlertActionListener(ActionCallback callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // If the callback throws, the dismiss below is skipped.
        callback.onAction();
        dialog.dismiss();
    }
}
