/*
 * When its onAction runs, this callback opens AuthActivity, building the Intent from the user
 * fragment's host activity and launching it via fragment.startActivity.
 */
package com.talvefen.android.ui.home;

import android.content.Intent;

import com.talvefen.android.callback.ActionCallback;
import com.talvefen.android.ui.school.AuthActivity;

class AuthActivityStarter implements ActionCallback {
    final UserFragment fragment;

    AuthActivityStarter(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        Intent intent = new Intent(this.fragment.activity, AuthActivity.class);
        this.fragment.startActivity(intent);
    }
}
