/*
 * Runs after a camera permission request: logs the granted list and, only when it contains CAMERA,
 * opens ScanActivity for a result with custom enter and exit animations.
 */
package com.talvefen.android.ui.user;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;

import com.yanzhenjie.permission.Action;
import com.talvefen.android.R;
import com.talvefen.android.ui.ScanActivity;

import java.util.Arrays;
import java.util.List;

import com.orhanobut.logger.Logger;

/**
 * 判断摄像头权限是否通过,打开扫码页面
 */
class CameraPermissionListener implements Action<List<String>> {
    final BodyDataActivity activity;

    CameraPermissionListener(BodyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> permissions) {
        Logger.d((Object) Arrays.toString(permissions.toArray()));
        //成功
        if (permissions.contains(Manifest.permission.CAMERA)) {
            // activity.activity, a field of BodyDataActivity, is passed where an Activity is
            // required, both for the animation bundle and for the intent below.
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeCustomAnimation(activity.activity, R.anim.in, R.anim.out);
            Intent intent = new Intent(activity.activity, ScanActivity.class);
            // The scan result returns to that Activity's onActivityResult tagged with request code
            // 109, so the handler there must check the same number.
            ActivityCompat.startActivityForResult(activity.activity, intent, 109, optionsCompat.toBundle());
        }
    }
}
