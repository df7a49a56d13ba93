/*
 * Called when the device socket closes: prints any closing exception and logs the close through
 * the activity, whether or not an error occurred.
 */
package com.talvefen.android.ui.user;

import com.koushikdutta.async.callback.CompletedCallback;

class SocketCloseCallback implements CompletedCallback {
    final DeviceSocketConnectCallback owner;

    SocketCloseCallback(DeviceSocketConnectCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted(Exception ex) {
        if (ex != null)
            ex.printStackTrace();
        owner.activity.log("[Client] Successfully closed connection");
    }
}
