/*
 * Completion handler for a Qiniu upload. It logs the response info and adds a failure line when
 * the response is not OK. It then logs the key, info and response body together; it changes no
 * state.
 */
package com.talvefen.android.ui.school;

import android.util.Log;

import org.json.JSONObject;

import com.orhanobut.logger.Logger;
import com.qiniu.android.storage.UpCompletionHandler;

class QiniuUploadListener implements UpCompletionHandler {
    final FileUploadCallback holder;

    QiniuUploadListener(FileUploadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void complete(String key, com.qiniu.android.http.ResponseInfo info, JSONObject response) {
        Logger.d(info.toString());
        // The failure case only adds a log line; the summary below is logged on success and
        // failure alike.
        if (!info.isOK()) {
            Log.i("qiniu", "Upload Fail");
        }
        Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + response);
    }
}
