/*
 * Permission action for HomeActivity whose onAction ignores the permission list it receives and
 * does nothing.
 */
package com.talvefen.android.ui.home;

import com.yanzhenjie.permission.Action;

import java.util.List;

class HomePermissionCallback implements Action<List<String>> {
    final HomeActivity activity;

    HomePermissionCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> list) {

    }
}
