/*
 * Builds the tab strip for CurriculmActivity's MagicIndicator navigator, with one title for each
 * entry in tabs and one yellow line indicator shared by all tabs. Each title is a
 * colour-transition view wrapped in a badge container. Tapping a title uses TabClickListener to
 * move activity.viewPager to that title's index, so the tab order must match the pager's page
 * order.
 */
package com.talvefen.android.ui.school;

import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.talvefen.android.R;
import com.talvefen.android.bean.TabInfo;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

class CurriculumTabAdapter extends CommonNavigatorAdapter {
    final CurriculmActivity activity;
    /**
     * This is a raw list: getTitleView casts each element to TabInfo, so an element of any other
     * type throws ClassCastException when its title is built.
     */
    final List tabs;

    CurriculumTabAdapter(CurriculmActivity activity, List tabs) {
        this.activity = activity;
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(activity.getResources().getColor(R.color.app_yellow_1));
        // MODE_EXACTLY gives the line the fixed 40dp width set below instead of the width of the
        // title text.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setLineWidth(UIUtil.dip2px(context, 40));
        indicator.setRoundRadius(UIUtil.dip2px(context, 2));
        // The start edge moves on an accelerating curve and the end edge on a decelerating one
        // (factor 2), so the line stretches and then shrinks as it slides between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2f));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(context);
        ColorTransitionPagerTitleView colorTitleView = new ColorTransitionPagerTitleView(context);
        colorTitleView.setText(((TabInfo) tabs.get(index)).title);
        colorTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        colorTitleView.setNormalColor(activity.getResources().getColor(R.color.app_grey_33));
        // The normal and selected colours are the same, so titles do not change colour when
        // chosen; only the indicator line marks the current tab.
        colorTitleView.setSelectedColor(activity.getResources().getColor(R.color.app_grey_33));
        colorTitleView.setOnClickListener(new TabClickListener(CurriculumTabAdapter.this, index));
        badgeTitleView.setInnerPagerTitleView(colorTitleView);
        return badgeTitleView;
    }
}
