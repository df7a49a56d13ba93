package com.talvefen.android.views.dragphoto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * A full screen photo that can be dragged away: a one finger vertical drag moves the photo and
 * shrinks it (not below the minimum scale), reporting each move to the OnDragListener. Let go
 * far enough and the OnExitListener gets the offsets and size to run the exit; else the photo
 * springs back. A tap without a drag goes to the OnTapListener, and clicks work as on any view.
 */
public class DragPhotoView extends ImageView {

    public interface OnTapListener {
        void onTap(DragPhotoView view);
    }

    public interface OnExitListener {
        void onExit(DragPhotoView view, float translateX, float translateY, float width, float height, int position);
    }

    public interface OnDragListener {
        void onDrag(DragPhotoView view, float translateX, float translateY);
    }

    private final int touchSlop;
    private float downX, downY;
    private boolean dragging;
    private float photoScaleX = 1, photoScaleY = 1;
    private float minScale = 0.3f;
    private int position;
    private OnTapListener onTapListener;
    private OnExitListener onExitListener;
    private OnDragListener onDragListener;

    public DragPhotoView(Context context) {
        this(context, null);
    }

    public DragPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnTapListener(OnTapListener listener) {
        onTapListener = listener;
    }

    public void setOnExitListener(OnExitListener listener) {
        onExitListener = listener;
    }

    public void setOnDragListener(OnDragListener listener) {
        onDragListener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    /** The scale the photo has now, as an enter animation left it; a drag shrinks from it. */
    public void setScale(float scaleX, float scaleY) {
        photoScaleX = scaleX;
        photoScaleY = scaleY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getRawX() - downX;
        float dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && event.getPointerCount() == 1 && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    dragging = true;
                    // The pending click or long press of the view is dropped.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    float scale = Math.max(minScale, 1 - Math.abs(dy) / Math.max(1, getHeight()));
                    setTranslationX(dx);
                    setTranslationY(dy);
                    setScaleX(scale);
                    setScaleY(scale);
                    photoScaleX = scale;
                    photoScaleY = scale;
                    if (onDragListener != null) {
                        onDragListener.onDrag(this, dx, dy);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    finishDrag(dy);
                    return true;
                }
                if (Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop && onTapListener != null) {
                    onTapListener.onTap(this);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    finishDrag(0);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    private void finishDrag(float dy) {
        dragging = false;
        if (Math.abs(dy) > getHeight() / 5f && onExitListener != null) {
            onExitListener.onExit(this, getTranslationX(), getTranslationY(), getWidth() * photoScaleX, getHeight() * photoScaleY, position);
        } else {
            photoScaleX = 1;
            photoScaleY = 1;
            animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(200).start();
        }
    }
}
