// Stand-in for AMap's GroundOverlayOptions (the native AMap SDK can't run under Robolectric): an image laid on the ground.
package com.amap.api.maps.model;

public final class GroundOverlayOptions {
    LatLng position;
    float width, height;
    BitmapDescriptor image;

    public GroundOverlayOptions position(LatLng position, float width, float height) {
        this.position = position;
        this.width = width;
        this.height = height;
        return this;
    }

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }
}
