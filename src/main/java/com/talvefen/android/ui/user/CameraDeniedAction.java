/*
 * Permission-denied action that ignores the list of denied permissions and only shows a text
 * prompt on the body data screen asking for camera access.
 */
package com.talvefen.android.ui.user;

import com.yanzhenjie.permission.Action;

import java.util.List;

/**
 * 相机权限被拒绝
 */
class CameraDeniedAction implements Action<List<String>> {
    final BodyDataActivity activity;

    CameraDeniedAction(BodyDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> permissions) {
        activity.showText("请先给我相机权限!");
    }
}
