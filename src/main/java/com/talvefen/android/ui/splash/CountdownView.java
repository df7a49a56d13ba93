/*
 * Draws a translucent disc, a progress arc and centred text, with a timer owned by the view
 * advancing the arc angle. Attaching creates and starts a fresh CountdownTickTimer, detaching
 * cancels it, and onDraw only reads progressAngle, so the timer is what drives the animation.
 */
package com.talvefen.android.ui.splash;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The splash's skip button: a ring that fills clockwise over 3.6 s around the word "跳过". The
 * countdown starts when the view is attached and stops when it is detached.
 */
public class CountdownView extends View {

    public interface CountdownListener {
        void onCountdownFinish();
    }

    /**
     * Degrees of the ring filled so far, 0 to 360; CountdownTickTimer sets it.
     */
    float progressAngle;
    CountdownListener countdownListener;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private CountdownTickTimer timer;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and scaled by density, so at density 2 the stroke is 6 px and the
        // text 26 px.
        float density = getResources().getDisplayMetrics().density;
        // In ARGB form, alpha 0x99 is 153 of 255, so the disc is about 60% opaque black.
        circlePaint.setColor(0x99000000);
        ringPaint.setColor(0xFFFEC047);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(13 * density);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The timer runs for 3600 ms and ticks every 30 ms, which gives about 120 ticks.
        timer = new CountdownTickTimer(this, 3600, 30);
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        timer.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke width so the ring is not clipped at the view edge;
        // a 6 px stroke gives a 3 px inset.
        float half = ringPaint.getStrokeWidth() / 2;
        ringBounds.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(ringBounds, circlePaint);
        // A start of -90 degrees puts the arc's origin at 12 o'clock, and a positive sweep runs
        // clockwise.
        canvas.drawArc(ringBounds, -90, progressAngle, false, ringPaint);
        // Ascent is negative and descent positive, so subtracting their mean centres the glyphs
        // vertically; with ascent -12 and descent 3 the baseline sits 4.5 px below the middle.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText("跳过", getWidth() / 2f, baseline, textPaint);
    }
}
