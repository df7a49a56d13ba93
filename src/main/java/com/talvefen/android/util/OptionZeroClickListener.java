/*
 * Click handler that reports result 0 to an integer callback and then closes the dialog.
 */
package com.talvefen.android.util;

import android.app.Dialog;
import android.view.View;

import com.talvefen.android.callback.IntResultCallback;

final class OptionZeroClickListener implements View.OnClickListener {
    final IntResultCallback listener;

    final Dialog dialog;

    OptionZeroClickListener(IntResultCallback listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The fixed value 0 marks this option; the callback runs before the dialog closes.
        listener.onResult(0);
        dialog.dismiss();
    }
}
