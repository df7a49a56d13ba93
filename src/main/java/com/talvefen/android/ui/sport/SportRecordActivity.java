/*
 * Shows the signed-in user's sport records in a paged, pull-to-refresh list with load-more, item
 * click and long-click handling. initView builds the adapter and hands each listener and the
 * start-refresh runnable this activity, so they can call back into its package-level methods.
 * loadNextPage, loadDetail and deleteRecord each send one request carrying the user's objectId and
 * pass a callback built from this activity. The page counter is the one piece of state the paging
 * calls share.
 */
package com.talvefen.android.ui.sport;

import android.graphics.Typeface;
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
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.SportRecordBean;
import com.talvefen.android.util.CommonUtils;

import java.util.List;

public class SportRecordActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    SportRecordAdapter adapter;
    /**
     * Paging cursor: loadNextPage increments it before sending, so a call made while it is 0
     * requests page=1, the next requests page=2.
     */
    int page = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sport_record;
    }

    @Override
    protected void initView() {
        toolbarTitle.setText("跑步记录");
        // The adapter starts with no data rather than an empty list object.
        adapter = new SportRecordAdapter(R.layout.item_sport_record_layout, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(new SlideInBottomAnimation());
        // Binding the adapter to the RecyclerView lets it own the load-more footer that the next
        // line's listener depends on.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(new SportRecordLoadMoreListener(this), recyclerView);
        adapter.setOnItemClickListener(new SportRecordItemClickListener(this));
        adapter.setOnItemLongClickListener(new SportRecordLongClickListener(this));
        swipeRefreshLayout.setOnRefreshListener(new SportRecordRefreshListener(this));
        // Load-more starts switched off, so the load-more listener set above cannot fire on the
        // still-empty list.
        adapter.setEnableLoadMore(false);
        // Posting defers the runnable until the refresh layout is attached and has run its layout
        // pass, instead of running it inside initView.
        swipeRefreshLayout.post(new SportRecordStartRefreshRunnable(this));
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.immersionBar
                .statusBarColor(R.color.grey_0)
                .statusBarDarkFont(true).init();
    }

    @OnClick(R.id.toolbarLeft)
    public void onViewClicked(View view) {
        // This guard keeps the handler scoped to the toolbar's left button even if more ids are
        // later added to the annotation.
        if (view.getId() == R.id.toolbarLeft)
            finish();
    }

    void loadDetail(SportRecordBean item) {
        // The loading indicator is shown here, and nothing in this method hides it.
        showLoading();
        // raw request type so the typed callback can be passed to execute
        GetRequest tag = OkGo.get("http://203.0.113.10:8031/api/sport/record")
                .tag("API_USER_SPORT_RECORD_DETAIL")
                .params("id", item.id)
                .params("uId", App.getInstance().getUserBean().objectId);
        tag.execute(new SportDetailCallback(this));
    }

    /**
     * The position must index the adapter's current data, or data.get throws
     * IndexOutOfBoundsException; it is also passed to the callback so the result can refer to the
     * same row.
     */
    final void deleteRecord(int position) {
        List<SportRecordBean> data = adapter.getData();
        SportRecordBean item = data.get(position);
        OkGo.<com.talvefen.base.bean.SportModel<String>>post("http://203.0.113.10:8031/api/sport/record/del")
                .tag("API_USER_SPORT_DEL_RECORD")
                .params("id", item.id)
                .params("uId", App.getInstance().getUserBean().objectId)
                .execute(new SportDeleteCallback(this, position));
    }

    final void loadNextPage() {
        // The increment happens before the request is sent, so the counter has already moved on
        // even if the request fails.
        page++;
        ((GetRequest) OkGo
                .get("http://203.0.113.10:8031/api/sport/records")
                .tag("API_USER_SPORT_RECORDS")
                .params("uId", App.getInstance().getUserBean().objectId)
                .params("page", page))
                .execute(new SportRecordListCallback(this));
    }

    public class SportRecordAdapter extends BaseQuickAdapter<SportRecordBean, BaseViewHolder> {
        /**
         * The font is loaded once per adapter instance rather than once per row bind.
         */
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/DIN-Bold.otf");

        public SportRecordAdapter(int layoutResId, @Nullable List<SportRecordBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SportRecordBean item) {
            TextView tvDistance = helper.getView(R.id.tvDistance);
            // The typeface is reapplied on every bind because row views are recycled between
            // items.
            tvDistance.setTypeface(typeface);

            // A type of 0 selects the run icon and any other value selects the walk icon; duration
            // and pace are cast to long and distance to float before formatting.
            helper
                    .setText(R.id.tvTitle, item.title)
                    .setImageResource(R.id.ivSportType, item.type == 0 ? R.drawable.icon_type_run : R.drawable.icon_type_walk)
                    .setText(R.id.tvDuration, "时间: " + CommonUtils.formatSecondsHms((long) item.duration))
                    .setText(R.id.tvAverageSpeed, "配速: " + CommonUtils.formatElapsedTime((long) item.averageSpeed))
                    .setText(R.id.tvTime, CommonUtils.formatDotDate(item.created_at))
                    .setText(R.id.tvDistance, CommonUtils.formatMetersAsKm((float) item.distance))
            ;
        }
    }

}
