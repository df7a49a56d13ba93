/*
 * Supplies MessageActivity's tab navigator. It creates a line indicator, and one title per
 * TabInfo, with a red-dot badge when the tab has unread messages. Each title gets a
 * MessageTabClickListener for its position, which sets the activity's viewPager to that page.
 * Resources are read through callback.activity.
 */
package com.talvefen.android.ui.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.talvefen.android.R;
import com.talvefen.android.bean.TabInfo;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

class MessageTabAdapter extends CommonNavigatorAdapter {
  final MessageStatisticsCallback callback;
  final List tabs;

  MessageTabAdapter(MessageStatisticsCallback callback, List tabs) {
    this.callback = callback;
    this.tabs = tabs;
  }

  @Override
  public int getCount() {
    return this.tabs.size();
  }

  @Override
  public IPagerIndicator getIndicator(Context context) {
    // The line is 40 dp wide and 2 dp high with 2 dp rounded corners, converted to pixels with
    // UIUtil.dip2px.
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    indicator.setColors(new int[]{this.callback.activity.getResources().getColor(R.color.app_yellow_1)});
    indicator.setMode(2);
    indicator.setLineHeight(UIUtil.dip2px(context, 2.0D));
    indicator.setLineWidth(UIUtil.dip2px(context, 40.0D));
    indicator.setRoundRadius(UIUtil.dip2px(context, 2.0D));
    indicator.setStartInterpolator(new AccelerateInterpolator());
    indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
    return indicator;
  }

  @Override
  public IPagerTitleView getTitleView(Context context, int position) {
    BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(context);
    ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
    titleView.setText(((TabInfo)this.tabs.get(position)).title);
    // Unit 2 is the platform's scaled-pixel unit, so 15 follows the user's font scale.
    titleView.setTextSize(2, 15.0F);
    titleView.setNormalColor(this.callback.activity.getResources().getColor(R.color.app_grey_33));
    // The normal and selected colours are both app_grey_33, so the title colour does not change
    // when its tab is selected.
    titleView.setSelectedColor(this.callback.activity.getResources().getColor(R.color.app_grey_33));
    titleView.setOnClickListener(new MessageTabClickListener(this, position));
    badgeTitleView.setInnerPagerTitleView(titleView);
    // The badge view is inflated for every tab but attached only when there are unread messages.
    TextView badgeView = (TextView)LayoutInflater.from(context).inflate(R.layout.simple_red_dot_badge_layout, null);
    // For example, unRead 3 shows a badge reading "3". It is placed 6 dp to the right of the title
    // content's right edge and level with its top. A count of 0 shows no badge.
    if(((TabInfo)this.tabs.get(position)).unRead > 0) {
      badgeView.setText("" + ((TabInfo)this.tabs.get(position)).unRead);
      badgeTitleView.setBadgeView(badgeView);
      badgeTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 6.0D)));
      badgeTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
      // With auto-cancel off, the badge stays after its tab is selected.
      badgeTitleView.setAutoCancelBadge(false);
    }

    return badgeTitleView;
  }
}
