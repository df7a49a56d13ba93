/*
 * After the server returns an upload token, uploads the first path of the picked list through
 * UploadManager with it; a failed token request shows a short toast.
 */
package com.talvefen.android.ui.user;

import android.widget.Toast;

import com.talvefen.android.App;
import com.talvefen.android.bean.FileInfo;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.android.util.UploadManager;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import java.util.ArrayList;

/**
 * 文件上传回调
 */
class FileUploadCallback extends ModelCallback<SportModel<FileInfo>> {
    final UserDetailActivity activity;
    final ArrayList pathList;

    FileUploadCallback(UserDetailActivity activity, ArrayList pathList) {
        this.activity = activity;
        this.pathList = pathList;
    }

    @Override
    public void handleModel(SportModel<FileInfo> model) {
        // pathList must hold at least one String path and model.data must be non-null, since the
        // first entry and the token are read without checks.
        UploadManager.upload(App.uploader(), (String) pathList.get(0), 16390, 0, model.data.token);
    }

    @Override
    public void handleError(BadModel error) {
        Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show();
    }
}
