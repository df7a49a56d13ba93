/*
 * Handles the server reply that comes before a photo upload: on success it passes the path of the
 * first selected photo and the token from the reply to UploadManager.upload, and on error it shows
 * a failure message.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.App;
import com.talvefen.android.bean.FileInfo;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.android.util.UploadManager;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class UploadCallback extends ModelCallback<SportModel<FileInfo>> {
    final RegisterEditActivity activity;

    UploadCallback(RegisterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleModel(SportModel<FileInfo> data) {
        // selectedPhotos must be non-empty when the reply arrives, since get(0) throws on an empty
        // list.
        UploadManager.upload(
                App.uploader(),
                activity.selectedPhotos.get(0).path,
                16386,
                0,
                data.data.token);
    }

    @Override
    public void handleError(BadModel error) {
        activity.showText("上传失败");
    }
}
