// Stand-in for AMap's marker TranslateAnimation (the native AMap SDK can't run under Robolectric): moves a marker towards a position.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

public class TranslateAnimation extends Animation {
    public final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }
}
