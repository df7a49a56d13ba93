/*
 * Reacts to a refused permission request by having the owning SportFragment show a message asking
 * the user to grant camera permission first. The list of denied permissions is not read, so the
 * same message appears whatever was refused.
 */
package com.talvefen.android.ui.home;

import java.util.List;

import com.yanzhenjie.permission.Action;

class CameraPermissionCallback implements Action<List<String>> {

    final SportFragment fragment;

    CameraPermissionCallback(SportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(List<String> deniedPermissions) {
        fragment.showText("请先给我相机权限!");
    }
}
