/*
 * Extends ScrollView with pull-to-zoom and parallax on tagged children, which are found once in
 * onFinishInflate. While the view is scrolled to the top and zoom is enabled, onTouchEvent turns
 * downward finger movement into a taller layout height for the zoom view and consumes those moves.
 * On release or cancel it starts springBack, which animates the height back and then restores the
 * original layout parameter. onScrollChanged shifts the header for parallax and reports each
 * scroll to the OnScrollListener.
 */
package com.talvefen.android.views.pullzoom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * A ScrollView with a header that stretches: pulled down while at the top, the view tagged
 * "zoom" (by default the one tagged "header") grows by the pull divided by the sensitivity, and
 * springs back over the zoom time when let go. With parallax on, the header (tagged "header")
 * scrolls away at half speed.
 */
public class PullZoomView extends ScrollView {

    public interface OnScrollListener {
        /** scrollY is the current scroll; headerHeight the header's height, 0 without one. */
        void onScroll(int scrollY, int headerHeight);
    }

    public interface OnPullZoomListener {
        void onPullZoom(int originHeight, int currentHeight);

        void onZoomFinish();
    }

    private View headerView;
    private View zoomView;
    private boolean isParallax;
    private boolean isZoomEnable;
    /**
     * The pull is divided by this value, so a larger value makes the header grow more slowly.
     */
    private float sensitive = 1.5f;
    private int zoomTime = 500;
    /**
     * The finger's y position where the current pull began; -1 means no pull has started in this
     * gesture.
     */
    private float pullStartY = -1;
    /**
     * originHeight is the zoom view's measured height in pixels when zooming started.
     * originParamHeight is its layout parameter at that moment, which may be a constant such as
     * WRAP_CONTENT, and is restored when the spring back ends.
     */
    private int originHeight;
    private int originParamHeight;
    private boolean zooming;
    private OnScrollListener onScrollListener;
    private OnPullZoomListener onPullZoomListener;

    public PullZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsParallax(boolean isParallax) {
        this.isParallax = isParallax;
    }

    public void setIsZoomEnable(boolean isZoomEnable) {
        this.isZoomEnable = isZoomEnable;
    }

    public void setSensitive(float sensitive) {
        this.sensitive = sensitive;
    }

    public void setZoomTime(int zoomTime) {
        this.zoomTime = zoomTime;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    public void setOnPullZoomListener(OnPullZoomListener listener) {
        onPullZoomListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerView = findViewWithTag("header");
        zoomView = findViewWithTag("zoom");
        if (zoomView == null) {
            zoomView = headerView;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (isParallax && headerView != null) {
            // Moving the header down by half the scroll makes it rise at half the speed of the
            // content.
            headerView.setTranslationY(t / 2f);
        }
        if (onScrollListener != null) {
            onScrollListener.onScroll(t, headerView == null ? 0 : headerView.getHeight());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && isZoomEnable && zoomView != null && getScrollY() == 0) {
            if (pullStartY < 0) {
                // The start is taken at the first move seen while at the top, so a gesture that
                // scrolls up to the top begins its pull from that point.
                pullStartY = ev.getY();
            }
            float pull = ev.getY() - pullStartY;
            if (pull > 0) {
                if (!zooming) {
                    zooming = true;
                    // Heights are recorded once per pull so that every later move grows from the
                    // same base.
                    originHeight = zoomView.getHeight();
                    originParamHeight = zoomView.getLayoutParams().height;
                }
                // For example, a 150px pull with sensitivity 1.5 adds 100px to the height.
                setZoomHeight(originHeight + (int) (pull / sensitive));
                if (onPullZoomListener != null) {
                    onPullZoomListener.onPullZoom(originHeight, zoomView.getLayoutParams().height);
                }
                // Consuming the move keeps ScrollView from scrolling while the header grows.
                return true;
            } else if (zooming) {
                // Moving back above the start point resets the height and lets ScrollView handle
                // the move.
                setZoomHeight(originHeight);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pullStartY = -1;
            if (zooming) {
                zooming = false;
                // Only a gesture that zoomed has its release consumed; otherwise ScrollView
                // handles the release as usual.
                springBack();
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    private void setZoomHeight(int height) {
        ViewGroup.LayoutParams params = zoomView.getLayoutParams();
        params.height = height;
        zoomView.setLayoutParams(params);
    }

    private void springBack() {
        // Animates from the current pixel height down to originHeight over zoomTime milliseconds.
        ValueAnimator animator = ValueAnimator.ofInt(zoomView.getLayoutParams().height, originHeight);
        animator.setDuration(zoomTime);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setZoomHeight((int) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // After the animation, the saved layout parameter replaces the pixel height, so a
                // wrap_content or match_parent header sizes itself again.
                setZoomHeight(originParamHeight);
                if (onPullZoomListener != null) {
                    onPullZoomListener.onZoomFinish();
                }
            }
        });
        animator.start();
    }
}
