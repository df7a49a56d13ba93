/*
 * Builds a drawable route from straight segments. addSegment appends each start-to-end piece both
 * to one overall Path and to a list of per-segment records, each holding its own Path, measured
 * length, end point, end color and a linear gradient. getTotalLength sums those lengths and, as a
 * side effect, stretches the animation duration for long routes relative to the screen width, so
 * getDuration should be read after getTotalLength.
 */
package com.talvefen.android.util;

import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.Shader;

import com.talvefen.android.App;

import java.util.ArrayList;

public class PathRecorder {
    private final long maxDuration = 5000; // 限制最大时长
    private final long minDuration = 2000; // 最小时长
    private final int referenceWidth = 1080; // 标准宽度
    private long duration = 2000; // 动画时长
    private final float speedFactor = 2000;// 移动速度（像素/动画时长（毫秒数）

    private int screenWidth; // 屏幕宽度
    private PathMeasure pathMeasure; // 每段路径信息
    private Path recordedPath; // 总路径
    private ArrayList<RecordPathBean> segments = new ArrayList<>(); // 各段路径


    public PathRecorder() {
        // 拿到屏幕宽度
        screenWidth = App.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public long getDuration() {
        return duration;
    }

    public float getTotalLength() {
        float totalLength = 0;
        if (segments != null) {
            for (int i = 0, size = segments.size(); i < size; i++) {
                totalLength += segments.get(i).getLength();
            }
        }
        // Calling this changes duration, so a caller that reads getDuration first still gets the
        // previous value.
        updateDuration(totalLength);
        return totalLength;
    }

    public ArrayList<RecordPathBean> getSegments() {
        return segments;
    }

    public Path getRecordedPath() {
        return recordedPath;
    }


    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void addSegment(Point start, Point end, int startColor, int endColor) {

        // The first segment opens the overall path at its start point, and later calls only extend
        // it to each end point, so the overall path matches the segments only when every start
        // equals the previous end.
        if (recordedPath == null) {
            recordedPath = new Path();
            recordedPath.moveTo(start.x, start.y);
            recordedPath.lineTo(end.x, end.y);
        }
        recordedPath.lineTo(end.x, end.y);

        Path path = new Path(); // 每段小路径
        path.moveTo(start.x, start.y);
        path.lineTo(end.x, end.y);

        // Measures only this segment; the field is replaced on every call.
        pathMeasure = new PathMeasure(path, false);

        // The gradient runs along the segment from startColor to endColor, and CLAMP repeats the
        // edge colors beyond it.
        LinearGradient shader = new LinearGradient(start.x, start.y, end.x, end.y, new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP);

        RecordPathBean segment = new RecordPathBean(path, pathMeasure.getLength(), shader);
        segment.setEndPoint(end);
        segment.setColor(endColor);

        segments.add(segment);
        // Set after adding, so size() - 1 is this segment's position in the list.
        segment.setIndex(segments.size() - 1);
    }

    private void updateDuration(float totalLength) {
        // Worked example on a 1080-pixel-wide screen: the divisor is 1080 * 2000 / 1080 = 2000
        // pixels, so a 3000-pixel route gives ratio 1.5 and 3000 ms, while 6000 pixels would give
        // 6000 ms and is capped at 5000. A ratio at or below 1 leaves whatever duration is already
        // set.
        float ratio = totalLength / (screenWidth * speedFactor / referenceWidth);

        if (ratio <= 1) {
            return;
        } else {
            long afterUpdateDuration = (long) (ratio * speedFactor);
            if (afterUpdateDuration >= maxDuration) {
                setDuration(maxDuration);
            } else {
                setDuration(afterUpdateDuration);
            }
        }
    }


    public class RecordPathBean {
        private int index;
        private Path path;
        private float length;
        private int color;
        private Shader gradient;
        private Point endPoint;

        public RecordPathBean(Path path, float length, Shader gradient) {
            this.path = path;
            this.length = length;
            this.gradient = gradient;
        }

        public void setEndPoint(Point endPoint) {
            this.endPoint = endPoint;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public Path getPath() {
            return path;
        }

        public float getLength() {
            return length;
        }

        public Shader getGradient() {
            return gradient;
        }

        public int getColor() {
            return color;
        }

        public Point getEndPoint() {
            return endPoint;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }
}
