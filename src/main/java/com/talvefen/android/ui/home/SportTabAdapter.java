/*
 * Supplies a MagicIndicator CommonNavigator with one tab title per TabInfo in the list, plus a
 * line indicator under the selected tab, for NewSportFragment. Each title carries a
 * HomeTabClickListener with its position, so tapping a title sets the fragment's viewPager to that
 * page. Colours come from the fragment's resources, so the fragment must be attached when the
 * navigator asks for views.
 */
package com.talvefen.android.ui.home;

import android.content.Context;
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

class SportTabAdapter extends CommonNavigatorAdapter {
  final NewSportFragment fragment;
  /**
   * Raw list whose items getTitleView casts to TabInfo; any other element type fails there with a
   * ClassCastException.
   */
  final List tabs;

  SportTabAdapter(NewSportFragment fragment, List tabs) {
    this.fragment = fragment;
    this.tabs = tabs;
  }

  @Override
  public int getCount() {
    return this.tabs.size();
  }

  @Override
  public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    // The line is one colour, grey_0, which matches the selected title colour.
    indicator.setColors(new int[]{this.fragment.getResources().getColor(R.color.grey_0)});
    indicator.setMode(2);
    // The height is 4 dp converted to pixels. The width comes from the fragment's itemWidth, taken
    // as it stands at the time this is called.
    indicator.setLineHeight(UIUtil.dip2px(context, 4.0D));
    indicator.setLineWidth(this.fragment.itemWidth);
    indicator.setRoundRadius(UIUtil.dip2px(context, 2.0D));
    // Accelerating start and decelerating end (factor 2) interpolators shape how the line's edges
    // move between tabs.
    indicator.setStartInterpolator(new AccelerateInterpolator());
    indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
    return indicator;
  }

  @Override
  public IPagerTitleView getTitleView(Context context, int position) {
    // The title sits inside a BadgePagerTitleView, but no badge is set here, so only the inner
    // title shows.
    BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(context);
    ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
    titleView.setText(((TabInfo)this.tabs.get(position)).title);
    // Unit 2 is the platform's scaled-pixel unit, so 16 follows the user's font scale.
    titleView.setTextSize(2, 16.0F);
    titleView.setNormalColor(this.fragment.getResources().getColor(R.color.app_red_unselect));
    titleView.setSelectedColor(this.fragment.getResources().getColor(R.color.grey_0));
    // The position is captured now, so the title at index 1 always selects page 1.
    titleView.setOnClickListener(new HomeTabClickListener(this, position));
    badgeTitleView.setInnerPagerTitleView(titleView);
    return badgeTitleView;
  }
}
