/*
 * Completes the client socket connection for DeviceActivity: logs errors, stores the socket on the
 * activity and attaches data, writable, close and end handlers that log through it.
 */
package com.talvefen.android.ui.physical;

import com.koushikdutta.async.AsyncSocket;
import com.koushikdutta.async.callback.ConnectCallback;

class SocketConnectCallback implements ConnectCallback {
    final DeviceActivity activity;

    SocketConnectCallback(DeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnectCompleted(Exception ex, AsyncSocket socket) {
        // An error is only logged; the socket check below still runs.
        if (ex != null) {
            activity.showLog("-------------" + ex.getMessage());
            ex.printStackTrace();
        }
        if (socket == null) {
            activity.showLog("---- socket is null ----");
        } else {
            // isConnected is read before activity.socket is assigned on the next line.
            activity.showLog("---- socket ----" + activity.isConnected());
            activity.socket = socket;
            // Each handler keeps this callback and reaches the activity via owner.activity.
            socket.setDataCallback(new ClientDataCallback(this));
            socket.setWriteableCallback(new ClientWritableCallback(this));
            socket.setClosedCallback(new ClientCloseCallback(this));
            socket.setEndCallback(new ClientEndCallback(this));
        }
    }
}
