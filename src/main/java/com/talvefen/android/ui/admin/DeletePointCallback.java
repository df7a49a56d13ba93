/*
 * The confirm-button handler for deleting a cross point. It reads the row at the stored position
 * from the activity's adapter at click time. It then asks the activity to remove that row together
 * with the map marker whose title matches the row's name.
 */
package com.talvefen.android.ui.admin;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DeletePointCallback implements MaterialDialog.SingleButtonCallback {
    final PlanConfigLongClickListener host;
    final int position;

    DeletePointCallback(PlanConfigLongClickListener host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        host.activity.removePoint(position, host.activity.adapter.getData().get(position));
    }
}
