/*
 * Handles the server's reply to a request for an upload token for the auth photo, then starts a
 * Qiniu upload of the first selected photo with that token, or shows an upload-failure message.
 */
package com.talvefen.android.ui.school;

import com.talvefen.android.App;
import com.talvefen.android.bean.FileInfo;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.android.util.UploadManager;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class AuthFileUploadCallback extends ModelCallback<SportModel<FileInfo>> {
    final AuthActivity activity;

    AuthFileUploadCallback(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<FileInfo> model) {
        com.qiniu.android.storage.UploadManager options = App.uploader();
        // Only the first entry of activity.photos is read, so the list must hold at least one
        // photo before this reply arrives; the token comes from the response's data.
        UploadManager.upload(options, activity.photos.get(0).path, 16388, 0, model.data.token);
    }

    @Override
    public void handleError(BadModel model) {
        activity.showText("上传失败");
    }
}
