/*
 * End handler for the client socket: prints any exception's stack trace, then logs an end message
 * to the DeviceActivity even when an error occurred.
 */
package com.talvefen.android.ui.physical;

import com.koushikdutta.async.callback.CompletedCallback;

class ClientEndCallback implements CompletedCallback {
    final SocketConnectCallback owner;

    ClientEndCallback(SocketConnectCallback connectCallback) {
        this.owner = connectCallback;
    }

    @Override
    public void onCompleted(Exception ex) {
        if (ex != null) {
            ex.printStackTrace();
        }
        owner.activity.showLog("[Client] Successfully end connection");
    }
}
