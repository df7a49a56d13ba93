/*
 * Action callback that, when invoked, builds an Intent using the user fragment's activity as
 * context and starts AuthActivity through the fragment itself.
 */
package com.talvefen.android.ui.home;

import android.content.Intent;

import com.talvefen.android.callback.ActionCallback;
import com.talvefen.android.ui.school.AuthActivity;

class AuthActivityLauncher implements ActionCallback {
    final UserFragment fragment;

    AuthActivityLauncher(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        Intent intent1 = new Intent(this.fragment.activity, AuthActivity.class);
        this.fragment.startActivity(intent1);
    }
}
