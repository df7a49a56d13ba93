/*
 * Finishes registration editing: on success the returned user is saved through CommonUtils, and
 * then the edit activity is closed.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.bean.UserBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class RegisterSubmitCallback extends ModelCallback<SportModel<UserBean>> {
    final RegisterEditActivity activity;

    RegisterSubmitCallback(RegisterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<UserBean> model) {
        // Saving comes before finish, so the stored user is already in place when the edit screen
        // closes.
        CommonUtils.saveUserInfo(model.data);
        activity.finish();
    }

    @Override
    public void handleError(BadModel model) {

    }
}
