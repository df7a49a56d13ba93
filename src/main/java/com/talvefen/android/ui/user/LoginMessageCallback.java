/*
 * Completes a login request without touching any countdown timer: success hides the loading
 * indicator and navigates with the returned user, while failure shows only the error model's
 * message text instead of the whole error model.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.bean.UserBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class LoginMessageCallback extends ModelCallback<SportModel<UserBean>> {
    final LoginActivity activity;

    LoginMessageCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<UserBean> model) {
        activity.dismissLoading();
        CommonUtils.navigateAfterLogin(activity.activity, model.data);
    }

    @Override
    public void handleError(BadModel model) {
        activity.showText(model.message);
    }
}
