/*
 * Cleans a route of LatLng points in three passes chained by smooth. It drops interior points that
 * sit far off the line between their neighbours, pulls each point toward its predecessor with a
 * fixed-gain filter, and then drops points that barely deviate from that line. The filter keeps
 * its running tolerances, velocities and weights in instance fields, which smoothPoints resets
 * through initTolerances, so all calls share and overwrite that state.
 */
package com.talvefen.android.util;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteSmoother {
    private int iterationCount = 3;
    /**
     * In metres; removeCloseLatLngs removes an interior point that is no farther than this from
     * the line through its neighbours.
     */
    private float minDistance = 0.3f;
    /**
     * In metres; removeFarLatLngs removes an interior point at this distance or farther from that
     * line.
     */
    private float maxDistance = 10f;

    private double startLng;
    private double endLng;
    private double startLat;
    private double endLat;

    private double resultLng;
    private double resultLat;

    private double latTolerance;
    private double lngTolerance;
    private double lngVelocity;
    private double latVelocity;
    private double lngWeight;
    private double latWeight;

    private double lngSpeed;
    private double latSpeed;

    private double lngBias = 0.00;
    private double speedBias = 0.00;

    private static LatLng lastPoint(List<LatLng> latLngs) {
        if (latLngs == null || latLngs.size() == 0) {
            return null;
        }
        return latLngs.get(latLngs.size() - 1);
    }

    public int getIterationCount() {
        return iterationCount;
    }

    public float getMinDistance() {
        return minDistance;
    }

    public List<LatLng> removeCloseLatLngs(List<LatLng> srcLatLngs) {
        return keepDistantPoints(srcLatLngs, minDistance);
    }

    public List<LatLng> removeFarLatLngs(List<LatLng> srcLatLngs) {
        return keepNearPoints(srcLatLngs, maxDistance);
    }

    private void initTolerances() {
        lngTolerance = 0.0010;
        latTolerance = 0.0010;
        // Starting velocity for the filter. With these tolerances, the velocity that
        // computeSmoothedPoint computes comes back as the same value, so the weight stays about
        // 0.755 on every step.
        lngVelocity = 0.0005698402909980532;
        latVelocity = 0.0005698402909980532;
    }

    // 设置迭代次数
    public void setIterationCount(int iterationCount) {
        this.iterationCount = iterationCount;
    }

    // 设置最小间隔，每次删除前后间隔小于最小距离的点，但不会删除第一个和最后一个点
    public void setMinDistance(float minDistance) {
        this.minDistance = minDistance;
    }

    // 设置最大间隔，每次删除前后间隔大于最大距离的点，但不会删除第一个和最后一个点
    public void setMaxDistance(float maxDistance) {
        this.maxDistance = maxDistance;
    }

    public List<LatLng> smooth(List<LatLng> rawLatLngList) {
        List<LatLng> latLngList = removeFarLatLngs(rawLatLngList);
        // smoothPoints returns an empty list for two points or fewer, so smooth also returns empty
        // for such input.
        latLngList = smoothPoints(latLngList, iterationCount);
        latLngList = removeCloseLatLngs(latLngList);
        return latLngList;
    }

    public List<LatLng> smoothPath(List<LatLng> rawLatLngList) {
        return smoothPoints(rawLatLngList, iterationCount);
    }

    public LatLng smoothSegment(LatLng pt1, LatLng pt2) {
        return smoothSegmentIterations(pt1, pt2, iterationCount);
    }

    private List<LatLng> smoothPoints(List<LatLng> rawLatLngList, int iterationCount) {
        List<LatLng> latLngList = new ArrayList<>();
        if (rawLatLngList == null || rawLatLngList.size() <= 2) {
            return latLngList;
        }

        initTolerances();
        LatLng lastPoint = rawLatLngList.get(0);
        latLngList.add(lastPoint);
        for (int i = 1; i < rawLatLngList.size(); i++) {
            // Each raw point is smoothed against the previous smoothed output rather than the
            // previous raw point, so earlier lag carries forward.
            LatLng point = smoothSegmentIterations(lastPoint, rawLatLngList.get(i), iterationCount);
            if (point != null) {
                latLngList.add(point);
                lastPoint = point;
            }
        }
        return latLngList;
    }

    // 过滤掉列表内与前后连线距离不超过指定值的点
    private List<LatLng> keepDistantPoints(List<LatLng> latLngs, float distance) {
        if (latLngs == null) {
            return null;
        }
        if (latLngs.size() <= 2) {
            return latLngs;
        }
        List<LatLng> newLatLngs = new ArrayList<>();
        for (int i = 0; i < latLngs.size(); i++) {
            LatLng point = lastPoint(newLatLngs);
            LatLng curPoint = latLngs.get(i);
            if (point == null || i == latLngs.size() - 1) {
                // 第一个点和最后一个点直接加上
                newLatLngs.add(curPoint);
            } else {
                LatLng nextPoint = latLngs.get(i + 1);
                // Measures against the line from the last kept point to the next raw point, so
                // each removal changes the start point that later checks use.
                double curDistance = distanceToSegment(curPoint, point, nextPoint);
                if (curDistance > distance) {
                    newLatLngs.add(curPoint);
                }
            }
        }
        return newLatLngs;
    }

    // 求两点间的平滑点，迭代次数限制在 1 到 5 次
    private LatLng smoothSegmentIterations(LatLng startPoint, LatLng endPoint, int iterationCount) {
        if (lngTolerance == 0 || latTolerance == 0) {
            initTolerances();
        }
        int count;
        LatLng resutPoint = null;

        if (startPoint == null || endPoint == null) {
            return resutPoint;
        } else {
            if (iterationCount < 1) {
                count = 1;
            } else if (iterationCount > 5) {
                count = 5;
            } else {
                count = iterationCount;
            }
            for (int i = 0; i < count; ++i) {
                // Each pass moves from the start toward the current end by the weight and makes
                // the result the new end. After k passes the offset is therefore multiplied by the
                // product of the weights: about 0.755 cubed, or 0.43, for the default three, so an
                // end 0.0001 degrees away lands about 0.000043 degrees from the start.
                resutPoint = computeSmoothedPoint(
                        startPoint.longitude, endPoint.longitude,
                        startPoint.latitude, endPoint.latitude
                );
                endPoint = resutPoint;
            }
        }
        return resutPoint;
    }

    private LatLng computeSmoothedPoint(double startLng, double endLng,
                                        double startLat, double endLat) {
        // 根据速度和移动比例计算坐标
        // 计算经度
        this.startLng = startLng;
        this.endLng = endLng;
        // The weight equals speed divided by the hypotenuse of speed and tolerance, so it lies
        // between 0 and 1. The velocity is then scaled by the square root of the remaining share,
        // 1 - weight.
        lngSpeed = Math.sqrt(lngVelocity * lngVelocity + lngTolerance * lngTolerance) + speedBias;
        lngWeight = Math.sqrt(lngSpeed * lngSpeed / (lngSpeed * lngSpeed + lngTolerance * lngTolerance)) + lngBias;
        resultLng = startLng + (endLng - startLng) * lngWeight;
        lngVelocity = Math.sqrt((1 - lngWeight) * lngSpeed * lngSpeed);

        // 根据速度和移动比例计算纬度
        this.startLat = startLat;
        this.endLat = endLat;
        latSpeed = Math.sqrt(latVelocity * latVelocity + latTolerance * latTolerance) + speedBias;
        latWeight = Math.sqrt(latSpeed * latSpeed / (latSpeed * latSpeed + latTolerance * latTolerance)) + lngBias;
        resultLat = startLat + (endLat - startLat) * latWeight;
        latVelocity = Math.sqrt((1 - latWeight) * latSpeed * latSpeed);

        return new LatLng(resultLat, resultLng);
    }

    // 求平面上点到线段的距离, 经纬度可以正常用,
    private static double distanceToSegment(LatLng point, LatLng startPoint, LatLng endPoint) {
        double x = point.longitude;
        double y = point.latitude;
        double x1 = startPoint.longitude;
        double y1 = startPoint.latitude;
        double x2 = endPoint.longitude;
        double y2 = endPoint.latitude;
        // Projects the point onto the segment in plain longitude/latitude coordinates, where r is
        // the projection's fraction along the segment. For example, point (1, 1) against segment
        // (0, 0)-(2, 0) gives cross 2, d2 4 and r 0.5, so the projection is (1, 0).
        double cross = (x - x1) * (x2 - x1) + (y - y1) * (y2 - y1);
        double d2 = (x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1);
        double r = cross / d2;
        double px;
        double py;
        // A zero-length segment makes r 0 / 0, which is NaN and fails both comparisons, so this
        // check is what picks the start point. An r below 0 or above 1 clamps to the nearer end.
        if (r < 0 || x1 == x2 && y1 == y2) {
            px = x1;
            py = y1;
        } else if (r > 1.0D) {
            px = x2;
            py = y2;
        } else {
            px = x1 + (x2 - x1) * r;
            py = y1 + (y2 - y1) * r;
        }
        // Only the projection uses flat coordinates; the returned value is the ground distance in
        // metres between the point and its projection.
        return AMapUtils.calculateLineDistance(point, new LatLng(py, px));
    }

    // 过滤掉列表内与前面距离超过指定值的点，让点更稀疏
    private List<LatLng> keepNearPoints(List<LatLng> latLngs, float maxDistance) {
        if (latLngs == null) {
            return null;
        }
        if (latLngs.size() <= 2) {
            return latLngs;
        }
        List<LatLng> newLatLngs = new ArrayList<>();
        for (int i = 0; i < latLngs.size(); i++) {
            LatLng point = lastPoint(newLatLngs);
            LatLng curPoint = latLngs.get(i);
            if (point == null || i == latLngs.size() - 1) {
                // 第一个点和最后一个点直接加上
                newLatLngs.add(curPoint);
            } else {
                LatLng nextPoint = latLngs.get(i + 1);
                double currDistance = distanceToSegment(curPoint, point, nextPoint);
                if (currDistance < maxDistance) {
                    newLatLngs.add(curPoint);
                }
            }
        }
        return newLatLngs;
    }
}
