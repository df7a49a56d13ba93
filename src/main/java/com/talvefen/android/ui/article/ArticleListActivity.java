/*
 * Shows a paged list of articles with pull-to-refresh. initView builds the adapter, wires the tap,
 * load-more and refresh listeners, then starts the first load. loadArticles sends the user's id
 * and the current page, and ArticleListCallback writes the reply into the adapter and stores the
 * next page.
 */
package com.talvefen.android.ui.article;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.ArticleBean;
import com.talvefen.android.util.ImageLoader;
import com.talvefen.base.bean.SportModel;

import java.util.List;

/**
 * 文章列表
 */
public class ArticleListActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle) TextView toolbarTitle;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
    ArticleAdapter adapter;
    /**
     * Page to request next. It starts at 0, so the first load from initView sends page 0, and its
     * reply is appended with addData because only page 1 replaces the data.
     */
    int page = 0;

    @Override protected int getLayoutId() {
        return R.layout.activity_topic_list;
    }

    @Override protected void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    }

    @Override protected void initView() {
        toolbarTitle.setText("文章列表");
        // Built with no data; rows appear once ArticleListCallback hands a reply to the adapter.
        adapter = new ArticleAdapter(R.layout.item_article_list_layout,null);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ArticleItemClickListener(this));
        // Load-more is tied to recyclerView so the adapter can ask ArticleLoadMoreListener for the
        // next page as the list is scrolled.
        adapter.setOnLoadMoreListener(new ArticleLoadMoreListener(this), recyclerView);

        swipeRefreshLayout.setOnRefreshListener(new ArticleRefreshListener(this));
        loadArticles();
    }

    /**
     * Each call sends the logged-in user's objectId and whatever page the last reply or a refresh
     * set. Tagging the request lets OkGo cancel it by that tag.
     */
    final void loadArticles() {
        OkGo.<SportModel<List<ArticleBean>>>get("http://203.0.113.25:8031/api/article/list")
                .tag("API_ARTICLE_LIST")
                .params("uId", App.getInstance().getUserBean().objectId)
                .params("page", page)
                .execute(new ArticleListCallback(this));
    }

    /**
     * Binds one article row by loading item.image into ivArticleImage and setting item.title as
     * the row's title text.
     */
    class ArticleAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {

        public ArticleAdapter(int layoutResId, @Nullable List<ArticleBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ArticleBean item) {
            ImageView ivArticleImage = helper.getView(R.id.ivArticleImage);
            ImageLoader.getInstance().loadImage(mContext, ivArticleImage, item.image);
            helper.setText(R.id.tvArticleTitle, item.title);
        }
    }

    /**
     * Both toolbar ids route here, but only toolbarLeft has a case, and it closes the screen. A
     * toolbarRight tap matches no case and has no effect.
     */
    @OnClick({R.id.toolbarLeft, R.id.toolbarRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
        }
    }
}
