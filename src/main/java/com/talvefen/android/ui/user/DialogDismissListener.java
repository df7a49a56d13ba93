/*
 * A click listener that closes the Dialog given at construction, whatever view was clicked.
 */
package com.talvefen.android.ui.user;

import android.app.Dialog;
import android.view.View;

/**
 * Dialog消失事件
 */
final class DialogDismissListener implements View.OnClickListener {
    final Dialog dialog;

    DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
