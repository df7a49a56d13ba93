// Stand-in for AMap's CameraUpdateFactory (the native AMap SDK can't run under Robolectric).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(latLng == null ? c.target : latLng, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate changeLatLng(final LatLng latLng) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(latLng == null ? c.target : latLng, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((c, w, h) -> position.target == null
                ? new CameraPosition(c.target, position.zoom, position.tilt, position.bearing) : position);
    }

    /** Fits the bounds inside the view less the given padding, north up. */
    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds bounds, final int left, final int right, final int top, final int bottom) {
        return new CameraUpdate((c, w, h) -> {
            double x1 = Projection.mercatorX(bounds.southwest.longitude), x2 = Projection.mercatorX(bounds.northeast.longitude);
            double y1 = Projection.mercatorY(bounds.northeast.latitude), y2 = Projection.mercatorY(bounds.southwest.latitude);
            int aw = w - left - right, ah = h - top - bottom;
            if (aw <= 0 || ah <= 0) {
                return new CameraPosition(new LatLng(Projection.latitude((y1 + y2) / 2), Projection.longitude((x1 + x2) / 2)), c.zoom, 0, 0);
            }
            double zx = Math.log(aw / (256 * Math.max(x2 - x1, 1e-12))) / Math.log(2);
            double zy = Math.log(ah / (256 * Math.max(y2 - y1, 1e-12))) / Math.log(2);
            float zoom = AMap.clampZoom((float) Math.min(zx, zy));
            double world = Projection.worldSize(zoom);
            double cx = (x1 + x2) / 2 - (left - right) / 2.0 / world, cy = (y1 + y2) / 2 - (top - bottom) / 2.0 / world;
            return new CameraPosition(new LatLng(Projection.latitude(cy), Projection.longitude(cx)), zoom, 0, 0);
        });
    }
}
