// Stand-in for AMap's TextureMapView (the native AMap SDK can't run under Robolectric): a FrameLayout that draws its AMap's markers, lines and areas on a plain ground.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends BaseMapView {
    public TextureMapView(Context context) {
        super(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
