/*
 * Takes the name and upload token returned by the server and hands the local file at path to the
 * app's Qiniu UploadManager under them, with QiniuUploadListener receiving the result. If the
 * server call fails, a failure message is shown and nothing is uploaded.
 */
package com.talvefen.android.ui.school;

import com.qiniu.android.storage.UploadManager;
import com.talvefen.android.App;
import com.talvefen.android.bean.FileInfo;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class FileUploadCallback extends ModelCallback<SportModel<FileInfo>> {

    final SchoolActivity activity;
    final String path;

    FileUploadCallback(SchoolActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void handleModel(SportModel<FileInfo> model) {
        UploadManager fileUploader = App.uploader();
        // The trailing null is the upload options argument, so the upload manager's defaults are
        // used.
        fileUploader.put(path,
                model.data.name,
                model.data.token,
                new QiniuUploadListener(this), null);
    }

    @Override
    public void handleError(BadModel errorModel) {
        activity.showText("上传失败");
    }
}
