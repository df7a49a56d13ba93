/*
 * Logs a line to the DeviceActivity each time the client socket reports it can accept more writes.
 */
package com.talvefen.android.ui.physical;

import com.koushikdutta.async.callback.WritableCallback;

class ClientWritableCallback implements WritableCallback {
    final SocketConnectCallback owner;

    ClientWritableCallback(SocketConnectCallback connectCallback) {
        this.owner = connectCallback;
    }

    @Override
    public void onWriteable() {
        owner.activity.showLog("[Client] WritableCallback Successfully");
    }
}
