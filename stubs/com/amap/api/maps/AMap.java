// Stand-in for AMap's AMap controller (the native AMap SDK can't run under Robolectric): holds the camera, markers, lines, areas and listeners, and draws them plainly.
package com.amap.api.maps;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int LOCATION_TYPE_LOCATE = 1;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Projection projection = new Projection(this);
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<GroundOverlayOptions> groundOverlays = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private int myLocationType = LOCATION_TYPE_LOCATE;
    private boolean myLocationEnabled, buildingsShown = true, loaded, destroyed, dragging;
    private MyLocationStyle myLocationStyle;
    private OnMapLoadedListener mapLoadedListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private float lastX, lastY, downX, downY;

    AMap(View view) {
        this.view = view;
    }

    int width() {
        return view.getWidth();
    }

    int height() {
        return view.getHeight();
    }

    static float clampZoom(float zoom) {
        return Math.max(3, Math.min(20, zoom));
    }

    /**
     * The flag is only stored, so no location dot is drawn and no position is sought, unlike AMap,
     * which shows the device's position when it is on.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public int getMapType() {
        return mapType;
    }

    public void showBuildings(boolean shown) {
        buildingsShown = shown;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, projection, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        view.invalidate();
        return polygon;
    }

    /**
     * Ground overlays are kept but never drawn, and nothing is returned, whereas AMap's
     * addGroundOverlay draws the image and returns a GroundOverlay.
     */
    public void addGroundOverlay(GroundOverlayOptions options) {
        groundOverlays.add(options);
    }

    /** The markers whose image lies within the view (all of them before the view is laid out). */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> result = new ArrayList<>();
        RectF screen = new RectF(0, 0, width(), height());
        for (Marker marker : new ArrayList<>(markers)) {
            RectF rect = marker.getScreenRect(view.getResources());
            if (screen.isEmpty() || rect != null && RectF.intersects(screen, rect)) {
                result.add(marker);
            }
        }
        return result;
    }

    public void moveCamera(CameraUpdate update) {
        applyCamera(update);
    }

    /** Moves at once, like moveCamera; the listener hears of it afterwards on the main thread. */
    public void animateCamera(CameraUpdate update) {
        applyCamera(update);
    }

    public void reloadMap() {
        view.invalidate();
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    private void applyCamera(CameraUpdate update) {
        CameraPosition next = update.change.apply(camera, width(), height());
        final CameraPosition moved = new CameraPosition(next.target, clampZoom(next.zoom), next.tilt, next.bearing);
        camera = moved;
        view.invalidate();
        handler.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(moved);
                cameraChangeListener.onCameraChangeFinish(moved);
            }
        });
    }

    /** The first layout of the view counts as the map being loaded. */
    void onLayout() {
        if (!loaded && !destroyed) {
            loaded = true;
            handler.post(() -> {
                if (mapLoadedListener != null) {
                    mapLoadedListener.onMapLoaded();
                }
            });
        }
    }

    void save(Bundle out) {
        out.putDoubleArray("amap.camera", new double[]{camera.target.latitude, camera.target.longitude, camera.zoom, camera.tilt, camera.bearing});
        out.putInt("amap.mapType", mapType);
    }

    void restore(Bundle state) {
        double[] c = state.getDoubleArray("amap.camera");
        if (c != null) {
            camera = new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], (float) c[3], (float) c[4]);
        }
        mapType = state.getInt("amap.mapType", mapType);
    }

    void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        markers.clear();
        polylines.clear();
        polygons.clear();
        groundOverlays.clear();
    }

    void draw(Canvas canvas) {
        // A flat colour stands for each map type and no map tiles or imagery are drawn, unlike
        // AMap.
        canvas.drawColor(mapType == MAP_TYPE_SATELLITE ? 0xff3e4f3a : 0xffeeeae0);
        for (Polygon polygon : polygons) {
            polygon.draw(canvas, projection, paint);
        }
        List<Polyline> lines = new ArrayList<>(polylines);
        Collections.sort(lines, (a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        for (Polyline line : lines) {
            line.draw(canvas, projection, paint);
        }
        for (Marker marker : byZIndex()) {
            marker.draw(canvas, view.getResources(), paint);
        }
    }

    private List<Marker> byZIndex() {
        List<Marker> sorted = new ArrayList<>(markers);
        Collections.sort(sorted, (a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        return sorted;
    }

    /** A drag pans the camera (when scroll gestures are on); a tap hands the topmost marker under it to the click listener. */
    boolean onTouch(MotionEvent event) {
        // Only one-pointer panning is handled, with no pinch zoom, rotation or tilt as AMap's
        // gestures give.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (uiSettings.scrollGesturesEnabled && (dragging || Math.hypot(event.getX() - downX, event.getY() - downY) > slop)) {
                    dragging = true;
                    LatLng target = projection.fromScreenLocation(new Point(
                            Math.round(width() / 2f - (event.getX() - lastX)), Math.round(height() / 2f - (event.getY() - lastY))));
                    camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
                    lastX = event.getX();
                    lastY = event.getY();
                    view.invalidate();
                    if (cameraChangeListener != null) {
                        cameraChangeListener.onCameraChange(camera);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    if (cameraChangeListener != null) {
                        cameraChangeListener.onCameraChangeFinish(camera);
                    }
                } else if (markerClickListener != null) {
                    List<Marker> sorted = byZIndex();
                    for (int i = sorted.size() - 1; i >= 0; i--) {
                        RectF rect = sorted.get(i).getScreenRect(view.getResources());
                        if (rect != null && rect.contains(event.getX(), event.getY())) {
                            // The listener's answer is ignored here, whereas in AMap a false
                            // answer lets the default behaviour, such as opening the marker's info
                            // window, follow.
                            markerClickListener.onMarkerClick(sorted.get(i));
                            break;
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
