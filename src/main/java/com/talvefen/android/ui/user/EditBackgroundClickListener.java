/*
 * Click handler inside the background-change dialog. It opens an EasyPhotos album limited to one
 * image with request code 101, so the choice returns through onActivityResult, and then dismisses
 * the dialog.
 */
package com.talvefen.android.ui.user;

import android.app.Dialog;
import android.view.View;

import com.huantansheng.easyphotos.EasyPhotos;
import com.talvefen.android.views.photo.PhotoEngine;

/**
 * 更换背景图响应: 选一张图片, 结果回到 onActivityResult(101)
 */
class EditBackgroundClickListener implements View.OnClickListener {
    final UserDetailActivity activity;
    final Dialog dialog;

    EditBackgroundClickListener(UserDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The file provider authority is the package name plus ".provider", and it must match the
        // provider the app declares.
        EasyPhotos.createAlbum(activity, true, PhotoEngine.getInstance())
                .setCount(1)
                .setFileProviderAuthority(activity.getPackageName() + ".provider")
                .start(101);
        dialog.dismiss();
    }
}
