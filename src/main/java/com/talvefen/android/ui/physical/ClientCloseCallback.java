/*
 * Close handler for the client socket: prints any exception's stack trace, then logs a closed
 * message to the DeviceActivity through the owning connect callback, error or not.
 */
package com.talvefen.android.ui.physical;

import com.koushikdutta.async.callback.CompletedCallback;

class ClientCloseCallback implements CompletedCallback {
    final SocketConnectCallback owner;

    ClientCloseCallback(SocketConnectCallback connectCallback) {
        this.owner = connectCallback;
    }

    @Override
    public void onCompleted(Exception ex) {
        if (ex != null) {
            ex.printStackTrace();
        }
        owner.activity.showLog("[Client] Successfully closed connection");
    }
}
