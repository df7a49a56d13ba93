/*
 * Handles a login result like the plain login callback but in a different order: the countdown
 * timer, if present, is cancelled before the loading indicator is dismissed and navigation starts.
 * Failures go to the activity's error-model display.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class LoginTimerCallback extends ModelCallback<SportModel<UserBean>> {

    final LoginActivity activity;

    LoginTimerCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<UserBean> model) {
        // Null means no countdown was started, so there is nothing to stop.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
        }
        activity.dismissLoading();
        CommonUtils.navigateAfterLogin(activity.activity, model.data);
    }

    @Override
    public void handleError(BadModel model) {
        activity.showBadModel(model);
    }
}
