/*
 * Drives the sport home tab: a weather and plan header, a pager with a run page and a walk page
 * built from MapFragment, and buttons for messages, scanning and a weather web page. lazyLoad
 * refreshes the weather views, builds the pager, starts location tracking and requests storage and
 * location permissions. onEvent reacts to bus messages, either refreshing weather or reading the
 * current class and plan record from CommonUtils. All view updates are posted through
 * runOnUiThread, so they run on the main thread whatever thread calls them.
 */
package com.talvefen.android.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.android.R;
import com.talvefen.android.base.BaseFragment;
import com.talvefen.android.base.Message2;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.talvefen.android.bean.ClassBean;
import com.talvefen.android.bean.PlanRecord;
import com.talvefen.android.bean.SportDataBean;
import com.talvefen.android.ui.message.MessageActivity;
import com.talvefen.android.ui.web.WebActivity;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.LocationController;
import com.talvefen.android.views.view.CircleProgressBar;
import com.talvefen.android.views.viewpager.PageTransformer;
import com.talvefen.android.views.viewpager.ViewPagerAllResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SportFragment extends BaseFragment {

    @BindView(R.id.ivWeatherIcon)
    ImageView ivWeatherIcon;
    @BindView(R.id.tvWeather)
    TextView tvWeather;
    @BindView(R.id.tvHumidity)
    TextView tvHumidity;
    @BindView(R.id.tvPlanClass)
    TextView tvPlanClass;
    @BindView(R.id.tvPlanName)
    TextView tvPlanName;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.circleProgressBar)
    CircleProgressBar circleProgressBar;
    @BindView(R.id.centerViewPager)
    ViewPagerAllResponse viewPager;

    /**
     * Created in lazyLoad and set on viewPager.
     */
    CardFragmentPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sport;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }


    /**
     * Posts SportWeatherUpdateTask rather than touching views directly, so both lazyLoad and
     * onEvent can call this from any thread.
     */
    private void refreshUi() {
        activity.runOnUiThread(new SportWeatherUpdateTask(this));
    }


    @Override
    protected void lazyLoad() {
        refreshUi();
        // bringToFront raises the pager container above its siblings, so it draws on top and is
        // offered touches before them.
        mView.findViewById(R.id.rootViewpager).bringToFront();
        List<Fragment> pagerList = new ArrayList<>();
        Bundle bundleRun = new Bundle();
        // Each page receives a SportDataBean under the key "extra_mdoel", spelled exactly as
        // written, so any reader must use the same string. The run page gets type 0 and the walk
        // page type 1, and both start at "0km".
        bundleRun.putSerializable("extra_mdoel", new SportDataBean(R.drawable.icon_run, 0, "0km"));
        pagerList.add(MapFragment.newInstance(bundleRun));

        Bundle bundleWalk = new Bundle();
        bundleWalk.putSerializable("extra_mdoel", new SportDataBean(R.drawable.icon_walk, 1, "0km"));
        pagerList.add(MapFragment.newInstance(bundleWalk));

        // Titles are matched to pages by index: index 0 is run and index 1 is walk. getPageTitle
        // indexes titles by page position, so titles must be at least as long as pagerList.
        pagerAdapter = new CardFragmentPagerAdapter(getChildFragmentManager(), Arrays.asList("跑步", "健走"), pagerList);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count (2) keeps both map fragments alive when they are off
        // screen, instead of destroying and recreating them.
        viewPager.setOffscreenPageLimit(pagerList.size());
        // The true argument draws pages in reverse order while PageTransformer animates them.
        viewPager.setPageTransformer(true, new PageTransformer());

        // The touch listener is set on the container that was brought to the front above.
        mView.findViewById(R.id.rootViewpager).setOnTouchListener(new PagerTouchListener(this));

        // Location tracking starts before the permission request. Granted and denied results go to
        // their own callbacks, each holding this fragment.
        LocationController.getInstance().startTracking();
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.LOCATION)
                .onGranted(new LocationPermissionCallback(this))
                .onDenied(new IgnoredPermissionCallback(this))
                .start();

    }

    /**
     * Base handling runs first. One message code refreshes the weather, and another refreshes the
     * plan only when arg1 matches. Class and plan record are read on the calling thread and then
     * passed to PlanUpdateTask for the UI thread.
     */
    @Override
    public void onEvent(Message2 m) {
        super.onEvent(m);
        switch (m.what) {
            case 20513:
                refreshUi();
                break;
            case 24578:
                if (m.arg1 == 20485) {
                    final ClassBean indexClass = CommonUtils.getClassBean();
                    final PlanRecord indexRecord = CommonUtils.getPlanRecord();
                    activity.runOnUiThread(new PlanUpdateTask(this, indexRecord, indexClass));
                }
                break;
        }
    }

    /**
     * Messages and weather open screens directly, while scanning waits for camera permission. The
     * weather page URL is passed in the "extra_value" extra.
     */
    @OnClick({R.id.ivScan, R.id.llWeather, R.id.ivMessage})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ivMessage:
                intent = new Intent(activity, MessageActivity.class);
                startActivity(intent);
                break;
            case R.id.ivScan:
                AndPermission.with(this)
                        .runtime()
                        .permission(Permission.Group.CAMERA)
                        .onGranted(new ScanPermissionCallback(this))
                        .onDenied(new CameraPermissionCallback(this))
                        .start();
                break;
            case R.id.llWeather:
                intent = new Intent(activity, WebActivity.class);
                intent.putExtra("extra_value", "https://api.sportapp.example/web/weather");
                startActivity(intent);
                break;
        }
    }

    /**
     * Serves a fixed list of fragments with titles matched by index. getPageWidth returns 1f, so
     * each page fills the full pager width.
     */
    public class CardFragmentPagerAdapter extends FragmentPagerAdapter {
        private FragmentManager fragmentManager;
        private List<String> titles;
        private List<Fragment> fragments;

        public CardFragmentPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
            super(fm);
            this.fragmentManager = fm;
            this.titles = titles;
            this.fragments = fragments;
        }

        @Override
        public float getPageWidth(int position) {
            return 1f;
        }

        @Override
        public int getCount() {
            // The page count comes from fragments alone, so a titles list shorter than fragments
            // throws in getPageTitle.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }


}
