package com.talvefen.android.bean;

import com.amap.api.maps.model.LatLng;

/**
 * A route point with its position in the route, so points can be put back in route order.
 */
public class LatLngPoint implements Comparable<LatLngPoint> {
    public int index;
    public LatLng latLng;

    public LatLngPoint(int index, LatLng latLng) {
        this.index = index;
        this.latLng = latLng;
    }

    @Override
    public int compareTo(LatLngPoint other) {
        return Integer.compare(index, other.index);
    }
}
