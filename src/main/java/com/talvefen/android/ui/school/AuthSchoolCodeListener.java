/*
 * Copies each text input into both the school code label and the auth bean's schoolCode, so the
 * screen and the stored value stay matched.
 */
package com.talvefen.android.ui.school;

import com.talvefen.android.callback.InputCallback;

class AuthSchoolCodeListener implements InputCallback {
    final AuthActivity activity;

    AuthSchoolCodeListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(String value) {
        activity.tvSchoolCode.setText(value);
        activity.authBean.schoolCode = value;
    }
}
