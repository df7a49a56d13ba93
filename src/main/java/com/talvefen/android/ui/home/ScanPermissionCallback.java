/*
 * Logs every granted permission. If the camera permission is among them, it opens ScanActivity for
 * a result with request code 108, using custom enter and exit animations. The activity is started
 * through ActivityCompat on fragment.activity, so the result is delivered to that activity's
 * onActivityResult.
 */
package com.talvefen.android.ui.home;

import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;

import com.yanzhenjie.permission.Action;
import com.talvefen.android.R;
import com.talvefen.android.ui.ScanActivity;

import com.orhanobut.logger.Logger;

import java.util.Arrays;
import java.util.List;

class ScanPermissionCallback implements Action<List<String>> {
    final SportFragment fragment;

    ScanPermissionCallback(SportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(List<String> grantedPermissions) {
        Logger.d((Object) Arrays.toString(grantedPermissions.toArray()));
        //判断是否是摄像头权限
        if (grantedPermissions.contains("android.permission.CAMERA")) {
            //跳转到扫码页
            ActivityOptionsCompat compat = ActivityOptionsCompat.
                    makeCustomAnimation(fragment.activity, R.anim.in,
                            R.anim.out);
            Intent intent = new Intent(fragment.activity, ScanActivity.class);
            // Request code 108 must match the code that onActivityResult checks when handling the
            // scan result.
            ActivityCompat.startActivityForResult(fragment.activity,
                    intent, 108, compat.toBundle());
        }
    }
}
