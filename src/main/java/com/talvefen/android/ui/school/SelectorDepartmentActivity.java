/*
 * Lets the user pick one department of a school and returns that department's name. initView sets
 * up the list, shows the loading indicator and requests the departments for the school id from
 * "extra_value". DepartmentItemClickListener marks a row through
 * DepartmentAdapter.setSelectedPosition, and the right toolbar button returns the marked row's
 * name as RESULT_OK under the same key. The left button closes the screen without setting a
 * result.
 */
package com.talvefen.android.ui.school;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.DepartmentBean;
import com.talvefen.base.bean.SportModel;

import java.util.List;

/**
 * Lists the departments of the school whose id comes in "extra_value" and returns the chosen
 * department's name under the same key.
 */
public class SelectorDepartmentActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    DepartmentAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_department;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Replaces the default divider drawable with the app's line divider between rows.
        divider.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        recyclerView.addItemDecoration(divider);
        // No data at first; DepartmentListCallback supplies the departments.
        adapter = new DepartmentAdapter(R.layout.item_school_layout, null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DepartmentItemClickListener(this));
        // The indicator stays up until the request's callback dismisses it.
        showLoading();
        OkGo.<SportModel<List<DepartmentBean>>>get("http://203.0.113.25:8031/api/department/list").tag("API_DEPARTMENT_LIST")
                .params("sId", getIntent().getIntExtra("extra_value", 0))
                .execute(new DepartmentListCallback(this));
    }

    @OnClick({R.id.toolbarLeft, R.id.toolbarRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
            case R.id.toolbarRight:
                // A negative index means nothing has been picked yet, so a prompt is shown and the
                // screen stays open.
                if (adapter.selectedPosition < 0) {
                    showText("请选择院系");
                } else {
                    Intent intent = new Intent();
                    // The name goes back under "extra_value", the same key that brought the school
                    // id in.
                    intent.putExtra("extra_value", adapter.getData().get(adapter.selectedPosition).name);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    public class DepartmentAdapter extends BaseQuickAdapter<DepartmentBean, BaseViewHolder> {
        /**
         * Starts at -1, so no row is highlighted and onViewClicked refuses to confirm until a row
         * is picked.
         */
        int selectedPosition = -1;

        public DepartmentAdapter(int layoutResId, List<DepartmentBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DepartmentBean item) {
            helper.setText(R.id.tvName, item.name);
            // The selected row is drawn yellow and all others grey, decided again each time a row
            // is bound.
            helper.setTextColor(R.id.tvName, getResources().getColor(selectedPosition == helper.getAdapterPosition() ? R.color.app_yellow_1 : R.color.app_grey_33));
        }

        /**
         * Redraws both the old and the new row. For example, going from 2 to 5 notifies rows 2 and
         * 5; from -1, only the new row is notified.
         */
        public void setSelectedPosition(int position) {
            int lastPosition = selectedPosition;
            selectedPosition = position;
            // The guard skips notifyItemChanged(-1) when there was no earlier selection.
            if (lastPosition >= 0) notifyItemChanged(lastPosition);
            notifyItemChanged(selectedPosition);
        }
    }
}
