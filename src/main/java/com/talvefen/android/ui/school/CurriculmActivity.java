/*
 * Shows course management for one class as two tabs, a timetable and check-in, each backed by a
 * CurriculmFragment. initData resolves the class from the intent and builds both TabInfo entries
 * with the class id. It then ties the MagicIndicator navigator to the ViewPager and installs
 * CommonPager, which creates each fragment from its TabInfo. initView only sets the title.
 */
package com.talvefen.android.ui.school;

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
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.ClassBean;
import com.talvefen.android.bean.ClassInfo;
import com.talvefen.android.bean.TabInfo;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 课程管理界面，包含课表和签到两个标签页
 */
public class CurriculmActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRight)
    ImageView toolbarRight;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    ClassInfo classInfo;
    ClassBean classBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_curiculm;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The extra may be a ClassInfo or a bare ClassBean. Casting a ClassBean to ClassInfo
        // throws ClassCastException, and the catch rereads the extra as a ClassBean. Either way
        // classBean must end up non-null, since classBean.id is read below.
        try{
            classInfo = (ClassInfo) getIntent().getSerializableExtra("extra_mdoel");
            classBean = classInfo.xclass;
        }catch (Exception e)
        {
            classBean = (ClassBean) getIntent().getSerializableExtra("extra_mdoel");
        }

        List<TabInfo> tabs = new ArrayList<>();
        // Index 0 is the timetable and 1 is check-in; both tabs carry the same class id.
        tabs.add(new TabInfo("课表", 0, classBean.id));
        tabs.add(new TabInfo("签到", 1, classBean.id));

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        CurriculumTabAdapter adapter = new CurriculumTabAdapter(this, tabs);
        commonNavigator.setAdapter(adapter);
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind keeps the indicator's selection in step with page swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // A limit equal to the tab count, 2 here, keeps both fragments alive when switching tabs.
        viewPager.setOffscreenPageLimit(tabs.size());

        CommonPager commonPager = new CommonPager(getSupportFragmentManager(), tabs);
        viewPager.setAdapter(commonPager);
    }

    @Override
    protected void initView()
    {
        toolbarTitle.setText("课程管理");
    }

    @OnClick({R.id.toolbarLeft, R.id.toolbarRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
        }
    }

    private class CommonPager extends FragmentPagerAdapter
    {
        List<TabInfo> tabs;

        public CommonPager(FragmentManager fm, List<TabInfo> tabs) {
            super(fm);
            this.tabs = tabs;
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public Fragment getItem(int position) {
            // getItem builds a new fragment on each call. FragmentPagerAdapter calls it only when
            // it holds no fragment for that position.
            Bundle args = new Bundle();
            args.putSerializable("extra_mdoel", tabs.get(position));
            return CurriculmFragment.newInstance(args);
        }

        @Override
        public String getPageTitle(int position) {
            return tabs.get(position).title;
        }
    }
}
