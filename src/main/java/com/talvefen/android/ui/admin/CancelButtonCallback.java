/*
 * The negative-button handler for the rename dialog that CrossPointItemClickListener opens. Its
 * body is empty, so pressing cancel leaves the point's name and marker unchanged.
 */
package com.talvefen.android.ui.admin;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class CancelButtonCallback implements MaterialDialog.SingleButtonCallback {
    final CrossPointItemClickListener host;

    CancelButtonCallback(CrossPointItemClickListener host) {
        this.host = host;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

    }
}
