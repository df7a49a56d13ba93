/*
 * Input-dialog callback that shows the entered value in the profile URL text view and then asks
 * the activity to save it as the profile_url user field.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.callback.InputCallback;

class ProfileUrlCallback implements InputCallback {
    final UserEditActivity activity;

    ProfileUrlCallback(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(String inputValue) {
        activity.tvProfileUrl.setText(inputValue);
        activity.updateUserField("profile_url", inputValue);
    }
}
