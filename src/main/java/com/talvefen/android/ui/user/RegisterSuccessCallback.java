/*
 * Handles the reply to registration. On success it passes the returned UserBean and the activity's
 * activity field to CommonUtils.navigateAfterLogin; on error it shows the BadModel through the
 * activity.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.bean.UserBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

/**
 * 响应注册事件的回调.
 */
class RegisterSuccessCallback extends ModelCallback<SportModel<UserBean>> {
    final RegisterActivity activity;

    RegisterSuccessCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<UserBean> model) {
        CommonUtils.navigateAfterLogin(activity.activity, model.data);
    }

    @Override
    public void handleError(BadModel badModel) {
        activity.showBadModel(badModel);
    }
}
