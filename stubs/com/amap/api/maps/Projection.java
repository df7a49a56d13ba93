// Stand-in for AMap's Projection (the native AMap SDK can't run under Robolectric): Web Mercator between positions and view pixels at the current camera.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    /**
     * The screen point comes from a flat Web Mercator view turned by the bearing, with camera tilt
     * ignored, unlike AMap, whose projection follows the tilted view.
     */
    public Point toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double world = worldSize(camera.zoom);
        double x = (mercatorX(latLng.longitude) - mercatorX(camera.target.longitude)) * world;
        double y = (mercatorY(latLng.latitude) - mercatorY(camera.target.latitude)) * world;
        double b = Math.toRadians(camera.bearing);
        return new Point((int) Math.round(map.width() / 2.0 + x * Math.cos(b) + y * Math.sin(b)),
                (int) Math.round(map.height() / 2.0 - x * Math.sin(b) + y * Math.cos(b)));
    }

    public LatLng fromScreenLocation(Point point) {
        CameraPosition camera = map.getCameraPosition();
        double world = worldSize(camera.zoom);
        double sx = point.x - map.width() / 2.0, sy = point.y - map.height() / 2.0;
        double b = Math.toRadians(camera.bearing);
        double x = (sx * Math.cos(b) - sy * Math.sin(b)) / world;
        double y = (sx * Math.sin(b) + sy * Math.cos(b)) / world;
        return new LatLng(latitude(mercatorY(camera.target.latitude) + y), longitude(mercatorX(camera.target.longitude) + x));
    }

    /** Pixels across the whole world at a zoom level (256 px tiles). */
    static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    static double mercatorY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double longitude(double mercatorX) {
        return mercatorX * 360 - 180;
    }

    static double latitude(double mercatorY) {
        return 90 - 360 * Math.atan(Math.exp((mercatorY - 0.5) * 2 * Math.PI)) / Math.PI;
    }
}
