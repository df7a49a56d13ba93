/*
 * Draws a gauge driven by setPercent, which clamps the requested value to 0..100 and has a
 * ValueAnimator move shownPercent towards it, redrawing on each frame. onDraw reads only
 * shownPercent: it draws the grey track, then the yellow arc in proportion to that value, then the
 * rounded value as text in the centre.
 */
package com.talvefen.android.views.dashboardview.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talvefen.android.R;

/**
 * A gauge: a 240 degree track with a progress arc and the percentage in its middle. setPercent
 * runs the arc from its current value to the new one in getAnimatorDuration() milliseconds.
 */
public class DashboardView extends View {
    /**
     * Angles run clockwise from three o'clock, so the track runs from 150 to 390 (that is, 30)
     * degrees and leaves a 120 degree gap at the bottom.
     */
    private static final float START_ANGLE = 150;
    private static final float SWEEP_ANGLE = 240;
    private final long animatorDuration = 1000;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float shownPercent;

    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(10 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(getResources().getColor(R.color.app_grey_e5));
        arcPaint.set(trackPaint);
        arcPaint.setColor(getResources().getColor(R.color.app_yellow_0));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(28 * density);
        textPaint.setColor(getResources().getColor(R.color.app_grey_33));
    }

    public long getAnimatorDuration() {
        return animatorDuration;
    }

    public void setPercent(int percent) {
        // The animation starts from shownPercent, the value drawn at that moment. The target is
        // clamped, so 150 animates to 100 and -5 animates to 0.
        ValueAnimator animator = ValueAnimator.ofFloat(shownPercent, Math.max(0, Math.min(100, percent)));
        animator.setDuration(animatorDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shownPercent = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = trackPaint.getStrokeWidth();
        // The radius is inset by the full stroke width because half the stroke lies outside the
        // oval and the round caps stick out past the arc's ends; the inset keeps both inside the
        // view.
        float radius = Math.min(getWidth(), getHeight()) / 2f - inset;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        // For example, a shownPercent of 50 sweeps 120 degrees and ends at 270, the top of the
        // gauge.
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * shownPercent / 100, false, arcPaint);
        canvas.drawText(Math.round(shownPercent) + "%", cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
