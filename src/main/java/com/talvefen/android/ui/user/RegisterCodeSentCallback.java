/*
 * Handles the reply to a registration code request. On success it focuses the code field and
 * starts a 120000 ms (120 s) countdown in the activity; on error it displays the BadModel.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.base.SmsResult;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

/**
 * 响应发送短信事件的回调.
 */
class RegisterCodeSentCallback extends ModelCallback<SportModel<SmsResult>> {
    final RegisterActivity activity;

    RegisterCodeSentCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<SmsResult> model) {
        // The SmsResult payload is not read; only a successful reply matters here.
        activity.edtCode.requestFocus();
        activity.startCountDown(120000L);
    }

    @Override
    public void handleError(BadModel badModel) {
        activity.showBadModel(badModel);
    }
}
