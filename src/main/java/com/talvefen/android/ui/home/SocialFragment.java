/*
 * Builds a discovery screen with a banner carousel, a horizontal topic strip, an activity list and
 * an article list. lazyLoad installs the pull-to-refresh listener and calls loadFindData, which
 * sends four independent GET requests and hands the fragment to each request's callback.
 * bindFindPage fills all four sections from a single FindPage. The banner's auto-scroll follows
 * the fragment's onPause and onResume. All view fields are assigned by SocialFragment_ViewBinding,
 * so every setter needs the layout to be bound first.
 */
package com.talvefen.android.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseFragment;
import com.talvefen.android.bean.ActivitiyBean;
import com.talvefen.android.bean.ArticleBean;
import com.talvefen.android.bean.BannerBean;
import com.talvefen.android.bean.FindPage;
import com.talvefen.android.bean.TopicBean;
import com.talvefen.android.ui.article.ArticleListActivity;
import com.talvefen.android.ui.topic.TopicListActivity;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ImageLoader;
import com.talvefen.android.views.mzbanner.MZBannerView;
import com.talvefen.android.views.mzbanner.holder.BannerViewHolder;

import java.util.List;

public class SocialFragment extends BaseFragment {
    @BindView(R.id.edtSearchKey)
    EditText edtSearchKey;
    @BindView(R.id.bannerTop)
    MZBannerView bannerTop;
    @BindView(R.id.rvTopics)
    RecyclerView rvTopics;
    @BindView(R.id.tvMoreTopic)
    TextView tvMoreTopic;
    @BindView(R.id.articleLayout)
    View articleLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvMoreActivity)
    TextView tvMoreActivity;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvMoreArticle)
    TextView tvMoreArticle;
    @BindView(R.id.recyclerViewArticle)
    RecyclerView recyclerViewArticle;
    @BindView(R.id.rlActivityLayoutTitle)
    RelativeLayout rlActivityLayoutTitle;
    @BindView(R.id.rlActivityLayout)
    RelativeLayout rlActivityLayout;

    /**
     * activityAdapter is replaced on every non-empty setActivities call. articleAdapter is created
     * on the first setArticles call and after that only receives new data.
     */
    ActivityAdapter activityAdapter;
    ArticleAdapter articleAdapter;
    /**
     * Holds the list most recently passed to setBanners, which is the same list the carousel uses
     * as its pages.
     */
    List<BannerBean> banners;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_social;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Pausing here stops banner auto-scrolling while the fragment is off screen, and onResume
     * starts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        bannerTop.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerTop.start();
    }


    /**
     * Only the article and topic links start an activity, and each opens its list screen from the
     * host activity.
     */
    @OnClick({R.id.tvMoreArticle, R.id.tvMoreTopic, R.id.tvMoreActivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvMoreArticle:
                startActivity(new Intent(activity, ArticleListActivity.class));
                break;
            case R.id.tvMoreTopic:
                startActivity(new Intent(activity, TopicListActivity.class));
                break;
        }
    }

    /**
     * Stores the list, then sets the indicator dot drawables and the page-click listener before
     * passing the pages and a BannerHolderFactory to the carousel, so the pages are built with
     * both already configured.
     */
    final void setBanners(List<BannerBean> bannerBeans) {
        this.banners = bannerBeans;
        bannerTop.setIndicatorRes(R.drawable.dot_unselect_image, R.drawable.dot_select_image);
        bannerTop.setBannerPageClickListener(new BannerClickListener(this));
        bannerTop.setPages(banners, new BannerHolderFactory(this));
    }

    /**
     * Each request carries its own tag, which OkGo can use to cancel it. The four requests do not
     * wait on each other, so responses can arrive in any order.
     */
    final void loadFindData() {
        ((GetRequest) OkGo.get("http://203.0.113.10:8031/api/find/banner").tag("API_FIND_BANNER")).execute(new BannerCallback(this));
        ((GetRequest) OkGo.get("http://203.0.113.10:8031/api/find/topic").tag("API_FIND_TOPIC")).execute(new TopicCallback(this));
        ((GetRequest) OkGo.get("http://203.0.113.10:8031/api/find/article").tag("API_FIND_ARTICLE")).execute(new ArticleCallback(this));
        ((GetRequest) OkGo.get("http://203.0.113.10:8031/api/find/activity").tag("API_FIND_ACTS")).execute(new ActivityCallback(this));
    }

    /**
     * Runs the first fetch and wires pull-to-refresh to a listener that holds this fragment.
     * isLoaded is set before loading starts.
     */
    @Override
    protected void lazyLoad() {
        isLoaded = true;
        swipeRefreshLayout.setOnRefreshListener(new SocialRefreshListener(this));
        loadFindData();
    }

    /**
     * Applies a FindPage to every section in the order banners, topics, activities, articles. A
     * null findPage throws at the first field read, before any section changes.
     */
    public void bindFindPage(FindPage findPage) {
        setBanners(findPage.banners);
        setTopics(findPage.topics);
        setActivities(findPage.activities);
        setArticles(findPage.articles);
    }

    /**
     * The first call creates the adapter, a vertical layout, a grey divider and the click
     * listener. It also disables nested scrolling so the list moves with its scrolling parent.
     * Later calls only swap the data with setNewData, so the divider decoration is added once and
     * is not stacked again on each refresh.
     */
    final void setArticles(List<ArticleBean> list) {
        if (articleAdapter == null) {
            articleAdapter = new ArticleAdapter(R.layout.item_article_image_layout, R.layout.item_article_default_layout, list);
            recyclerViewArticle.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_grey_0));
            recyclerViewArticle.addItemDecoration(itemDecoration);
            recyclerViewArticle.setHasFixedSize(true);
            recyclerViewArticle.setNestedScrollingEnabled(false);
            recyclerViewArticle.setAdapter(articleAdapter);
            articleAdapter.setOnItemClickListener(new ArticleClickListener(this));
        } else {
            articleAdapter.setNewData(list);
        }
    }

    /**
     * A null or empty list hides both the activity title row and the list container, then returns.
     * Otherwise both are shown, and a new adapter and layout manager replace any earlier ones.
     */
    void setActivities(List<ActivitiyBean> activities) {
        if (activities == null || activities.size() == 0) {
            rlActivityLayoutTitle.setVisibility(View.GONE);
            rlActivityLayout.setVisibility(View.GONE);
            return;
        }
        rlActivityLayoutTitle.setVisibility(View.VISIBLE);
        rlActivityLayout.setVisibility(View.VISIBLE);
        activityAdapter = new ActivityAdapter(R.layout.item_activity_layout, activities);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(activityAdapter);
    }

    /**
     * Builds a new horizontal layout manager and TopicAdapter on every call. The click listener
     * receives both the fragment and this adapter instance.
     */
    final void setTopics(List<TopicBean> addAll) {
        rvTopics.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        TopicAdapter topicAdapter = new TopicAdapter(R.layout.item_topic_card_banner, addAll);
        topicAdapter.setOnItemClickListener(new TopicClickListener(this, topicAdapter));
        rvTopics.setAdapter(topicAdapter);
    }


    /**
     * Binds only each activity's image into ivActImage. No other field of the item is shown.
     */
    private class ActivityAdapter extends BaseQuickAdapter<ActivitiyBean, BaseViewHolder> {

        public ActivityAdapter(int layoutResId, @Nullable List<ActivitiyBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ActivitiyBean item) {
            ImageView imageView = helper.getView(R.id.ivActImage);
            ImageLoader.getInstance().loadImage(mContext, imageView, item.image);
        }
    }

    /**
     * Carousel page holder for topics. createView inflates the page and caches its image view, and
     * updateView loads the topic image into it, so createView must run first. titleView and
     * joinView are never looked up.
     */
    final public class TopicBannerHolder implements BannerViewHolder<TopicBean> {
        private ImageView imageView;
        private RelativeLayout cardLayout;
        private TextView titleView;
        private TextView joinView;

        @Override
        public View createView(Context context) {
            // The page is inflated with no parent, so it is not attached here and the carousel
            // attaches it later.
            View view = LayoutInflater.from(context).inflate(R.layout.item_topic_banner, null);
            imageView = view.findViewById(R.id.ivTopicImage);
            cardLayout = view.findViewById(R.id.rlTopicCard);
            return view;
        }

        int position = 0;

        @Override
        public void updateView(Context context, int i, TopicBean topicBean) {
            ImageLoader.getInstance().loadImage(activity, imageView, topicBean.image);
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Each topic card shows the title, the trend value followed by a fixed suffix string, and the
     * topic image.
     */
    class TopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

        public TopicAdapter(int layoutResId, @Nullable List<TopicBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TopicBean item) {
            helper.setText(R.id.tvTopicTitle, item.title)
                    .setText(R.id.tvTopicJoin, item.trend + "热度");
            ImageView ivTopic = helper.getView(R.id.ivTopicImage);
            ImageLoader.getInstance().loadImage(mContext, ivTopic, item.image);
        }
    }

    /**
     * Carousel page holder for banners. It caches the image view in createView, and updateView
     * loads the banner image into it.
     */
    final public class BannerHolder implements BannerViewHolder<BannerBean> {
        private ImageView imageView;
        private TextView titleView;
        private TextView subtitleView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_top_banner, null);
            imageView = view.findViewById(R.id.ivBannerImage);
            return view;
        }

        @Override
        public void updateView(Context context, int i, BannerBean bannerBean) {
            ImageLoader.getInstance().loadImage(activity, imageView, bannerBean.image);
        }
    }

    /**
     * Keeps two layout ids. onCreateDefViewHolder chooses the layout by view type, and convert
     * chooses the matching binder. getDefItemViewType returns 2 for every position, so each row
     * uses defaultLayoutId and is filled by bindDefaultItem.
     */
    class ArticleAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {
        protected int imageLayoutId, defaultLayoutId;

        /**
         * imageLayoutId is also handed to the base class, which uses it as its own default layout.
         */
        public ArticleAdapter(int imageLayoutId, int defauilLayoutId, List<ArticleBean> data) {
            super(imageLayoutId, data);
            this.imageLayoutId = imageLayoutId;
            this.defaultLayoutId = defauilLayoutId;
        }


        /**
         * Sets only the title and image. Both layouts need views with these ids.
         */
        private void bindImageItem(BaseViewHolder helper, ArticleBean item) {
            helper.setText(R.id.tvArticleTitle, item.title);
            ImageView imageView = helper.getView(R.id.ivArticleImage);
            ImageLoader.getInstance().loadImage(mContext, imageView, item.image);
        }

        /**
         * Adds a relative time derived from created_at by CommonUtils.getTimeAgo, on top of the
         * title and image.
         */
        private void bindDefaultItem(BaseViewHolder helper, ArticleBean item) {
            helper.setText(R.id.tvArticleTitle, item.title)
                    .setText(R.id.tvArticleTime, CommonUtils.getTimeAgo(item.created_at));
            ImageView imageView = helper.getView(R.id.ivArticleImage);
            ImageLoader.getInstance().loadImage(mContext, imageView, item.image);
        }

        /**
         * Any view type other than 1 or 2 falls back to the image binder.
         */
        @Override
        protected void convert(BaseViewHolder helper, ArticleBean item) {
            switch (helper.getItemViewType()) {
                case 1:
                    bindImageItem(helper, item);
                    break;
                case 2:
                    bindDefaultItem(helper, item);
                    break;
                default:
                    bindImageItem(helper, item);
            }


        }

        // View type 1 uses the image layout, view type 2 the default layout
        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

            if (viewType == 1) {
                return new BaseViewHolder(getItemView(imageLayoutId, parent));
            } else if (viewType == 2) {
                return new BaseViewHolder(getItemView(defaultLayoutId, parent));
            }
            // Any other type is built by the base class, which inflates the imageLayoutId passed
            // to super.
            return super.onCreateDefViewHolder(parent, viewType);
        }

        /**
         * Every position reports type 2 whatever its data, which selects the default layout.
         */
        @Override
        protected int getDefItemViewType(int position) {
            return 2;
        }
    }

}
