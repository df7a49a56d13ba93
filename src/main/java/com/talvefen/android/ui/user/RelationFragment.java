/*
 * Shows a swipe-to-refresh, load-more list of users and lets each row change its follow relation.
 * lazyLoad builds the adapter, wires the refresh, load-more and row-click listeners, then calls
 * loadData. Replies come back through onDataLoaded, which replaces or appends rows depending on
 * page and then stores the server's next page. The listener classes hold this fragment and use its
 * package-visible adapter, page and methods directly, so adapter must be set before any of them
 * fires.
 */
package com.talvefen.android.ui.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseFragment;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.views.UserAvatarLayout;
import com.talvefen.base.bean.SportModel;

import java.util.List;

public class RelationFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    RelationAdapter adapter;
    /**
     * Replaced from the "extra_key" argument on every loadData call. A positive value selects the
     * relation endpoint; zero or below selects the paged user list.
     */
    int relation = 1;
    /**
     * Page to request next, where 1 means the next reply replaces the list. onDataLoaded
     * overwrites it with the server's next page, which is -1 once none remain.
     */
    int page = 1;

    public static RelationFragment newInstance(Bundle bundle) {
        RelationFragment fragment = new RelationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_relation;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * The relation request sends no page parameter, yet its reply still goes through onDataLoaded,
     * so page still decides between replace and append and is updated from the reply's pagination.
     * Arguments must already be set, as newInstance does.
     */
    final void loadData() {
        relation = getArguments().getInt("extra_key");
        if (relation > 0) {
            OkGo.<SportModel<List<UserBean>>>get("http://203.0.113.1:8031/api/user/relation")
                    .tag("API_USER_RELATION")
                    .params("uId", App.getInstance().getUserBean().objectId)
                    .params("relation", relation)
                    .execute(new RelationUserRelationCallback(this));

        } else {
            OkGo.<SportModel<List<UserBean>>>get("http://203.0.113.1:8031/api/user/list")
                    .tag("API_USERS")
                    .params("uId", App.getInstance().getUserBean().objectId)
                    .params("page", page)
                    .execute(new RelationUserListCallback(this));
        }
    }

    @Override
    protected void lazyLoad() {
        // The adapter starts with no data, and the first reply fills it through setNewData.
        adapter = new RelationAdapter(R.layout.item_fans_layout, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // set listeners
        adapter.setOnItemChildClickListener(new RelationItemChildClickListener(this));
        // Passing recyclerView lets the adapter notice scrolling to the end and call the listener.
        adapter.setOnLoadMoreListener(new RelationLoadMoreListener(this), recyclerView);
        swipeRefreshLayout.setOnRefreshListener(new RelationRefreshListener(this));

        // fetch data
        loadData();
    }

    void onDataLoaded(Response<SportModel<List<UserBean>>> response) {
        try {
            // The runnable is posted to run 500 ms later; an exception from posting is only
            // printed, so the list still updates.
            swipeRefreshLayout.postDelayed(new RefreshDoneRunnable(this), 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: with page 1 the reply replaces all rows; if its pagination.next is 2, the next
        // load-more request appends page 2 instead.
        if (page == 1) {
            adapter.setNewData(response.body().data);
        } else {
            adapter.addData(response.body().data);
        }

        page = response.body().pagination.next;
        // -1 marks the last page, and loadMoreEnd shows the end state. Load-more is re-enabled on
        // both branches because RelationLoadMoreListener turns it off before requesting.
        if (page == -1) {
            adapter.setEnableLoadMore(true);
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    /**
     * position goes to the callback so the reply can be tied to the tapped row. action is 1 or 0,
     * as chosen in RelationItemChildClickListener.
     */
    final void updateRelation(final int position, int action, String uId, String userId) {
        OkGo.<SportModel<Object>>post("http://203.0.113.1:8031/api/user/update_relation")
                .tag("API_USER_UPDATE_RELATION")
                .params("uId", uId)
                .params("userId", userId)
                .params("action", action)
                .execute(new RelationItemUpdateCallback(this, position));
    }

    public class RelationAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

        public RelationAdapter(int layoutResId, @Nullable List<UserBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserBean item) {
            ((UserAvatarLayout) helper.getView(R.id.userAvatarLayout)).setUser(item);
            // Registering child clicks on the status text and the avatar sends those taps, with
            // the row position, to the adapter's OnItemChildClickListener.
            helper.setText(R.id.tvRelation, CommonUtils.getFollowStatusText(item.relation))
                    .setText(R.id.tvNickname, CommonUtils.getDisplayName(item))
                    .addOnClickListener(R.id.tvRelation)
                    .addOnClickListener(R.id.userAvatarLayout);
        }
    }
}
