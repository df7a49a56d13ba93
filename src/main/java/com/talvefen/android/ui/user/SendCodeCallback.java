/*
 * On a successful SMS code request, shows a confirmation, moves focus to the code field and calls
 * startCountDown with 2 × 60000 = 120000 ms; on error, passes the BadModel to the activity's
 * showBadModel.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.base.SmsResult;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class SendCodeCallback extends ModelCallback<SportModel<SmsResult>> {
    final LoginActivity activity;

    SendCodeCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<SmsResult> data) {
        activity.showText("发送成功!");
        activity.edtCode.requestFocus();
        activity.startCountDown(2 * 60000);
    }

    @Override
    public void handleError(BadModel error) {
        activity.showBadModel(error);
    }
}
