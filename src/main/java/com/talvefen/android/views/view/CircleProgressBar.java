/*
 * Draws a ring: a full grey oval and, on top, a red arc for the share of the maximum reached. The
 * two setters only store a value and invalidate, so each onDraw works out the arc again from the
 * current fields.
 */
package com.talvefen.android.views.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talvefen.android.R;

/**
 * A ring: a grey track and, clockwise from the top, an arc for the current progress out of the
 * maximum (100 unless set). Progress beyond the maximum shows a full ring.
 */
public class CircleProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxProgress = 100;
    private int currentProgress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        trackPaint.setColor(getResources().getColor(R.color.app_grey_e5));
        // The progress paint copies the track's stroke style and width, so it must follow the
        // track setup; only its cap and colour then differ.
        progressPaint.set(trackPaint);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(getResources().getColor(R.color.app_red_f7));
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its outline, so insetting the oval by half the stroke width keeps
        // the whole ring inside the view.
        float half = trackPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(oval, trackPaint);
        // A maximum of zero or less would divide by zero, and progress of zero or less draws no
        // arc.
        if (maxProgress > 0 && currentProgress > 0) {
            // For example, with max 100 a progress of 25 sweeps 90 degrees from the top (-90), and
            // 150 is clamped to 100 for a full 360.
            float sweep = 360f * Math.min(currentProgress, maxProgress) / maxProgress;
            canvas.drawArc(oval, -90, sweep, false, progressPaint);
        }
    }
}
