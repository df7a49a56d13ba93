/*
 * Runs when the device socket's stream ends: prints any exception, then tells the user the device
 * disconnected and logs it, in both the error and the normal case.
 */
package com.talvefen.android.ui.user;

import com.koushikdutta.async.callback.CompletedCallback;

class SocketEndCallback implements CompletedCallback {
    final DeviceSocketConnectCallback owner;

    SocketEndCallback(DeviceSocketConnectCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted(Exception ex) {
        if (ex != null)
            ex.printStackTrace();
        owner.activity.showMessage("设备连接断开");
        owner.activity.log("[Client] Successfully end connection");
    }
}
