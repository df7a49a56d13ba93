/*
 * Single-button dialog callback that holds the running activity it was built for; its onClick
 * reads neither the dialog nor the pressed action and changes no state.
 */
package com.talvefen.android.ui.sport;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DialogButtonCallback implements MaterialDialog.SingleButtonCallback {
    final RuningActivity activity;

    DialogButtonCallback(RuningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

    }
}
