/*
 * Confirm handler for a choice dialog: it reports the value held in a shared one-element selection
 * array to the callback, then closes the dialog.
 */
package com.talvefen.android.util;

import android.app.Dialog;
import android.view.View;

import com.talvefen.android.callback.SelectCallback;

final class SelectItemListener implements View.OnClickListener {
    final SelectCallback listener;

    final int[] selection;

    final Dialog dialog;

    SelectItemListener(SelectCallback listener, int[] selection, Dialog dialog) {
        this.listener = listener;
        this.selection = selection;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Reads slot 0 at click time, so it reports whichever value was last written to the shared
        // array.
        listener.onSelect(selection[0]);
        dialog.dismiss();
    }
}
