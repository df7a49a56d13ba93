/*
 * Completes a logout once the server replies successfully. It clears the saved user info, opens
 * LoginActivity, and finishes the SettingActivity reached through the LogoutDialogCallback that
 * created this callback.
 */
package com.talvefen.android.ui.setting;

import android.content.Intent;

import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.user.LoginActivity;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class LogoutCallback extends ModelCallback<SportModel> {
    final LogoutDialogCallback owner;

    LogoutCallback(LogoutDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public void handleModel(SportModel response) {
        CommonUtils.saveUserInfo((UserBean) null);
        // owner.activity.activity serves as the Context the Intent starts from, so the login
        // screen is launched from the settings screen.
        owner.activity.startActivity(new Intent(owner.activity.activity, LoginActivity.class));
        // Finishing right after launching login removes the settings screen from the back stack,
        // so Back from login does not return to it.
        owner.activity.finish();
    }

    @Override
    public void handleError(BadModel model){
    }
}
