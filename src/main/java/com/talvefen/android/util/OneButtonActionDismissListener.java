/*
 * Click handler for a one-button dialog: it runs the action callback first and then dismisses the
 * dialog.
 */
package com.talvefen.android.util;

import android.app.Dialog;
import android.view.View;

import com.talvefen.android.callback.ActionCallback;

final class OneButtonActionDismissListener implements View.OnClickListener {
    final ActionCallback callback;

    final Dialog dialog;

    OneButtonActionDismissListener(ActionCallback callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // If onAction throws, dismiss is never reached and the dialog stays shown.
        callback.onAction();
        dialog.dismiss();
    }
}
