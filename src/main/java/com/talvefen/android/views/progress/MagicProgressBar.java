/*
 * Draws a progress bar from the share stored by setPercent, which clamps the value to 0..1 and
 * redraws. onDraw paints the full-width rounded track, then paints the same shape, cut to that
 * share of the width, in the fill colour.
 */
package com.talvefen.android.views.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talvefen.android.R;

/**
 * A flat horizontal bar with round ends, filled from the left to the given share (0..1) of its
 * width over a light track.
 */
public class MagicProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float percent;

    public MagicProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(getResources().getColor(R.color.app_grey_e5));
        fillPaint.setColor(getResources().getColor(R.color.app_yellow_0));
    }

    public void setPercent(float percent) {
        this.percent = Math.max(0, Math.min(1, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height makes both ends fully round.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // For example, a 200px wide bar at 0.3 fills to 60px.
        rect.right = getWidth() * percent;
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
    }
}
