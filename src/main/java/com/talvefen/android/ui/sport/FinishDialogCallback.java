/*
 * Button callback for a MaterialDialog that closes the running activity when pressed, whichever
 * DialogAction is reported.
 */
package com.talvefen.android.ui.sport;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class FinishDialogCallback implements MaterialDialog.SingleButtonCallback {
    final RuningActivity activity;

    FinishDialogCallback(RuningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
        activity.finish();
    }
}
