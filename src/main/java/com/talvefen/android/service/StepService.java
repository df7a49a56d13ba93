package com.talvefen.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Counts steps from the step-counter sensor while it runs. A client binds it (see
 * LocationController.bindStepService) and sends MSG_REGISTER (what = 0) with its Messenger in
 * replyTo; from then on the service sends that Messenger MSG_STEPS (what = 1) with arg1 = the steps
 * counted since the service started, on registering and on every change. Without the sensor
 * the count stays 0.
 */
public class StepService extends Service implements SensorEventListener {
    public static final int MSG_REGISTER = 0;
    public static final int MSG_STEPS = 1;

    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_REGISTER) {
                client = msg.replyTo;
                sendSteps();
            }
        }
    });

    private SensorManager sensorManager;
    private Messenger client;
    /**
     * The sensor counts since boot; its first reading is the base the count starts from.
     */
    private float baseCount = -1;
    private int steps;

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (counter != null) {
            sensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public void onDestroy() {
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (baseCount < 0) {
            baseCount = event.values[0];
        }
        steps = (int) (event.values[0] - baseCount);
        sendSteps();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void sendSteps() {
        if (client == null) {
            return;
        }
        try {
            client.send(Message.obtain(null, MSG_STEPS, steps, 0));
        } catch (RemoteException e) {
            // The client is gone.
            client = null;
        }
    }
}
