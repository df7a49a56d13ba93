/*
 * First step of an avatar upload. The server reply supplies an upload token, and handleModel
 * starts uploading the first chosen image path with that token through the app's uploader. A
 * failed token request shows the bad model.
 */
package com.talvefen.android.ui.user;

import com.talvefen.android.App;
import com.talvefen.android.bean.FileInfo;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.android.util.UploadManager;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import java.util.ArrayList;

/**
 * 头像上传回调
 */
class UploadAvatarCallback extends ModelCallback<SportModel<FileInfo>> {
    final UserEditActivity activity;
    final ArrayList<String> pathList;

    UploadAvatarCallback(UserEditActivity activity, ArrayList<String> pathList) {
        this.activity = activity;
        this.pathList = pathList;
    }

    @Override
    public void handleModel(SportModel<FileInfo> model) {
        // Only pathList.get(0) is uploaded, and an empty list throws here; the numeric arguments
        // pass through as given.
        UploadManager.upload(App.uploader(), pathList.get(0), 16389, 0, model.data.token);
    }

    @Override
    public void handleError(BadModel error) {
        activity.showBadModel(error);
    }
}
