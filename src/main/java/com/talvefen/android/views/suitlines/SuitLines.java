package com.talvefen.android.views.suitlines;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A line chart of one series: the points spread evenly across the width, joined by straight or
 * curved lines, the area under the line optionally filled with a fading colour, horizontal grid
 * lines optional, and each point's label under the x axis.
 */
public class SuitLines extends View {
    private static final int GRID_LINES = 4;
    private final float density;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path linePath = new Path();
    private final Path fillPath = new Path();
    private List<ChartPoint> points = new ArrayList<>();
    private boolean curved;
    private boolean showYGrid;
    private boolean fillUnder;
    private int[] colors = {0xFF888888};
    private float transY;

    public SuitLines(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        gridPaint.setStrokeWidth(1);
        gridPaint.setColor(0xFFE5E5E5);
        textPaint.setColor(0xFF999999);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** Curved (true) or straight (false) lines between the points. */
    public void setLineForm(boolean curved) {
        this.curved = curved;
    }

    public void setShowYGrid(boolean showYGrid) {
        this.showYGrid = showYGrid;
    }

    /** Whether the area under the line is filled. */
    public void setCoverLine(boolean fillUnder) {
        this.fillUnder = fillUnder;
    }

    /** The width of the line, in dp. */
    public void setCoverLine(float width) {
        linePaint.setStrokeWidth(width * density);
    }

    /** The line's colour first; the rest fade the filled area from top to bottom. */
    public void setDefaultOneLineColor(int[] colors) {
        this.colors = colors;
    }

    /** The gap between the lowest point and the x axis, in dp. */
    public void setTransY(int dp) {
        transY = dp * density;
    }

    /** The size of the axis labels, in sp. */
    public void setXySize(int sp) {
        textPaint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Shows these points, replacing the earlier ones. */
    public void feed(List<ChartPoint> points) {
        this.points = points;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float labelHeight = textPaint.getTextSize() * 1.5f;
        float left = getPaddingLeft() + textPaint.getTextSize();
        float right = getWidth() - getPaddingRight() - textPaint.getTextSize();
        float top = getPaddingTop() + linePaint.getStrokeWidth();
        float axis = getHeight() - getPaddingBottom() - labelHeight;
        float bottom = axis - transY;
        if (showYGrid) {
            for (int i = 0; i <= GRID_LINES; i++) {
                float y = top + (axis - top) * i / GRID_LINES;
                canvas.drawLine(left, y, right, y, gridPaint);
            }
        }
        int count = points.size();
        if (count == 0) {
            return;
        }
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (ChartPoint point : points) {
            min = Math.min(min, point.value);
            max = Math.max(max, point.value);
        }
        float range = max > min ? max - min : 1;
        float step = count > 1 ? (right - left) / (count - 1) : 0;
        linePath.reset();
        float prevX = 0, prevY = 0;
        for (int i = 0; i < count; i++) {
            ChartPoint point = points.get(i);
            float x = count > 1 ? left + step * i : (left + right) / 2;
            float y = bottom - (bottom - top) * (point.value - min) / range;
            if (i == 0) {
                linePath.moveTo(x, y);
            } else if (curved) {
                float midX = (prevX + x) / 2;
                linePath.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                linePath.lineTo(x, y);
            }
            if (point.label != null && point.label.length() > 0) {
                canvas.drawText(point.label, x, axis + labelHeight - textPaint.descent(), textPaint);
            }
            prevX = x;
            prevY = y;
        }
        if (fillUnder && colors.length > 1) {
            fillPath.set(linePath);
            fillPath.lineTo(prevX, axis);
            fillPath.lineTo(count > 1 ? left : prevX, axis);
            fillPath.close();
            int[] fade = Arrays.copyOfRange(colors, 1, colors.length);
            if (fade.length == 1) {
                fade = new int[]{fade[0], fade[0]};
            }
            fillPaint.setShader(new LinearGradient(0, top, 0, axis, fade, null, Shader.TileMode.CLAMP));
            canvas.drawPath(fillPath, fillPaint);
        }
        linePaint.setColor(colors[0]);
        canvas.drawPath(linePath, linePaint);
    }
}
