/*
 * Screen that shows messages in tabs. initView sets the toolbar, then requests unread statistics
 * for the current user. MessageStatisticsCallback uses the reply to build the tab indicator and
 * install MessagePager on viewPager. The pager holds one MessageFragment per TabInfo, each given
 * its TabInfo in a Bundle. The ButterKnife binding fills the four view fields and routes toolbar
 * clicks to onViewClicked.
 */
package com.talvefen.android.ui.message;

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

import com.lzy.okgo.OkGo;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.TabInfo;
import com.talvefen.android.bean.TabStatistics;
import com.talvefen.base.bean.SportModel;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @BindView(R.id.toolbarRight)
    ImageView toolbarRight;

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The tag labels the request so OkGo can cancel it by that tag. The uId comes from the app's
     * current user, which must be set before this runs.
     */
    private void fetchMessageStatistics() {

        OkGo.<SportModel<TabStatistics>>get("http://203.0.113.25:8031/api/message/statistics")
                .tag("API_MESSAGE_STATISTICS")
                .params("uId", App.getInstance().getUserBean().objectId)
                .execute(new MessageStatisticsCallback(this));
    }

    @Override
    protected void initView() {

        toolbarTitle.setText("消息通知");
        toolbarRight.setImageResource(R.drawable.ic_messagenotification_read);

        // The request is asynchronous, so the pager and indicator stay empty until the callback
        // arrives.
        fetchMessageStatistics();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Pager adapter that holds one MessageFragment per TabInfo, in list order.
     */
    class MessagePager extends FragmentPagerAdapter {

        List<TabInfo> tabs;

        public MessagePager(FragmentManager fm, List<TabInfo> tabs) {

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
            // The key must match the one MessageFragment.initData reads, or the fragment finds no
            // TabInfo.
            bundle.putSerializable("extra_mdoel", tabs.get(position));

            return MessageFragment.newInstance(bundle);
        }

        @Override
        public String getPageTitle(int position) {

            return tabs.get(position).title;
        }
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_message;
    }

    @OnClick({R.id.toolbarLeft, R.id.toolbarRight})
    public void onViewClicked(View view) {

        // Only toolbarLeft has a case, and it closes the activity. Any other id passed here does
        // nothing.
        switch (view.getId()) {

            case R.id.toolbarLeft:

                finish();

                break;
        }
    }
}
