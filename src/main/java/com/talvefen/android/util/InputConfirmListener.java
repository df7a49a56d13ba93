/*
 * Click handler that passes the current text of an input field to a callback and then dismisses
 * the dialog.
 */
package com.talvefen.android.util;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.talvefen.android.callback.InputCallback;

final class InputConfirmListener implements View.OnClickListener {
    final InputCallback callback;

    final EditText input;

    final Dialog dialog;

    InputConfirmListener(InputCallback callback, EditText input, Dialog dialog) {
        this.callback = callback;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The text is read at click time, so it reflects what the user typed last; an empty field
        // passes "".
        callback.onInput(input.getText().toString());
        dialog.dismiss();
    }
}
