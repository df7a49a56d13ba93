/*
 * Completes a login request: success hides the loading indicator, stops the activity's countdown
 * timer if one exists and navigates onward with the returned user; failure hands the error model
 * to the activity to display.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class LoginCallback extends ModelCallback<SportModel<UserBean>> {

    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<UserBean> model) {
        activity.dismissLoading();
        // The timer is null until one is started, so this check lets a login finish without one.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
        }
        CommonUtils.navigateAfterLogin(activity.activity, model.data);
    }

    @Override
    public void handleError(BadModel model) {
        activity.showBadModel(model);
    }
}
