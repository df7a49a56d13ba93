/*
 * Handles the login reply for LoginActivity. A reply with code 200 saves the returned user and
 * opens the home screen. Any other code is turned into a BadModel and shown as text through
 * handleError.
 */
package com.talvefen.android.ui.user;

import android.content.Intent;

import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.home.HomeActivity;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class DefaultLoginCallback extends ModelCallback<SportModel<UserBean>> {
    final LoginActivity activity;

    DefaultLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleError(BadModel badModel) {
        activity.showText(badModel . message);
    }

    @Override
    public void handleModel(SportModel<UserBean> model) {
        activity.dismissLoading();
        // Only code 200 counts as success, so a reply with 401 or 500 both go to handleError with
        // the reply's own message.
        if (model.code != 200) {
            handleError(CommonUtils.toBadModel(model));
        } else {
            CommonUtils.saveUserInfo(model.data);
            activity.showText(model.message);
            activity.startActivity(new Intent(activity.activity, HomeActivity.class));
            // Finishing removes the login screen from the back stack, so Back from the home screen
            // does not return to it.
            activity.finish();
        }
    }
}
