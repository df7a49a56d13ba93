/*
 * Draws a pie chart of the segments handed to setData, which stores the list and asks for a
 * redraw. onDraw walks the list in order, starting at -90 degrees (the top) and moving clockwise
 * by each slice's sweep. Ratios are used as given, so the slices close the circle only when they
 * add up to 1. A selected slice and its label are both shifted outwards along the slice's
 * bisector.
 */
package com.talvefen.android.views.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A pie chart: one slice per segment, clockwise from the top, each labelled with its percentage.
 * A selected slice is drawn a little away from the centre.
 */
public class JerryChartView extends View {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<ChartSegment> segments = new ArrayList<>();

    public JerryChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<ChartSegment> segments) {
        this.segments = segments;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The offset is 8% of the half-size, and the radius gives up that much so a pulled-out
        // slice still fits; in a 200 by 200 view, pullOut is 8 and radius is 92.
        float pullOut = Math.min(cx, cy) * 0.08f;
        float radius = Math.min(cx, cy) - pullOut;
        float start = -90;
        for (ChartSegment segment : segments) {
            // A ratio from a zero total is NaN or infinite; such a slice is left out.
            if (Float.isNaN(segment.ratio) || Float.isInfinite(segment.ratio) || segment.ratio <= 0) {
                continue;
            }
            float sweep = 360 * segment.ratio;
            // This is the slice's bisector in radians. For example, a 0.25 slice starting at -90
            // sweeps 90 degrees and has its bisector at -45, so when selected it moves up and
            // right.
            double middle = Math.toRadians(start + sweep / 2);
            float dx = segment.selected ? (float) (pullOut * Math.cos(middle)) : 0;
            float dy = segment.selected ? (float) (pullOut * Math.sin(middle)) : 0;
            oval.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            slicePaint.setColor(segment.color);
            canvas.drawArc(oval, start, sweep, true, slicePaint);
            textPaint.setColor(segment.textColor);
            float tx = cx + dx + (float) (radius * 0.6f * Math.cos(middle));
            // Labels sit at 60% of the radius. Subtracting half of ascent plus descent (ascent is
            // negative) centres the text vertically on that point.
            float ty = cy + dy + (float) (radius * 0.6f * Math.sin(middle)) - (textPaint.ascent() + textPaint.descent()) / 2;
            // Math.round rounds half up, so a ratio of 0.125 shows as 13%.
            canvas.drawText(Math.round(segment.ratio * 100) + "%", tx, ty, textPaint);
            start += sweep;
        }
    }
}
