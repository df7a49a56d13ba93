/*
 * The input listener passed to the rename dialog. It ignores the typed text, because
 * RenamePointCallback reads the input field directly when confirm is pressed.
 */
package com.talvefen.android.ui.admin;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;

class NameInputCallback implements MaterialDialog.InputCallback {
    final CrossPointItemClickListener host;

    NameInputCallback(CrossPointItemClickListener host) {
        this.host = host;
    }

    @Override
    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

    }
}
