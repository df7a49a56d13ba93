/*
 * Thins a track of map points with the Douglas-Peucker method. indexPoints tags each LatLng with
 * its position. simplify runs douglasPeucker with a tolerance of 0.5 metres, adds the two
 * endpoints and sorts the kept points with PointOrderComparator. perpendicularDistance measures
 * how far a point lies from the chord between two range ends, using AMap distances and Heron's
 * formula.
 */
package com.talvefen.android.util;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.talvefen.android.bean.LatLngPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteSimplifier {
    /**
     * 轨迹定点抽稀
     */
    public static ArrayList<LatLng> simplify(List<LatLngPoint> points) {
        // Precondition: the list is non-empty; for an empty list the search finds nothing and
        // points.get(0) then throws IndexOutOfBoundsException.
        int length = points.size();
        int startIndex = 0;
        int endIndex = points.size() - 1;
        LatLngPoint[] coords = points.toArray(new LatLngPoint[length]);
        ArrayList<LatLngPoint> list = new ArrayList<>();
        list = douglasPeucker(coords, list, startIndex, endIndex, 0.5);
        // The recursion never adds the outer endpoints, so they are added here; a one-point list
        // therefore yields that point twice.
        list.add(points.get(0));
        list.add(points.get(length -1));
        // Points arrive in split order with the endpoints last, and sorting puts them into
        // LatLngPoint.compareTo order.
        Collections.sort(list, new PointOrderComparator());
        ArrayList<LatLng> linelist = new ArrayList<>();
        for (LatLngPoint latLngPoint : list) {
            linelist.add(latLngPoint.latLng);
        }
        return  linelist;
    }

    /**
     * Wraps each LatLng with its zero-based position, so three points get indices 0, 1 and 2.
     */
    public static List<LatLngPoint> indexPoints(List<LatLng> points) {
        List<LatLngPoint> list = new ArrayList<>();
        for (int index = 0; index < points.size(); index++) {
            list.add(new LatLngPoint(index, points.get(index)));
        }
        return list;
    }

    /**
     * Treats the three pairwise AMap distances as a triangle, gets its area by Heron's formula,
     * and returns twice the area over the base, which is its height.
     */
    private static double perpendicularDistance(final LatLngPoint linePoint1, final LatLngPoint linePoint2,
                                                final LatLngPoint point) {
        double area;
        double bottom;

        double lineLength;
        double distanceLineP1;
        double distanceLineP2;

        distanceLineP1 = Math.abs(AMapUtils.calculateLineDistance(point.latLng, linePoint1.latLng));
        distanceLineP2 = Math.abs(AMapUtils.calculateLineDistance(point.latLng, linePoint2.latLng));
        lineLength = Math.abs(AMapUtils.calculateLineDistance(linePoint1.latLng, linePoint2.latLng));
        // Coincident line points give a zero base, which would divide by zero, so the distance to
        // that single point is used instead.
        if (lineLength == 0) {
            return distanceLineP1;
        }

        // Example: sides 3 and 4 with base 5 give s = 6, area = sqrt(6*3*2*1) = 6, and a height of
        // 12 / 5 = 2.4.
        double halfPerim = (distanceLineP1 + distanceLineP2 + lineLength) / 2;
        // Math.abs keeps a slightly negative product from rounding on nearly collinear points from
        // turning sqrt into NaN.
        area = Math.sqrt(Math.abs(halfPerim * (halfPerim - distanceLineP1) * (halfPerim - distanceLineP2) * (halfPerim - lineLength)));
        // area times two
        area *= 2;
        bottom = lineLength;
        // Perpendicular distance = area / bottom
        return area / bottom;
    }

    /**
     * 定点轨迹抽取算法（道格拉斯-普克）
     */
    public static ArrayList<LatLngPoint> douglasPeucker(final LatLngPoint points[], final ArrayList<LatLngPoint> sublist,
                                                        final int startIndex, final int lastIndex, final double epsilon) {
        // Finds the interior point farthest from the chord between startIndex and lastIndex. If it
        // is at least epsilon away it is kept and both halves are processed the same way;
        // otherwise every interior point of the range is dropped.
        if (startIndex < lastIndex) {
            double maxDistance = 0;
            int index = 0;

            // Only a strict increase replaces the best, so on ties the earliest index wins.
            for (int i = startIndex + 1; i < lastIndex; i++) {
                final double distance = perpendicularDistance(points[startIndex], points[lastIndex], points[i]);
                if (distance > maxDistance) {
                    index = i;
                    maxDistance = distance;
                }
            }

            // Example with epsilon 0.5: a farthest point 0.4 away drops the whole range, while one
            // 0.6 away is kept and splits it.
            if (maxDistance >= epsilon) {
                // Points are appended depth first in the order they are found, not in track order.
                sublist.add(points[index]);

                // The split point ends the left range and starts the right one, so it serves as a
                // chord end in both but is added only once.
                douglasPeucker(points, sublist, startIndex, index, epsilon);
                douglasPeucker(points, sublist, index, lastIndex, epsilon);
            }
        }

        // Returns the same list that was passed in, so the argument and the result are one object.
        return sublist;
    }

}
