/*
 * Stores the fetched user detail on the activity and redraws the page; errors show the bad model.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.bean.UserInfo;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

/**
 * 用户详情回调
 */
class UserDetailCallback extends ModelCallback<SportModel<UserInfo>> {
    final UserDetailActivity activity;

    UserDetailCallback(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<UserInfo> model) {
        activity.userInfo = model.data;
        // A null user in the reply keeps the activity's earlier user instead of clearing it.
        if (model.data.user != null) {
            activity.user = model.data.user;
        }
        // This runs after both fields are set, so the redraw uses the new data.
        activity.refreshUserInfo();
    }

    @Override
    public void handleError(BadModel error) {
        activity.showBadModel(error);
    }
}
