package com.talvefen.android.util;

import android.util.Log;

import com.talvefen.android.base.Message2;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.orhanobut.logger.Logger;

/**
 * When info.isOK() is true, posts the key on the EventBus with the owner's event type and id.
 * Otherwise it only logs.
 */
class UploadCallback implements UpCompletionHandler {
    final UploadThread owner;
    UploadCallback(UploadThread uploadThread) {
        owner = uploadThread;
    }
    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        Logger.d(info.toString());
        if (info.isOK()) {
            EventBus.getDefault().post(new Message2(owner.eventType, owner.eventId, key));
        } else {
            Log.i("qiniu", "Upload Fail");
        }
        Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + response);
    }
}
