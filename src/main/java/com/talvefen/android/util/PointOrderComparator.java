/*
 * Package-private comparator that defers entirely to LatLngPoint.compareTo, letting
 * RouteSimplifier sort points with Collections.sort.
 */
package com.talvefen.android.util;

import com.talvefen.android.bean.LatLngPoint;

import java.util.Comparator;

final class PointOrderComparator implements Comparator<LatLngPoint> {
    PointOrderComparator() {
    }

    @Override
    public int compare(LatLngPoint x, LatLngPoint y) {
        return x.compareTo(y);
    }
}
