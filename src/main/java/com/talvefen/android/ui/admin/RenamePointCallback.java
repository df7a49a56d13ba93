/*
 * The confirm-button handler for the rename dialog. It reads the text directly from the dialog's
 * input field and shows a prompt if the text is empty. Otherwise it asks the activity to rename
 * the row at the captured position, along with its marker.
 */
package com.talvefen.android.ui.admin;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class RenamePointCallback implements MaterialDialog.SingleButtonCallback {
    final CrossPointItemClickListener host;
    final int position;

    RenamePointCallback(CrossPointItemClickListener host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        String newName = dialog.getInputEditText().getText().toString();
        // TextUtils.isEmpty treats null and the empty string alike, but a name made only of spaces
        // still passes.
        if (TextUtils.isEmpty(newName)) {
            host.activity.showText("请输入");
        } else {
            // The row is fetched at click time, so renamePoint matches markers against its current
            // name.
            host.activity.renamePoint(position, newName, host.activity.adapter.getData().get(position));
        }
    }
}
