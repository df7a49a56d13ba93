/*
 * Handles the reply to the forgot-password submit. On success it stops any running countdown,
 * shows the server message, opens LoginActivity and finishes this screen; on error it shows the
 * BadModel.
 */
package com.talvefen.android.ui.user;

import android.content.Intent;

import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

/**
 * 响应提交事件的回调.
 */
class ForgetSubmitCallback extends ModelCallback<SportModel> {
    final ForgetActivity activity;

    ForgetSubmitCallback(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel body) {
        // The timer may be null if no code was requested; cancelling a running one keeps onTick
        // and onFinish from writing to a finished activity.
        if (activity.timer != null) {
            activity.timer.cancel();
        }
        activity.showText(body.message);
        activity.startActivity(new Intent(activity.activity, LoginActivity.class));
        activity.finish();
    }

    @Override
    public void handleError(BadModel badModel) {
        activity.showBadModel(badModel);
    }
}
