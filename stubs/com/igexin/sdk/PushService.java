// Stand-in for the Getui push SDK's PushService: the base of the app's push service, which PushManager.initialize starts.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
