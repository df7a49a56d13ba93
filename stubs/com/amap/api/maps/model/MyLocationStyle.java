// Stand-in for AMap's MyLocationStyle (the native AMap SDK can't run under Robolectric): how the my-location layer behaves.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    long interval = 1000;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }
}
