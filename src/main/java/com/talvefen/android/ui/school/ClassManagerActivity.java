/*
 * Lists the user's classes in a paged list with pull-to-refresh and load-more, and can delete a
 * record by its row position. initView wires the adapter and the refresh, load-more and item click
 * listeners, then posts a runnable to the refresh layout. loadNextPage fetches the next page and
 * deleteRecord sends a delete for one row, each handing the result to a callback built with this
 * activity. pageIndex is the state shared across page loads.
 */
package com.talvefen.android.ui.school;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.SlideInBottomAnimation;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.ClassBean;
import com.talvefen.android.bean.ClassInfo;

import java.util.List;

/**
 * 班级管理界面
 */
public class ClassManagerActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    ClassRecordAdapter adapter;
    /**
     * Last requested page. loadNextPage increments it before sending, so starting from 0 the first
     * request asks for page 1 and the next for page 2.
     */
    int pageIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_manager;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //初始化状态栏
        immersionBar.statusBarColor(R.color.grey_0)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView() {
        toolbarTitle.setText("班级管理");
        adapter = new ClassRecordAdapter(R.layout.item_class_layout, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Rows slide in from the bottom as they first appear.
        adapter.openLoadAnimation(new SlideInBottomAnimation());
        adapter.bindToRecyclerView(recyclerView);
        // Load-more is switched off a few lines below, so this listener fires only after it is
        // enabled again.
        adapter.setOnLoadMoreListener(new ClassManagerLoadMoreListener(this), recyclerView);
        recyclerView.addOnItemTouchListener(new ClassManagerItemClickListener(this));
        recyclerView.addOnItemTouchListener(new ClassManagerItemLongClickListener(this));

        swipeRefreshLayout.setOnRefreshListener(new ClassManagerRefreshListener(this));
        adapter.setEnableLoadMore(false);

        // Posting runs the runnable on the UI thread once the layout is attached, after initView
        // has returned.
        swipeRefreshLayout.post(new RefreshStartRunnable(this));
    }

    @OnClick({R.id.toolbarLeft})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
        }
    }

    /**
     * position must be a valid index into adapter.getData(), or get throws. The same position goes
     * to ClassDeleteCallback, and the request sends the record id with the current user's
     * objectId.
     */
    final void deleteRecord(int position) {
        ClassInfo mClassInfo = adapter.getData().get(position);
        ((PostRequest) OkGo.post("http://203.0.113.25:8031/api/sport/record/del"))
                .tag("API_USER_SPORT_DEL_RECORD")
                .params("id", mClassInfo.id)
                .params("uId", App.getInstance().getUserBean().objectId)
                .execute(new ClassDeleteCallback(this, position));
    }

    /**
     * Sends the page number and the user id; the tag lets the request be cancelled through OkGo by
     * that tag.
     */
    final void loadNextPage() {
        pageIndex ++;
        ((GetRequest) OkGo.get("http://203.0.113.25:8031/api/class/list"))
                .tag("API_CLASS_LIST")
                .params("uId", App.getInstance().getUserBean().objectId)
                .params("page", pageIndex)
                .execute(new ClassListCallback(this));
    }

    public class ClassRecordAdapter extends BaseQuickAdapter<ClassInfo, BaseViewHolder> {

        public ClassRecordAdapter(int layoutResId, @Nullable List<ClassInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ClassInfo item) {
            // Row views are recycled, so the else branch is needed to overwrite a title left over
            // from an earlier row.
            ClassBean classBean = item.xclass;
            // When xclass is null, tvTitle is cleared for that row.
            if(classBean != null) {
                helper.setText(R.id.tvTitle, classBean.name);
            } else {
                helper.setText(R.id.tvTitle, "");
            }
        }
    }
}
