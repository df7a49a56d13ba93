/*
 * Turns the unread-statistics reply into MessageActivity's tabs. It builds four TabInfo entries
 * with types 0 to 3 and their unread counts, attaches a MessageTabAdapter navigator to
 * magicIndicator, and links it with ViewPagerHelper. Then it installs a MessagePager over the same
 * list. Each tab's type then reaches its MessageFragment's list request. An error reply leaves the
 * indicator and pager unset.
 */
package com.talvefen.android.ui.message;

import com.talvefen.android.bean.TabInfo;
import com.talvefen.android.bean.TabStatistics;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

class MessageStatisticsCallback extends ModelCallback<SportModel<TabStatistics>> {

    final MessageActivity activity;

    MessageStatisticsCallback(MessageActivity mxAty) {

        activity = mxAty;
    }

    @Override
    public void handleModel(SportModel<TabStatistics> model) {

        List<TabInfo> tabInfos = new ArrayList<>();
        // The second argument is the type later sent as the request's type parameter. The third is
        // the unread count that drives the tab badge.
        tabInfos.add(new TabInfo("全部", 0, model.data.totalUnread));
        tabInfos.add(new TabInfo("系统", 1, model.data.systemUnread));
        tabInfos.add(new TabInfo("好友", 2, model.data.relationUnread));
        tabInfos.add(new TabInfo("评论", 3, model.data.commentUnread));

        CommonNavigator commonNavigator = new CommonNavigator(activity.activity);
        commonNavigator.setAdapter(new MessageTabAdapter(this, tabInfos));
        // Adjust mode spreads the four titles across the indicator's width.
        commonNavigator.setAdjustMode(true);

        activity.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(activity.magicIndicator, activity.viewPager);
        // With 4 tabs the limit is 4, so every page is kept alive once created and none is
        // recreated while the user swipes.
        activity.viewPager.setOffscreenPageLimit(tabInfos.size());
        MessageActivity.MessagePager messagePager = activity.new MessagePager(activity.getSupportFragmentManager(), tabInfos);
        activity.viewPager.setAdapter(messagePager);
    }

    @Override
    public void handleError(BadModel response) {

    }
}
