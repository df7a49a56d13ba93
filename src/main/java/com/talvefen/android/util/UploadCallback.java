package com.talvefen.android.util;

import android.util.Log;

import com.talvefen.android.base.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import cloud.storage.upload.api.UploadCompleteListener;
import common.util.log.Logger;

/**
 * When info.e() is true, posts the key on the EventBus with the owner's event type and id.
 * Otherwise it only logs.
 */
class UploadCallback implements UploadCompleteListener {
    final UploadThread owner;
    UploadCallback(UploadThread uploadThread) {
        owner = uploadThread;
    }
    @Override
    public void complete(String key, com.qiniu.android.http.v info, JSONObject response) {
        Logger.debug(info.toString());
        if (info.e()) {
            EventBus.getDefault().post(new EventMessage(owner.eventType, owner.eventId, key));
        } else {
            Log.i("qiniu", "Upload Fail");
        }
        Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + response);
    }
}
