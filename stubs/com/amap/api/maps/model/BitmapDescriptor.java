// Stand-in for AMap's BitmapDescriptor (the native AMap SDK can't run under Robolectric): a marker image, a bitmap or a drawable resource.
package com.amap.api.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }

    /** The image, a resource one being decoded on first use; null if it can't be had. */
    public Bitmap getBitmap(Resources res) {
        if (bitmap == null && resId != 0) {
            try {
                bitmap = BitmapFactory.decodeResource(res, resId);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return bitmap;
    }
}
