/*
 * MaterialDialog single-button callback holding the AboutActivity it was created for. Both the
 * dialog and the chosen DialogAction are passed in as non-null parameters.
 */
package com.talvefen.android.ui.setting;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class AboutHotLineConfirmDialogCallback implements MaterialDialog.SingleButtonCallback {
    final AboutActivity activity;

    AboutHotLineConfirmDialogCallback(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
    }
}
