// Stand-in for AMap's Marker (the native AMap SDK can't run under Robolectric): a point on the map, kept in its map's list.
package com.amap.api.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.maps.model.animation.TranslateAnimation;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;
    private final Projection projection;
    private final MarkerOptions options;
    private Object object;
    private Point pixels;
    private Animation animation;
    private float scaleX = 1f, scaleY = 1f;

    /** Made by AMap.addMarker; owner is the map's marker list. */
    public Marker(List<Marker> owner, Projection projection, MarkerOptions options) {
        this.owner = owner;
        this.projection = projection;
        this.options = options;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon = icon;
    }

    public void setPosition(LatLng position) {
        options.position = position;
        pixels = null;
    }

    /** A marker fixed on the screen reports the position under its pixel at the current camera. */
    public LatLng getPosition() {
        return pixels != null ? projection.fromScreenLocation(pixels) : options.position;
    }

    public void setPositionByPixels(int x, int y) {
        pixels = new Point(x, y);
    }

    public void hideInfoWindow() {
        // The stand-in map draws no info windows.
    }

    public void remove() {
        owner.remove(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Applies the animation's end state at once, telling its listener of the start and the end. */
    public void startAnimation() {
        if (animation == null) {
            return;
        }
        Animation.AnimationListener listener = animation.getAnimationListener();
        if (listener != null) listener.onAnimationStart();
        float f = animation.getInterpolator() == null ? 1f : animation.getInterpolator().getInterpolation(1f);
        if (animation instanceof ScaleAnimation) {
            ScaleAnimation scale = (ScaleAnimation) animation;
            scaleX = scale.fromX + (scale.toX - scale.fromX) * f;
            scaleY = scale.fromY + (scale.toY - scale.fromY) * f;
        } else if (animation instanceof TranslateAnimation && pixels == null && options.position != null) {
            LatLng from = options.position, to = ((TranslateAnimation) animation).target;
            options.position = new LatLng(from.latitude + (to.latitude - from.latitude) * f,
                    from.longitude + (to.longitude - from.longitude) * f);
        }
        if (listener != null) listener.onAnimationEnd();
    }

    public void setZIndex(float zIndex) {
        options.zIndex = zIndex;
    }

    public float getZIndex() {
        return options.zIndex;
    }

    public String getTitle() {
        return options.title;
    }

    public void setTitle(String title) {
        options.title = title;
    }

    /** The marker's area on screen, from its image, anchor and scale (a 24 px dot without an image); null without a position. */
    public RectF getScreenRect(Resources res) {
        LatLng position = getPosition();
        if (position == null) {
            return null;
        }
        Point p = pixels != null ? pixels : projection.toScreenLocation(position);
        Bitmap bitmap = options.icon == null ? null : options.icon.getBitmap(res);
        float w = (bitmap == null ? 24 : bitmap.getWidth()) * scaleX;
        float h = (bitmap == null ? 24 : bitmap.getHeight()) * scaleY;
        float left = p.x - options.anchorU * w, top = p.y - options.anchorV * h;
        return new RectF(left, top, left + w, top + h);
    }

    /** Used by the stand-in map view. */
    public void draw(Canvas canvas, Resources res, Paint paint) {
        RectF rect = getScreenRect(res);
        if (rect == null || rect.isEmpty()) {
            return;
        }
        Bitmap bitmap = options.icon == null ? null : options.icon.getBitmap(res);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, rect, paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.RED);
            canvas.drawOval(rect, paint);
        }
    }
}
