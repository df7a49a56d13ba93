package com.talvefen.android.ui.physical;

import com.koushikdutta.async.callback.CompletedCallback;

class MessageWriteCallback implements CompletedCallback {
    final DeviceActivity activity;
    final String message;

    MessageWriteCallback(DeviceActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onCompleted(Exception ex) {
        // A failure is printed to the stack trace and also reported to the on-screen log.
        if (ex != null) {
            ex.printStackTrace();
            activity.showLog("[Client] Failed to write message" + message + ": " + ex.getMessage());
        } else {
            activity.showLog("[Client] Successfully wrote message" + message);
        }
    }
}
