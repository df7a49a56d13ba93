/*
 * Permission action for MapFragment whose onAction does nothing with the permission list it
 * receives.
 */
package com.talvefen.android.ui.home;

import com.yanzhenjie.permission.Action;

import java.util.List;

class MapPermissionCallback implements Action<List<String>> {
    final MapFragment fragment;

    MapPermissionCallback(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(List<String> list) {

    }
}
