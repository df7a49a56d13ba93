/*
 * Turns each chunk of received socket bytes into a string and appends it to the DeviceActivity
 * log, reaching the activity through the owning connect callback.
 */
package com.talvefen.android.ui.physical;

import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.callback.DataCallback;

class ClientDataCallback implements DataCallback {
    final SocketConnectCallback owner;

    ClientDataCallback(SocketConnectCallback connectCallback) {
        this.owner = connectCallback;
    }

    @Override
    public void onDataAvailable(DataEmitter emitter, ByteBufferList bb) {
        // new String(byte[]) decodes with the platform default charset.
        String message = new String(bb.getAllByteArray());
        owner.activity.showLog("[Client] Received Message " + message + " <<<data " + " end");
    }
}
