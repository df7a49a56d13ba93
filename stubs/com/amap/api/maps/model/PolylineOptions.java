// Stand-in for AMap's PolylineOptions (the native AMap SDK can't run under Robolectric): the values of a new line.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    /**
     * Only the round cap exists here; AMap's LineCapType has further kinds such as LineCapButt.
     */
    public enum LineCapType { LineCapRound }

    /**
     * Only the round join exists here; AMap's LineJoinType also has kinds such as LineJoinBevel.
     */
    public enum LineJoinType { LineJoinRound }

    final List<LatLng> points = new ArrayList<>();
    float width = 10f;
    LineCapType lineCapType;
    LineJoinType lineJoinType;
    boolean useGradient;
    List<Integer> colorValues;
    float zIndex;

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions lineCapType(LineCapType type) {
        lineCapType = type;
        return this;
    }

    public PolylineOptions lineJoinType(LineJoinType type) {
        lineJoinType = type;
        return this;
    }

    public PolylineOptions useGradient(boolean useGradient) {
        this.useGradient = useGradient;
        return this;
    }

    public PolylineOptions colorValues(List<Integer> colors) {
        colorValues = colors;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
