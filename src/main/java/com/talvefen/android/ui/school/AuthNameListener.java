/*
 * Copies each text input into both the activity's name label and its auth bean, so the shown name
 * and the stored name stay the same.
 */
package com.talvefen.android.ui.school;

import com.talvefen.android.callback.InputCallback;

class AuthNameListener implements InputCallback {
    final AuthActivity activity;

    AuthNameListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(String value) {
        activity.tvName.setText(value);
        activity.authBean.name = value;
    }
}
