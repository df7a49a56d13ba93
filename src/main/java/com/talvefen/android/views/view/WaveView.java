/*
 * Draws ripples that start once start() is called. Each frame may add a start time, then draws
 * every live wave with radius and alpha taken from its age, drops expired ones, and schedules the
 * next frame 16 ms later. Because waves are added only during onDraw, they are spaced at least
 * speed ms apart, rounded up to frame time.
 */
package com.talvefen.android.views.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ripples: once started, a new circle leaves the centre every "speed" milliseconds and grows to
 * the edge of the view over "duration" milliseconds, fading as it goes.
 */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Wave start times in milliseconds, oldest first; a time is removed once its age reaches
     * duration.
     */
    private final List<Long> waveStarts = new ArrayList<>();
    private long duration = 2000;
    private long speed = 500;
    private Interpolator interpolator = new LinearInterpolator();
    private boolean running;
    /**
     * Starts at 0, so the first frame after start always adds a wave.
     */
    private long lastWave;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void start() {
        running = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - lastWave >= speed) {
            waveStarts.add(now);
            lastWave = now;
        }
        // Half the shorter side, so every circle fits inside the view.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // The paint's own alpha (set with setColor) is the full strength; it is restored after
        // each wave so fades do not compound.
        int baseAlpha = paint.getAlpha();
        Iterator<Long> it = waveStarts.iterator();
        while (it.hasNext()) {
            float fraction = (now - it.next()) / (float) duration;
            // The iterator's remove drops finished waves while the list is being walked.
            if (fraction >= 1) {
                it.remove();
                continue;
            }
            // For example, with duration 2000, linear easing and alpha 255, a wave 500 ms old has
            // fraction 0.25, alpha 191 and a quarter of maxRadius.
            float grown = interpolator.getInterpolation(fraction);
            paint.setAlpha((int) (baseAlpha * (1 - grown)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * grown, paint);
            paint.setAlpha(baseAlpha);
        }
        // Redrawing every 16 ms keeps the animation going while running is true.
        postInvalidateDelayed(16);
    }
}
