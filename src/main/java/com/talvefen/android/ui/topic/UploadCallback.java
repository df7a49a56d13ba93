/*
 * Handles the reply carrying upload info for AddCommentActivity. On success it stores the FileInfo
 * on the activity and starts uploadPhoto on the selected photos from index 0 with the returned
 * token; on failure it only shows a message.
 */
package com.talvefen.android.ui.topic;

import com.talvefen.android.bean.FileInfo;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class UploadCallback extends ModelCallback<SportModel<FileInfo>> {

    final AddCommentActivity activity;

    UploadCallback(AddCommentActivity addCommentActivity) {
        this.activity = addCommentActivity;
    }

    @Override
    public void handleModel(SportModel<FileInfo> sportModel) {
        activity.fileInfo = sportModel.data;
        // Index 0 starts the upload at the first selected photo.
        activity.uploadPhoto(activity.photos, 0, activity.fileInfo.token);
    }

    @Override
    public void handleError(BadModel badModel) {
        activity.showText("上传失败");
    }
}
