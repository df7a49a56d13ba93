/*
 * Shows a paged list of topics. initView builds TopicAdapter, attaches item-click, load-more and
 * refresh listeners, then calls loadTopics, which sends the current page with the logged-in user's
 * id and hands the reply to TopicListCallback. Toolbar clicks are bound by
 * TopicListActivity_ViewBinding and handled in onViewClicked.
 */
package com.talvefen.android.ui.topic;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.TopicBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ImageLoader;

import java.util.List;

public class TopicListActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    TopicAdapter adapter;
    /**
     * Fields initialise in order, so page reads initialPage as 1 and starts at 0; the first
     * loadTopics sends page 0 unless something changes it first.
     */
    int initialPage = 1, page = initialPage - 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initView() {
        toolbarTitle.setText("话题列表");

        // Created with no data, so the list stays empty until topics are added to the adapter.
        adapter = new TopicAdapter(R.layout.item_topic_layout, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new TopicItemClickListener(this));
        // Load-more is attached to recyclerView so the adapter can detect when the list end is
        // reached.
        adapter.setOnLoadMoreListener(new TopicLoadMoreListener(this), recyclerView);
        swipeRefreshLayout.setOnRefreshListener(new TopicListRefreshListener(this));

        loadTopics();
    }

    /**
     * Binds one TopicBean per row: cover image, author avatar, display name, title and trend
     * count.
     */
    class TopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

        public TopicAdapter(int layoutResId, @Nullable List<TopicBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TopicBean topicBean) {
            ImageLoader.getInstance().loadImage(mContext, (ImageView) helper.getView(R.id.ivCover), topicBean.bg);
            // With no author or an empty avatar URL, the default drawable is set; setting it
            // explicitly also replaces an avatar left behind by a recycled row.
            if (topicBean.user != null && !TextUtils.isEmpty(topicBean.user.avatar)) {
                ImageLoader.getInstance().loadAvatar(mContext, (ImageView) helper.getView(R.id.rivUserAvatar), topicBean.user.avatar);
            } else {
                ((ImageView) helper.getView(R.id.rivUserAvatar)).setImageResource(R.drawable.default_avatar);
            }
            // trend goes through String.valueOf because setText with an int argument would be read
            // as a string resource id.
            helper.setText(R.id.tvUserName, CommonUtils.getDisplayName(topicBean.user))
                    .setText(R.id.tvTopicTitle, topicBean.title)
                    .setText(R.id.tvTrend, String.valueOf(topicBean.trend));
        }
    }

    @OnClick({R.id.toolbarLeft, R.id.toolbarRight})
    public void onViewClicked(View view) {
        // The clicked view's id selects the action; the left toolbar button closes the activity.
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
            case R.id.toolbarRight:

                break;
        }
    }

    /**
     * Sends the current page without changing it. Requires App.getInstance().getUserBean() to return a
     * user.
     */
    void loadTopics() {
        ((GetRequest) OkGo.get("http://203.0.113.25:8031/api/topic/list")
                .tag("API_TOPIC_LIST")
                .params("uId", App.getInstance().getUserBean().objectId)
                .params("page", page))
                .execute(new TopicListCallback(this));
    }
}
