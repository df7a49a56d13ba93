package com.talvefen.android.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.talvefen.android.util.PathRecorder;

import java.util.List;

/**
 * Draws a recorded route over the map, segment by segment with each segment's gradient, growing
 * from start to end over the recorder's duration; then calls OnAnimEnd.
 */
public class RecordPathView extends View {

    public interface OnAnimEnd {
        void onAnimEnd();
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint headPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path partPath = new Path();
    private PathRecorder recorder;
    private float drawnLength;
    private OnAnimEnd onAnimEnd;

    public RecordPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4 * density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        headPaint.setStrokeWidth(5 * density);
    }

    public void setOnAnimEnd(OnAnimEnd onAnimEnd) {
        this.onAnimEnd = onAnimEnd;
    }

    public void setPath(PathRecorder recorder) {
        this.recorder = recorder;
        // getTotalLength also fits the recorder's duration to the length.
        ValueAnimator animator = ValueAnimator.ofFloat(0, recorder.getTotalLength());
        animator.setDuration(recorder.getDuration());
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                drawnLength = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onAnimEnd != null) {
                    onAnimEnd.onAnimEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (recorder == null) {
            return;
        }
        float left = drawnLength;
        List<PathRecorder.RecordPathBean> segments = recorder.getSegments();
        for (PathRecorder.RecordPathBean segment : segments) {
            if (left <= 0) {
                break;
            }
            linePaint.setShader(segment.getGradient());
            if (left >= segment.getLength()) {
                canvas.drawPath(segment.getPath(), linePaint);
            } else {
                partPath.reset();
                PathMeasure measure = new PathMeasure(segment.getPath(), false);
                measure.getSegment(0, left, partPath, true);
                canvas.drawPath(partPath, linePaint);
                float[] head = new float[2];
                measure.getPosTan(left, head, null);
                headPaint.setColor(segment.getColor());
                canvas.drawCircle(head[0], head[1], headPaint.getStrokeWidth(), headPaint);
            }
            left -= segment.getLength();
        }
    }
}
