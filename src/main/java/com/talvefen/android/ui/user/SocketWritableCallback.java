/*
 * Called when the device socket can accept more writes; it only logs that event through the
 * activity and writes nothing itself.
 */
package com.talvefen.android.ui.user;

import com.koushikdutta.async.callback.WritableCallback;

class SocketWritableCallback implements WritableCallback {
    final DeviceSocketConnectCallback owner;

    SocketWritableCallback(DeviceSocketConnectCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onWriteable() {
        //可写的响应
        owner.activity.log("[Client] WritableCallback Successfully");
    }
}
