/*
 * Asks CheckInConfigActivity to add its screen marker only once the map has finished loading.
 */
package com.talvefen.android.ui.school;

import com.amap.api.maps.AMap;

/**
 * 地图加载完成,生成marker
 */
class CheckInMapLoadedListener implements AMap.OnMapLoadedListener {
    final CheckInConfigActivity activity;

    CheckInMapLoadedListener(CheckInConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        activity.addScreenMarker();
    }
}
