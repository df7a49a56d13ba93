/*
 * Handles the reply to a bind-authentication request for the school screen. The returned auth
 * record replaces the activity's auth field, the list adapter is refreshed, the record is saved
 * through CommonUtils, and a "bound successfully" message is shown.
 */
package com.talvefen.android.ui.school;

import com.talvefen.android.bean.AuthBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class BindAuthCallback extends ModelCallback<SportModel<AuthBean>> {
    final SchoolActivity activity;

    BindAuthCallback(SchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<AuthBean> response) {
        activity.auth = response.data;
        activity.adapter.notifyDataSetChanged();
        CommonUtils.saveAuthBean(response.data);
        activity.showText("绑定成功");
    }

    @Override
    public void handleError(BadModel error) {

    }
}
