/*
 * Action callback that opens RegisterEditActivity from HomeActivity, passing the current app user
 * bean under the extra_mdoel key so the screen receives the user's data.
 */
package com.talvefen.android.ui.home;

import android.content.Intent;

import com.talvefen.android.App;
import com.talvefen.android.callback.ActionCallback;
import com.talvefen.android.ui.user.RegisterEditActivity;

class RegisterEditLauncher implements ActionCallback {
    final HomeActivity activity;

    RegisterEditLauncher(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        Intent intent = new Intent(activity.activity, RegisterEditActivity.class);
        intent.putExtra("extra_mdoel", App.getInstance().getUserBean());
        activity.startActivity(intent);
    }
}
