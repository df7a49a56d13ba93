/*
 * Granted-permission action for MapFragment that ignores which permissions were granted and asks
 * the fragment to post its sport type event.
 */
package com.talvefen.android.ui.home;

import com.yanzhenjie.permission.Action;

import java.util.List;

class MapLocationGranted implements Action<List<String>> {
    final MapFragment fragment;

    MapLocationGranted(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(List<String> list) {
        this.fragment.postSportTypeEvent();
    }
}
