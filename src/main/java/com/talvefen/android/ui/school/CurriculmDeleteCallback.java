/*
 * Handles the positive button of the delete confirmation. It asks the fragment to delete the
 * course at the position captured at the long press, whatever dialog and button are passed.
 */
package com.talvefen.android.ui.school;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class CurriculmDeleteCallback implements MaterialDialog.SingleButtonCallback {
    final CurriculmLongClickListener owner;
    final int position;

    CurriculmDeleteCallback(CurriculmLongClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        owner.fragment.deleteCurriculum(position);
    }
}
