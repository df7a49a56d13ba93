/*
 * Shows a paging banner over a row of indicator dots. setPages installs a PagerAdapter that builds
 * each page from a fresh holder made by the creator, and it also rebuilds one dot per item. Both
 * the page change listener and setPages go through updateIndicator to mark the current dot. start
 * and pause post and remove the nextPage runnable, which turns the page and reposts itself; the
 * playing flag lets setPages restart that timer. setIndicatorRes only stores the two drawables,
 * and the dots pick them up the next time updateIndicator runs, so calling it before setPages
 * makes the first dots show them.
 */
package com.talvefen.android.views.mzbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvefen.android.views.mzbanner.holder.BannerViewHolder;
import com.talvefen.android.views.mzbanner.holder.HolderCreator;

import java.util.List;

/**
 * A banner: a ViewPager of pages built by the given holders, a row of dots at the bottom that
 * marks the current page, and, between start() and pause(), a turn to the next page (after the
 * last, the first) every few seconds. A tap on a page goes to the BannerPageClickListener.
 */
public class MZBannerView extends FrameLayout {
    /**
     * Milliseconds between automatic page turns, and also before the first turn after start.
     */
    private static final long DELAY = 3000;

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private int unselectedRes;
    private int selectedRes;
    private boolean playing;
    private BannerPageClickListener clickListener;

    /**
     * The runnable reposts itself after each run, so pages keep turning until pause removes it.
     * With zero or one page it does nothing except repost.
     */
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // The modulo wraps after the last page: with 3 pages, item 2 goes to 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, DELAY);
        }
    };

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        int margin = (int) (8 * context.getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = margin;
        addView(indicatorLayout, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public void setIndicatorRes(int unselectedRes, int selectedRes) {
        this.unselectedRes = unselectedRes;
        this.selectedRes = selectedRes;
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        clickListener = listener;
    }

    public <T> void setPages(final List<T> data, final HolderCreator<? extends BannerViewHolder<T>> creator) {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                BannerViewHolder<T> holder = creator.createHolder();
                View view = holder.createView(container.getContext());
                holder.updateView(container.getContext(), position, data.get(position));
                // position is captured per page, so the listener reports the adapter position of
                // the page that was tapped.
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onPageClick(v, position);
                        }
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        indicatorLayout.removeAllViews();
        int gap = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            // Padding of 3dp on each side puts 6dp between neighbouring dots.
            dot.setPadding(gap, 0, gap, 0);
            indicatorLayout.addView(dot);
        }
        // The adapter starts on the first page, so the first dot is marked.
        updateIndicator(0);
        // Restarting the timer gives the new pages a full DELAY before the first turn.
        if (playing) {
            start();
        }
    }

    public void start() {
        playing = true;
        // Removing any pending runnable first keeps only one in the queue when start is called
        // repeatedly; without this, each call would add another loop of turns.
        removeCallbacks(nextPage);
        postDelayed(nextPage, DELAY);
    }

    public void pause() {
        playing = false;
        removeCallbacks(nextPage);
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(i == position ? selectedRes : unselectedRes);
        }
    }
}
