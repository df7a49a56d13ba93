/*
 * Click handler that dismisses the held dialog for a single-button dialog, with no callback.
 */
package com.talvefen.android.util;

import android.app.Dialog;
import android.view.View;

final class OneButtonDialogDismissListener implements View.OnClickListener {
    final Dialog dialog;

    OneButtonDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
