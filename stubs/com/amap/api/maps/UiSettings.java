// Stand-in for AMap's UiSettings (the native AMap SDK can't run under Robolectric): the map's controls and gestures.
package com.amap.api.maps;

public final class UiSettings {
    boolean myLocationButtonEnabled, scaleControlsEnabled, compassEnabled;
    boolean zoomControlsEnabled = true, zoomGesturesEnabled = true, scrollGesturesEnabled = true;
    boolean rotateGesturesEnabled = true, tiltGesturesEnabled = true;
    int logoLeftMargin, logoBottomMargin;

    UiSettings() {
    }

    /**
     * The flags are only stored fields with no public getters, unlike AMap's UiSettings, which
     * offers getters such as isCompassEnabled.
     */
    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = scrollGesturesEnabled = rotateGesturesEnabled = tiltGesturesEnabled = enabled;
    }

    public void setLogoLeftMargin(int margin) {
        logoLeftMargin = margin;
    }

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }
}
