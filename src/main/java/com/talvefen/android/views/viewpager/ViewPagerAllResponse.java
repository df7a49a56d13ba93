package com.talvefen.android.views.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The card pager of the sport screen. Its parent, which is wider than the pager so that the
 * neighbouring cards show, hands on every touch it gets (SportFragment's PagerTouchListener), so
 * swipes anywhere across the row turn the pages.
 */
public class ViewPagerAllResponse extends ViewPager {

    public ViewPagerAllResponse(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
