/*
 * Draws a scrolling picker wheel. All scroll state is one pixel offset from the first item. moveTo
 * clamps that offset, rounds it to the middle item and tells the change listener. Drags call
 * moveTo directly; a release starts a Scroller fling whose end is snapped to a row, and
 * computeScroll feeds its positions back through moveTo. Once the Scroller stops and no finger is
 * down, computeScroll ends the scroll and reports the item.
 */
package com.talvefen.android.views.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker wheel: the items stand in rows, five visible, the middle one between two lines in
 * dark text. Dragging or flinging scrolls them; when they come to rest the nearest item snaps to
 * the middle and goes to the OnItemSelectedListener. The OnWheelChangedListener hears the
 * scroll as it starts, moves, changes the middle item and ends.
 */
public class WheelView<T> extends View {
    private static final int VISIBLE_ROWS = 5;

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> view, T item, int index);
    }

    public interface OnWheelChangedListener {
        /** The middle item changed from oldIndex to newIndex. */
        void onChanged(int oldIndex, int newIndex);

        void onScrollingStarted(int index);

        void onScrollingFinished(int index);

        /** scrollY is the wheel's offset in pixels from its first item. */
        void onScrolling(int scrollY);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Scroller scroller;
    private List<T> data = new ArrayList<>();
    /**
     * Non-null only while a finger is down; computeScroll treats it as the sign that a touch is in
     * progress.
     */
    private VelocityTracker velocityTracker;
    private float lastY;
    /**
     * 0 puts item 0 in the middle; each row adds rowHeight.
     */
    private int offsetY;
    private int currentIndex;
    /**
     * True from ACTION_DOWN until the scroll settles, so started and finished are each reported
     * once per gesture.
     */
    private boolean scrolling;
    private OnItemSelectedListener<T> onItemSelectedListener;
    private OnWheelChangedListener onWheelChangedListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        linePaint.setColor(0xFFE5E5E5);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setData(List<T> data) {
        this.data = data;
        offsetY = 0;
        currentIndex = 0;
        requestLayout();
        invalidate();
    }

    /** The text size, in sp when isSp is true, else in pixels. */
    public void setTextSize(float size, boolean isSp) {
        textPaint.setTextSize(isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()) : size);
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        onItemSelectedListener = listener;
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        onWheelChangedListener = listener;
    }

    /**
     * For example, 16sp at scaledDensity 3 is 48px text, a 96px row and 480px for five rows.
     */
    private int rowHeight() {
        return (int) (textPaint.getTextSize() * 2);
    }

    /**
     * The offset that centres the last item; it is 0 for an empty or one-item list.
     */
    private int maxOffset() {
        return Math.max(0, (data.size() - 1) * rowHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(rowHeight() * VISIBLE_ROWS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops any running fling so the drag continues from the wheel's current offset.
                scroller.forceFinished(true);
                lastY = event.getY();
                startScrolling();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger down lowers the offset, which brings earlier items to the
                // middle.
                moveTo(offsetY - (int) (event.getY() - lastY));
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Velocity is negated because an upward swipe must raise the offset; the fling is
                // clamped to the valid offsets.
                scroller.fling(0, offsetY, 0, -velocity, 0, 0, 0, maxOffset());
                // The fling ends on a row, so the wheel comes to rest on an item.
                int target = Math.round(scroller.getFinalY() / (float) rowHeight()) * rowHeight();
                // A fling under 200 ms is replaced by a 200 ms glide to the target; longer flings
                // keep their time and only change where they end.
                if (scroller.getDuration() < 200) {
                    scroller.startScroll(0, offsetY, 0, target - offsetY, 200);
                } else {
                    scroller.setFinalY(target);
                }
                invalidate();
                break;
        }
        // Consuming every event keeps the whole gesture on the wheel.
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            moveTo(scroller.getCurrY());
            invalidate();
        } else if (scrolling && velocityTracker == null) {
            scrolling = false;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onScrollingFinished(currentIndex);
            }
            // The size check stops an empty list from being read at index 0.
            if (onItemSelectedListener != null && currentIndex < data.size()) {
                onItemSelectedListener.onItemSelected(this, data.get(currentIndex), currentIndex);
            }
        }
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onScrollingStarted(currentIndex);
            }
        }
    }

    private void moveTo(int y) {
        offsetY = Math.max(0, Math.min(maxOffset(), y));
        // For example, offset 150 with 96px rows gives 1.56, which rounds to index 2.
        int index = Math.round(offsetY / (float) rowHeight());
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onScrolling(offsetY);
            if (index != currentIndex) {
                // currentIndex is updated only after this call, so the listener gets the old and
                // new index.
                onWheelChangedListener.onChanged(currentIndex, index);
            }
        }
        currentIndex = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int row = rowHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - row / 2f, getWidth(), centerY - row / 2f, linePaint);
        canvas.drawLine(0, centerY + row / 2f, getWidth(), centerY + row / 2f, linePaint);
        // ascent is negative, so this offset centres the text's height on y.
        float baseline = -(textPaint.ascent() + textPaint.descent()) / 2;
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + i * row - offsetY;
            // Rows more than one row outside the view are skipped.
            if (y < -row || y > getHeight() + row) {
                continue;
            }
            // Distance runs from 0 in the middle to 1 at 2.5 rows away; one row away gives 0.4 and
            // alpha 183.
            float distance = Math.min(1, Math.abs(y - centerY) / (row * VISIBLE_ROWS / 2f));
            // setColor also resets alpha, so the fade must be applied after it.
            textPaint.setColor(i == currentIndex ? 0xFF333333 : 0xFF999999);
            textPaint.setAlpha((int) (255 * (1 - distance * 0.7f)));
            canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, y + baseline, textPaint);
        }
    }
}
