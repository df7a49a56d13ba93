// Stand-in for PinnedSectionItemDecoration's PinnedHeaderItemDecoration: keeps the current section's header row drawn at the top of a RecyclerView, pushed up by the next one, optionally with dividers and a header-tap listener.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickListener;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final int[] headerTypes;
    private final int dividerId;
    private final boolean dividerEnabled;
    private final boolean headerClickDisabled;
    private final OnHeaderClickListener listener;
    private Drawable divider;
    private RecyclerView parent;
    private RecyclerView.Adapter adapter;
    private RecyclerView.ViewHolder pinned;
    private int pinnedPosition = RecyclerView.NO_POSITION;
    private final Rect pinnedRect = new Rect();

    private PinnedHeaderItemDecoration(Builder builder) {
        headerTypes = builder.headerTypes;
        dividerId = builder.dividerId;
        dividerEnabled = builder.dividerEnabled;
        headerClickDisabled = builder.headerClickDisabled;
        listener = builder.listener;
    }

    private boolean isHeader(int position) {
        int type = adapter.getItemViewType(position);
        for (int headerType : headerTypes) if (headerType == type) return true;
        return false;
    }

    private Drawable divider(RecyclerView rv) {
        if (divider == null) divider = ContextCompat.getDrawable(rv.getContext(), dividerId);
        return divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView rv, RecyclerView.State state) {
        if (dividerEnabled && dividerId != 0) outRect.set(0, 0, 0, divider(rv).getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView rv, RecyclerView.State state) {
        if (!dividerEnabled || dividerId == 0) return;
        Drawable d = divider(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            d.setBounds(child.getLeft(), top, child.getRight(), top + d.getIntrinsicHeight());
            d.draw(c);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView rv, RecyclerView.State state) {
        attach(rv);
        pinnedRect.setEmpty();
        if (adapter == null || rv.getChildCount() == 0) return;
        int header = rv.getChildAdapterPosition(rv.getChildAt(0));
        while (header >= 0 && !isHeader(header)) header--;
        if (header < 0) return;
        View view = bindPinned(rv, header);
        // The next section's header pushes this one up as it arrives.
        int offset = 0;
        for (int i = 1; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            int position = rv.getChildAdapterPosition(child);
            if (position > header && isHeader(position)) {
                offset = Math.min(0, child.getTop() - rv.getPaddingTop() - view.getHeight());
                break;
            }
        }
        int left = rv.getPaddingLeft(), top = rv.getPaddingTop() + offset;
        pinnedRect.set(left, top, left + view.getWidth(), top + view.getHeight());
        c.save();
        c.translate(left, top);
        view.draw(c);
        c.restore();
    }

    private View bindPinned(RecyclerView rv, int position) {
        int type = adapter.getItemViewType(position);
        if (pinned == null || pinned.getItemViewType() != type) {
            pinned = adapter.createViewHolder(rv, type);
            pinnedPosition = RecyclerView.NO_POSITION;
        }
        View view = pinned.itemView;
        if (pinnedPosition != position || view.getWidth() == 0) {
            adapter.bindViewHolder(pinned, position);
            pinnedPosition = position;
            int width = rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight();
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return view;
    }

    private void attach(final RecyclerView rv) {
        if (adapter != rv.getAdapter() && rv.getAdapter() != null) {
            adapter = rv.getAdapter();
            pinned = null;
            // Changed data is bound again on the next draw.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    pinnedPosition = RecyclerView.NO_POSITION;
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    pinnedPosition = RecyclerView.NO_POSITION;
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    pinnedPosition = RecyclerView.NO_POSITION;
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    pinnedPosition = RecyclerView.NO_POSITION;
                }
            });
        }
        if (parent == rv) return;
        parent = rv;
        final int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
        // A tap that starts and ends on the pinned header, without a drag, is a header click.
        rv.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            float downX, downY;
            boolean tapping;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
                int x = (int) e.getX(), y = (int) e.getY();
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        tapping = !headerClickDisabled && listener != null && pinnedRect.contains(x, y);
                        downX = e.getX();
                        downY = e.getY();
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        if (Math.abs(e.getX() - downX) > slop || Math.abs(e.getY() - downY) > slop) tapping = false;
                        return false;
                    case MotionEvent.ACTION_UP:
                        if (tapping && pinnedRect.contains(x, y) && pinned != null) {
                            tapping = false;
                            listener.onHeaderClick(pinned.itemView, pinned.itemView.getId(), pinnedPosition);
                            return true;
                        }
                        return false;
                    default:
                        tapping = false;
                        return false;
                }
            }
        });
    }

    public static class Builder {
        private final int[] headerTypes;
        private int dividerId;
        private boolean dividerEnabled;
        private boolean headerClickDisabled;
        private OnHeaderClickListener listener;

        public Builder(int... headerTypes) {
            this.headerTypes = headerTypes;
        }

        public Builder setDividerId(int dividerId) {
            this.dividerId = dividerId;
            return this;
        }

        public Builder enableDivider(boolean enable) {
            dividerEnabled = enable;
            return this;
        }

        public Builder disableHeaderClick(boolean disable) {
            headerClickDisabled = disable;
            return this;
        }

        public Builder setHeaderClickListener(OnHeaderClickListener listener) {
            this.listener = listener;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
