// Stand-in for ZXingLite 1.0.x's CaptureActivity: no camera preview or decoding; a scan returns the text a test or the start hands it, else the screen waits for back (RESULT_CANCELED).
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.king.zxing.camera.CameraManager;

public abstract class CaptureActivity extends Activity {
    public static final String KEY_RESULT = "SCAN_RESULT";
    private static String nextResult;

    private final CameraManager cameraManager = new CameraManager();
    private final BeepManager beepManager = new BeepManager(this);

    /** The text that the next scan screen reads; null means nothing is scanned. */
    public static void setNextResult(String text) {
        nextResult = text;
    }

    public abstract int getLayoutId();

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public BeepManager getBeepManager() {
        return beepManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    /** A text handed in is "decoded" once the screen shows: beep, result OK with KEY_RESULT, finish. */
    @Override
    protected void onResume() {
        super.onResume();
        final String text = nextResult;
        nextResult = null;
        if (text != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    beepManager.playBeepSoundAndVibrate();
                    setResult(RESULT_OK, new Intent().putExtra(KEY_RESULT, text));
                    finish();
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        cameraManager.closeDriver();
    }
}
