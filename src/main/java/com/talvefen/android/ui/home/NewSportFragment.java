/*
 * Home sport page that shows cached weather and a tab strip of three sport modes, each page being
 * a StartSportFragment. lazyLoad refreshes the weather, builds the TabInfo list, computes an equal
 * share of the screen width, and binds a MagicIndicator navigator and a ViewPager to that same
 * list so tabs and pages line up by index. onEvent refreshes the weather on event 20513 and
 * reloads class and plan data on event 24578 with arg1 20485. Clicks open the weather web page, or
 * the plan detail page when a plan record exists.
 */
package com.talvefen.android.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.android.R;
import com.talvefen.android.base.BaseFragment;
import com.talvefen.android.base.Message2;
import com.talvefen.android.bean.TabInfo;
import com.talvefen.android.ui.school.PlanDetailActivity;
import com.talvefen.android.ui.web.WebActivity;
import com.talvefen.android.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class NewSportFragment extends BaseFragment {
    @BindView(R.id.ivWeatherIcon)
    ImageView ivWeatherIcon;
    @BindView(R.id.tvWeather)
    TextView tvWeather;
    @BindView(R.id.tvHumidity)
    TextView tvHumidity;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * This is the screen width split evenly across the tabs using integer division. For example,
     * 1080 px / 3 tabs = 360 px, and any remainder is dropped.
     */
    int itemWidth;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_sport;
    }

    /**
     * Runs NewSportWeatherUpdateTask on the UI thread.
     */
    private void refreshWeather() {
        // The weather views are updated through runOnUiThread. If the call is already on the UI
        // thread the task runs at once; otherwise it is queued.
        activity.runOnUiThread(new NewSportWeatherUpdateTask(this));
    }

    @Override
    protected void lazyLoad() {
        //加载天气
        refreshWeather();
        List<TabInfo> tabs = new ArrayList<>();
        // The second argument (0, 1, 2) is the tab's type, which SportPager passes to each page as
        // "extra_id".
        tabs.add(new TabInfo("自由模式", 0, 0));
        tabs.add(new TabInfo("计划模式", 1, 0));
        tabs.add(new TabInfo("健走模式", 2, 0));
        itemWidth = getResources().getDisplayMetrics().widthPixels;
        // The width is computed after the list is filled, so adding a tab shrinks each share
        // automatically.
        itemWidth = itemWidth / tabs.size();
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdapter(new SportTabAdapter(this, tabs));
        //固定指示器宽度场景，需要用到adjustMode属性：
        navigator.setAdjustMode(true);
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // The offscreen limit equals the tab count, so once all three pages are created they stay
        // alive while the user swipes between them.
        viewPager.setOffscreenPageLimit(tabs.size());
        SportPager adapter = new SportPager(getFragmentManager(), tabs);
        viewPager.setAdapter(adapter);
    }


    @Override
    public void onEvent(Message2 event) {
        super.onEvent(event);
        if (event.what == 20513) {
            refreshWeather();
        } else if (event.what == 24578) {
            if (20485 == event.arg1) {
                CommonUtils.getClassBean();
                CommonUtils.getPlanRecord();
                activity.runOnUiThread(new NewSportFragmentNoopTask(this));
            }
        }
    }

    @OnClick({R.id.llWeather, R.id.tvGoPlan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llWeather:
                //跳转到天气页面
                Intent intent = new Intent(activity, WebActivity.class);
                // The weather page address is passed to WebActivity under "extra_value".
                intent.putExtra("extra_value", "https://api.campus-sport.example/web/weather");
                startActivity(intent);
                break;
            case R.id.tvGoPlan:
                // With no plan record, a "没有校园计划" (no campus plan) message is shown instead of
                // opening PlanDetailActivity.
                if (CommonUtils.getPlanRecord() == null) {
                    showText("没有校园计划");
                } else {
                    //如果有计划，跳转计划详情
                    startActivity(new Intent(activity, PlanDetailActivity.class));
                }
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Makes one StartSportFragment per TabInfo, in list order. FragmentPagerAdapter keeps pages it
     * has created in the FragmentManager, so getItem runs only the first time a position is
     * needed.
     */
    private class SportPager extends FragmentPagerAdapter {
        List<TabInfo> tabs;

        public SportPager(FragmentManager fm, List<TabInfo> tabs) {
            super(fm);
            this.tabs = tabs;
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            //传入当前的tab
            bundle.putSerializable("extra_mdoel", tabs.get(position));
            //传入需要显示的tab
            bundle.putInt("extra_id", tabs.get(position).type);
            return StartSportFragment.newInstance(bundle);
        }

        @Override
        public String getPageTitle(int position) {
            // The indicator's tab titles come from the same list, so titles and pages share
            // indexes.
            return tabs.get(position).title;
        }
    }
}
