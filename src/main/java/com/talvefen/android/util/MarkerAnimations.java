/*
 * Scales an AMap marker in from nothing, or out to nothing, over 1000 ms.
 */
package com.talvefen.android.util;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;

public class MarkerAnimations {
    public static void showMarker(Marker marker) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1);
        scaleAnimation.setDuration(1000);
        marker.setAnimation(scaleAnimation);
        marker.startAnimation();
    }

    public static void hideMarker(final Marker marker) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 0);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
                // Removal waits for the end of the animation, so the marker stays on the map until
                // it has fully shrunk.
                marker.remove();
            }
        });
        marker.setAnimation(scaleAnimation);
        marker.startAnimation();
    }
}
