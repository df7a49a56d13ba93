/*
 * Permission callback that keeps a SportFragment reference but does nothing when called, so the
 * list of granted permissions it receives is dropped.
 */
package com.talvefen.android.ui.home;

import java.util.List;

import com.yanzhenjie.permission.Action;

class IgnoredPermissionCallback implements Action<List<String>> {
    final SportFragment fragment;

    IgnoredPermissionCallback(SportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(List<String> grantedPermissions) {
    }
}
