/*
 * Action callback bound to the user fragment whose onAction does nothing when invoked.
 */
package com.talvefen.android.ui.home;

import com.talvefen.android.callback.ActionCallback;

class UserNoOpAction implements ActionCallback {
    final UserFragment fragment;

    UserNoOpAction(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
    }
}
