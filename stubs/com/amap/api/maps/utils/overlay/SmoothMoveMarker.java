// Stand-in for AMap's SmoothMoveMarker (the native AMap SDK can't run under Robolectric): a marker that travels a line in a given time, telling how far is left.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class SmoothMoveMarker {
    public interface MoveListener {
        /** Metres still to go; 0 when the marker has arrived. */
        void move(double remaining);
    }

    private static final long STEP_MS = 50;

    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private BitmapDescriptor descriptor;
    private Marker marker;
    private MoveListener moveListener;
    private long totalMs = 10000, startedAt;
    private double totalDistance;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            double f = Math.min(1, (SystemClock.uptimeMillis() - startedAt) / (double) Math.max(1, totalMs));
            double travelled = totalDistance * f;
            if (marker != null) {
                // The marker only changes position here; AMap's SmoothMoveMarker also turns its
                // icon to the direction of travel.
                marker.setPosition(pointAt(travelled));
            }
            if (moveListener != null) {
                moveListener.move(f >= 1 ? 0 : totalDistance - travelled);
            }
            if (f < 1) {
                handler.postDelayed(this, STEP_MS);
            }
        }
    };

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) {
            marker.setIcon(descriptor);
        }
    }

    public void setPoints(List<LatLng> newPoints) {
        handler.removeCallbacks(step);
        points.clear();
        points.addAll(newPoints);
        totalDistance = 0;
        for (int i = 0; i + 1 < points.size(); i++) {
            totalDistance += AMapUtils.calculateLineDistance(points.get(i), points.get(i + 1));
        }
        if (points.isEmpty()) {
            return;
        }
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().position(points.get(0)).anchor(0.5f, 0.5f).icon(descriptor));
        } else {
            marker.setPosition(points.get(0));
        }
    }

    public void setTotalDuration(int seconds) {
        totalMs = seconds * 1000L;
    }

    public void setMoveListener(MoveListener listener) {
        moveListener = listener;
    }

    /** Moves on the main thread in 50 ms steps. */
    public void startSmoothMove() {
        if (points.isEmpty()) {
            return;
        }
        handler.removeCallbacks(step);
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(step, STEP_MS);
    }

    public void removeMarker() {
        handler.removeCallbacks(step);
        if (marker != null) {
            marker.remove();
            marker = null;
        }
    }

    private LatLng pointAt(double distance) {
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLng a = points.get(i), b = points.get(i + 1);
            double length = AMapUtils.calculateLineDistance(a, b);
            if (distance <= length && length > 0) {
                double t = distance / length;
                return new LatLng(a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude));
            }
            distance -= length;
        }
        return points.get(points.size() - 1);
    }
}
