/*
 * A barcode scanning screen built on the ZXing-based CaptureActivity. It supplies its own layout,
 * makes the status bar transparent with dark icons, sets the toolbar title, and turns on beep and
 * vibration for each decode. The toolbar back control is routed through ScanBackListener. Flash
 * control reads the camera that the capture manager has already opened and rewrites its
 * parameters, so it needs that camera to be open.
 */
package com.talvefen.android.ui;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.king.zxing.CaptureActivity;
import com.talvefen.android.R;

public class ScanActivity extends CaptureActivity {
    boolean flashOn = false;

    /**
     * Changing the flash means fetching the whole parameter set, changing one mode and writing the
     * set back; without the setParameters call the change never reaches the camera.
     */
    private void turnOffFlash() {
        Camera camera = this.getCameraManager().getOpenCamera().getCamera();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }
    /**
     * Torch mode keeps the LED lit continuously rather than firing once, so the scanned area stays
     * lit while the preview runs.
     */
    public void turnOnFlash(){
        Camera camera = this.getCameraManager().getOpenCamera().getCamera();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ImmersionBar must be initialised after super.onCreate, because the window and layout
        // exist only from that point.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
        TextView toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbarTitle.setText("扫一扫");
        // Both feedback settings are enabled together, so a successful decode plays a beep and
        // vibrates.
        this.getBeepManager().setPlayBeep(true);
        this.getBeepManager().setVibrate(true);
        // ScanBackListener is given this activity so the toolbar arrow behaves like the system
        // back key.
        findViewById(R.id.toolbarLeft).setOnClickListener(new ScanBackListener(this));
    }
    /**
     * The button's selected state is the only record of whether the torch is on, and it is flipped
     * after each change.
     */
    private void toggleFlash(View flashButton) {
        if(flashButton.isSelected()){
            turnOffFlash();
            flashButton.setSelected(false);
        }else{
            turnOnFlash();
            flashButton.setSelected(true);
        }
    }
    /**
     * The superclass inflates this layout, and it must contain toolbarTitle and toolbarLeft,
     * because onCreate looks both up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }
}
