/*
 * Binds the running activity to the step service. On connection it marks location as ready, wraps
 * the binder in a Messenger and sends a register message whose replyTo lets the service message
 * the activity back.
 */
package com.talvefen.android.ui.sport;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.talvefen.android.service.StepService;

class RuningServiceConnection implements ServiceConnection {
    final RuningActivity activity;

    RuningServiceConnection(RuningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            // Set before the send, so the flag stays true even if sending throws a
            // RemoteException. DurationTickTask reads this flag to begin recording steps.
            activity.isLocationReady = true;
            activity.serviceMessenger = new Messenger(iBinder);
            // MSG_REGISTER carries the client messenger in replyTo.
            Message msg = Message.obtain(null, StepService.MSG_REGISTER);
            msg.replyTo = activity.messengerClient;
            activity.serviceMessenger.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }
}
