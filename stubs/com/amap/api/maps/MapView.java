// Stand-in for AMap's MapView (the native AMap SDK can't run under Robolectric): a FrameLayout that draws its AMap's markers, lines and areas on a plain ground.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class MapView extends BaseMapView {
    public MapView(Context context) {
        super(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
