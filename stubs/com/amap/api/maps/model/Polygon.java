// Stand-in for AMap's Polygon (the native AMap SDK can't run under Robolectric): an area on the map that can test a position.
package com.amap.api.maps.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.amap.api.maps.Projection;

import java.util.List;

public final class Polygon {
    private final PolygonOptions options;
    private boolean visible = true;

    public Polygon(PolygonOptions options) {
        this.options = options;
    }

    /** Ray casting on latitude and longitude; an area of fewer than 3 points holds nothing. */
    public boolean contains(LatLng point) {
        List<LatLng> p = options.points;
        boolean inside = false;
        for (int i = 0, j = p.size() - 1; i < p.size(); j = i++) {
            LatLng a = p.get(i), b = p.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** Used by the stand-in map view. */
    public void draw(Canvas canvas, Projection projection, Paint paint) {
        if (!visible || options.points.size() < 3) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < options.points.size(); i++) {
            Point s = projection.toScreenLocation(options.points.get(i));
            if (i == 0) {
                path.moveTo(s.x, s.y);
            } else {
                path.lineTo(s.x, s.y);
            }
        }
        path.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(options.fillColor);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(options.strokeWidth);
        paint.setColor(options.strokeColor);
        canvas.drawPath(path, paint);
    }
}
