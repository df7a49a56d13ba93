// Stand-in for AMap's Polyline (the native AMap SDK can't run under Robolectric): a line drawn through positions.
package com.amap.api.maps.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.amap.api.maps.Projection;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.points);
    }

    /** Used by the stand-in map view: each segment in its colour from colorValues (blue without one). */
    public void draw(Canvas canvas, Projection projection, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(options.width);
        paint.setStrokeCap(options.lineCapType == null ? Paint.Cap.BUTT : Paint.Cap.ROUND);
        List<LatLng> points = options.points;
        for (int i = 0; i + 1 < points.size(); i++) {
            List<Integer> colors = options.colorValues;
            paint.setColor(colors != null && i < colors.size() ? colors.get(i) : 0xff1e88e5);
            Point a = projection.toScreenLocation(points.get(i));
            Point b = projection.toScreenLocation(points.get(i + 1));
            canvas.drawLine(a.x, a.y, b.x, b.y, paint);
        }
    }

    public float getZIndex() {
        return options.zIndex;
    }
}
