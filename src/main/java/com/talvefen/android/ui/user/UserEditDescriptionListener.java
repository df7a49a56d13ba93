/*
 * Shows the entered description on the edit screen at once, then passes it to updateUserField
 * under the key "description".
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.callback.InputCallback;

class UserEditDescriptionListener implements InputCallback {
    final UserEditActivity activity;

    UserEditDescriptionListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(String inputValue) {
        activity.tvDescription.setText(inputValue);
        activity.updateUserField("description", inputValue);
    }
}
