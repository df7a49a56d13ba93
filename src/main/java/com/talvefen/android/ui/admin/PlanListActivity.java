/*
 * Lists plans with their titles and statuses. initData reads the stored auth bean, whose sId
 * scopes the request. initView builds the list, attaches the tap, load-more and pull-to-refresh
 * listeners, and requests the current page. PlanListCallback receives the response.
 */
package com.talvefen.android.ui.admin;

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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.AuthBean;
import com.talvefen.android.bean.PlanRecord;
import com.talvefen.android.util.CommonUtils;

import java.util.List;

public class PlanListActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    AuthBean authBean;
    /**
     * Starts at the int default of 0 and is sent unchanged unless other code updates it.
     */
    int page;
    PlanRecordAdapter adapter;

    /**
     * Needs authBean, which initData sets; a null bean would make reading sId throw.
     */
    final void loadPlans() {
        ((GetRequest) OkGo.get("http://203.0.113.25:8031/api/plan/list"))
                .tag("API_SCHOOL_PLAN_LIST")
                .params("sId", authBean.sId)
                .params("page", page)
                .execute(new PlanListCallback(this));
    }

    @Override
    protected void initView() {
        toolbarTitle.setText("计划列表");
        recyclerView.setLayoutManager(new LinearLayoutManager(PlanListActivity.this.activity, LinearLayoutManager.VERTICAL, false));
        adapter = new PlanRecordAdapter(R.layout.item_plan_record_sample, null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PlanItemClickListener(this));
        // The load-more listener is tied to recyclerView so the adapter can tell when the list has
        // been scrolled to its end.
        adapter.setOnLoadMoreListener(new PlanListLoadMoreListener(this), recyclerView);
        swipeRefreshLayout.setOnRefreshListener(new PlanListRefreshListener(this));
        loadPlans();
    }

    @OnClick({R.id.toolbarLeft, R.id.toolbarRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
            case R.id.toolbarRight:
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        authBean = CommonUtils.getAuthBean();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_list;
    }

    /**
     * Binds each plan to a row of item_plan_record_sample, showing its title and a status label.
     */
    class PlanRecordAdapter extends BaseQuickAdapter<PlanRecord, BaseViewHolder> {
        public PlanRecordAdapter(int layout, @Nullable List<PlanRecord> data) {
            super(layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PlanRecord item) {
            helper.setText(R.id.tvPlanName, item.title)
                    .setText(R.id.tvPlanStatus, getStatusText(item.status));
        }

        /**
         * Only 0 and 1 have labels. Any other value, including a negative one, gets the
         * unknown-status text.
         */
        private String getStatusText(int status) {
            if (status == 0) {
                return "进行中";
            } else if (status == 1) {
                return "已完成";
            } else {
                return "未知状态";
            }
        }
    }
}
