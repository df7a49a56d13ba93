/*
 * Permission-denied action for the camera request: whatever permissions were refused, it shows a
 * message through the fragment asking the user to grant camera access.
 */
package com.talvefen.android.ui.home;

import com.yanzhenjie.permission.Action;

import java.util.List;

class CameraPermissionDenied implements Action<List<String>> {
    final UserFragment fragment;

    CameraPermissionDenied(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(List<String> list) {
        this.fragment.showText("请先给我相机权限!");
    }
}
