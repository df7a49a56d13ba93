/*
 * On click, opens UserEditActivity from the detail screen and then closes the dialog holding the
 * edit option, so the dialog dismisses after the intent is sent.
 */
package com.talvefen.android.ui.user;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;


/**
 * 编辑个人资料响应
 */
class EditProfileClickListener implements View.OnClickListener {
    final UserDetailActivity activity;
    final Dialog dialog;

    EditProfileClickListener(UserDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.activity, UserEditActivity.class));
        dialog.dismiss();
    }
}
