// Stand-in for ZXingLite's OpenCamera: the opened android.hardware.Camera.
package com.king.zxing.camera;

import android.hardware.Camera;

public final class OpenCamera {
    private final Camera camera;

    OpenCamera(Camera camera) {
        this.camera = camera;
    }

    public Camera getCamera() {
        return camera;
    }
}
