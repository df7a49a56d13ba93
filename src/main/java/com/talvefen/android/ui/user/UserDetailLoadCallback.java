/*
 * After the user profile loads, saves the returned user through CommonUtils and loads its
 * background image into the detail screen's ivUserBg; a load error is ignored, leaving the screen
 * as it was.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.bean.UserBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ImageLoader;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

/**
 * 加载用户信息回调
 */
class UserDetailLoadCallback extends ModelCallback<SportModel<UserBean>> {
    final UserDetailActivity activity;

    UserDetailLoadCallback(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<UserBean> model) {
        //更新个人信息
        CommonUtils.saveUserInfo(model.data);
        //显示背景图
        ImageLoader.getInstance().loadImage(activity.activity, activity.ivUserBg, model.data.background);
    }

    @Override
    public void handleError(BadModel error) {
    }
}
