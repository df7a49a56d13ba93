/*
 * MaterialDialog button callback that holds the running activity and has an empty onClick, so
 * pressing the button runs no extra code.
 */
package com.talvefen.android.ui.sport;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class NoopDialogCallback implements MaterialDialog.SingleButtonCallback {
    final RuningActivity activity;

    NoopDialogCallback(RuningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {

    }
}
