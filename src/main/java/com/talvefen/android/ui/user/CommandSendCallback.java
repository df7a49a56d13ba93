/*
 * Completion callback for a command write. It prints the stack trace of any exception, then logs
 * the sent JSON through the activity whether or not an error occurred.
 */
package com.talvefen.android.ui.user;

import com.koushikdutta.async.callback.CompletedCallback;

/**
 * 指令发送完成回调
 */
class CommandSendCallback implements CompletedCallback {
    final BodyDataActivity activity;
    final String json;

    CommandSendCallback(BodyDataActivity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void onCompleted(Exception ex) {
        if (ex != null) {
            ex.printStackTrace();
        }
        activity.log("[Client] Successfully wrote message " + json);
    }
}
