// Stand-in for AMap's MarkerOptions (the native AMap SDK can't run under Robolectric): the values of a new marker.
package com.amap.api.maps.model;

public final class MarkerOptions {
    /**
     * These values are package-private fields with no getters, unlike AMap's MarkerOptions, which
     * offers getPosition, getTitle and the like.
     */
    String title;
    LatLng position;
    float anchorU = 0.5f, anchorV = 1f;
    boolean draggable;
    float zIndex;
    BitmapDescriptor icon;

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
