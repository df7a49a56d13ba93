// Stand-in for ZXingLite's CameraManager: opens the back camera when asked for it (used for the flash) and releases it when the scan screen pauses.
package com.king.zxing.camera;

import android.hardware.Camera;

public class CameraManager {
    private OpenCamera openCamera;

    public OpenCamera getOpenCamera() {
        if (openCamera == null) {
            openCamera = new OpenCamera(Camera.open());
        }
        return openCamera;
    }

    public void closeDriver() {
        if (openCamera != null) {
            openCamera.getCamera().release();
            openCamera = null;
        }
    }
}
