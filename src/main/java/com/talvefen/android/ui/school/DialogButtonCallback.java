/*
 * Button callback for a MaterialDialog, tied to a CurriculmLongClickListener. Its onClick body
 * does nothing with the dialog or with the button that was pressed.
 */
package com.talvefen.android.ui.school;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DialogButtonCallback implements MaterialDialog.SingleButtonCallback {
    final CurriculmLongClickListener owner;

    DialogButtonCallback(CurriculmLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
    }
}
