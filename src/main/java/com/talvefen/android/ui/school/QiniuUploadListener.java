package com.talvefen.android.ui.school;

import android.util.Log;

import org.json.JSONObject;

import lib.log.core.Logger;
import lib.upload.client.storage.UploadCompleteListener;

class QiniuUploadListener implements UploadCompleteListener {
    final FileUploadCallback holder;

    QiniuUploadListener(FileUploadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete(String key, com.qiniu.android.http.ResponseInfo info, JSONObject response) {
        Logger.logMessage(info.toString());
        if (!info.e()) {
            Log.i("qiniu", "Upload Fail");
        }
        Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + response);
    }
}
