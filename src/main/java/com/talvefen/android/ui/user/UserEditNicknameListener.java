/*
 * Puts the entered nickname on screen first and then passes it to updateUserField with the key
 * "nickname".
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.callback.InputCallback;

class UserEditNicknameListener implements InputCallback {
    final UserEditActivity activity;

    UserEditNicknameListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(String inputValue) {
        activity.tvNickname.setText(inputValue);
        activity.updateUserField("nickname", inputValue);
    }
}
