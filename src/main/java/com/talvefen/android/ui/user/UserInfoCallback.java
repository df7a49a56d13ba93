/*
 * Handles the server's reply to a user-info update made from UserEditActivity: a good reply is
 * saved and shown, an error is passed to the activity.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.bean.UserBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

/**
 * 更新用户信息回调
 */
class UserInfoCallback extends ModelCallback<SportModel<UserBean>> {
    final UserEditActivity activity;

    UserInfoCallback(UserEditActivity activity) {
        this.activity = activity;
    }

    /**
     * Both steps take model.data, so the saved user and the one bound to the screen are the same
     * object.
     */
    @Override
    public void handleModel(SportModel<UserBean> model) {
        //更新个人信息
        CommonUtils.saveUserInfo(model.data);
        //绑定用户信息
        activity.bindUser(model.data);
    }

    @Override
    public void handleError(BadModel error) {
        activity.showBadModel(error);
    }
}
