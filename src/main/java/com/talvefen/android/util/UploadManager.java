/*
 * Starts a new background UploadThread for each call, which sends one file to Qiniu with the given
 * token and reports on it with the given event type and id.
 */
package com.talvefen.android.util;

import java.util.ArrayList;


public class UploadManager {
    public static ArrayList<String> uploadQueue = new ArrayList<>();

    public static void upload(com.qiniu.android.storage.UploadManager uploader, final String key,
                              final int eventType, final int eventId, final String token) {
        new UploadThread(key, uploader, token, eventType, eventId).start();
    }
}
