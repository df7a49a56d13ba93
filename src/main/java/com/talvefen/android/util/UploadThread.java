/*
 * A one-shot thread that uploads the file named by key through the Qiniu UploadManager under a
 * generated name. Its UploadCallback reads this thread's eventType and eventId when it posts the
 * result.
 */
package com.talvefen.android.util;

import java.text.SimpleDateFormat;
import java.util.Date;


final class UploadThread extends Thread {

    final String token, key;
    final int eventType, eventId;
    private SimpleDateFormat dateFormat ;
    final com.qiniu.android.storage.UploadManager uploader;

    UploadThread(String key, com.qiniu.android.storage.UploadManager uploader, String token, int eventType, int eventId) {
        this.key = key;
        this.uploader = uploader;
        this.token = token;
        this.eventType = eventType;
        this.eventId = eventId;
    }

    @Override
    public void run() {
        dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // The name is image_ plus the MD5 hex of key joined with a per-second timestamp, then
        // key's extension, so uploads of one file in different seconds get different names.
        String saveKey = "image_" + CommonUtils.md5Hex(key + dateFormat.format(new Date())) + "." + FileUtils.getExtension(key);
        uploader.put(key, saveKey, token, new UploadCallback(this), null);
    }
}
