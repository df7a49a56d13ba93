package com.talvefen.android.ui.setting;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.okgo.OkGo;
import com.talvefen.android.App;
import com.talvefen.base.bean.SportModel;

class LogoutDialogCallback implements MaterialDialog.SingleButtonCallback {
    final SettingActivity activity;

    LogoutDialogCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
        // Expects a logged-in user, since getUserBean() is dereferenced. The tag lets OkGo cancel this
        // request by name, and LogoutCallback handles the result.
        OkGo.<SportModel>post("http://203.0.113.25:8031/api/user/logout")
                .tag("API_USER_LOGOUT")
                .params("uId", App.getInstance().getUserBean().objectId)
                .execute(new LogoutCallback(this));
    }
}
