/*
 * Text watcher that keeps a counter view showing how many characters are left before the input
 * reaches a maximum length; it updates on every text change.
 */
package com.talvefen.android.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

final class CharCounterWatcher implements TextWatcher {
    final TextView counter;

    final int maxLength;

    final EditText input;

    CharCounterWatcher(TextView counter, int maxLength, EditText input) {
        this.counter = counter;
        this.maxLength = maxLength;
        this.input = input;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Subtraction runs before the string concatenation, so with maxLength 140 and 25 typed
        // characters the counter shows "115"; past the limit the value goes negative.
        counter.setText(maxLength - input.length() + "");
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
