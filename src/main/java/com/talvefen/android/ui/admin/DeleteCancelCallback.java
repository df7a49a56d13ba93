/*
 * The negative-button handler for the delete confirmation built by PlanConfigLongClickListener.
 * Its body is empty, so declining leaves both the marker and the list row in place.
 */
package com.talvefen.android.ui.admin;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DeleteCancelCallback implements MaterialDialog.SingleButtonCallback {
    final PlanConfigLongClickListener host;

    DeleteCancelCallback(PlanConfigLongClickListener host) {
        this.host = host;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

    }
}
