/*
 * Handles the reply to an auth submission: success shows a confirmation message and closes
 * AuthActivity, while an error leaves the screen open with no message.
 */
package com.talvefen.android.ui.school;

import com.talvefen.android.bean.AuthBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class AuthSubmitCallback extends ModelCallback<SportModel<AuthBean>> {
    final AuthActivity activity;

    AuthSubmitCallback(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<AuthBean> model) {
        activity.showText("提交成功!");
        activity.finish();
    }

    @Override
    public void handleError(BadModel model) {

    }
}
