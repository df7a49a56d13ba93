/*
 * Lets the user pick one school and returns it to the activity that started this one. At start it
 * asks the server for schools near the app's stored location, or near fixed default coordinates
 * when there is none. The search box gets a key listener and a text watcher that both hold this
 * activity, and searchSchools sends a keyword query. Replies fill SelectAdapter, which keeps one
 * highlighted row. The right toolbar button returns that row's school name and the school bean as
 * result extras.
 */
package com.talvefen.android.ui.school;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
import com.talvefen.android.bean.SchoolBean;
import com.talvefen.base.bean.SportModel;

import java.util.List;

public class SelectorSchoolActivity extends BaseActivity {

    @BindView(R.id.toolbarLeft)
    ImageView toolbarLeft;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRight)
    TextView toolbarRight;
    @BindView(R.id.edtSearchKey)
    EditText edtSearchKey;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    SelectAdapter adapter;
    List<SchoolBean> schools;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_select;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        edtSearchKey.setOnKeyListener(new SchoolSearchKeyListener(this));
        edtSearchKey.addTextChangedListener(new SchoolSearchTextWatcher(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        recyclerView.addItemDecoration(divider);
        // The adapter starts with null data, which BaseQuickAdapter treats as an empty list until
        // a reply calls setNewData.
        adapter = new SelectAdapter(R.layout.item_school_layout, null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SchoolItemClickListener(this));
        if (App.getInstance().getLocation() == null) { // 没有定位信息时使用默认经纬度
            loadNearbySchools(32.029055, 118.851025);
        } else {
            loadNearbySchools(App.getInstance().getLocation().latitude, App.getInstance().getLocation().longitude);
        }
    }

    /**
     * Shows the loading indicator, then sends the key to the search endpoint;
     * SelectorSchoolRequestCallback handles the reply. The tag lets OkGo cancel this pending
     * request by name.
     */
    final void searchSchools(String value) {
        showLoading();
        OkGo.<SportModel<List<SchoolBean>>>get("http://203.0.113.25:8031/api/school/search").tag("API_SCHOOL_LIST_SEARCH")
                .params("key", value)
                .execute(new SelectorSchoolRequestCallback(this));
    }

    @OnClick({R.id.toolbarLeft, R.id.toolbarRight, R.id.edtSearchKey})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
            case R.id.toolbarRight:
                // A value of -1 means no row is chosen yet. The adapter is in this state after it
                // is created and after every setNewData.
                if (adapter.getSelectedPosition() < 0) {
                    showText("请先选择学校");
                } else {
                    // Reuses the launching intent as the result, so any extras it arrived with go
                    // back to the caller along with the two added here.
                    Intent intent = getIntent();
                    SchoolBean bean = adapter.getData().get(adapter.getSelectedPosition());
                    intent.putExtra("extra_value", bean.name);
                    // The bean goes under the key extra_mdoel, the same key StatisticsActivity
                    // reads, so a caller must use exactly this spelling to get it back.
                    intent.putExtra("extra_mdoel", bean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * 根据经纬度获取附近的学校
     */
    private void loadNearbySchools(double latitude, double longitude) {
        OkGo.<SportModel<List<SchoolBean>>>get("http://203.0.113.25:8031/api/school/near").tag("API_SCHOOL_LIST_NEAR")
                .params("latitude", latitude)
                .params("longitude", longitude)
                .execute(new SelectorSchoolDataCallback(this));
    }

    /**
     * List adapter that allows one selection at a time. selectedPosition holds the adapter index
     * of the highlighted row, or -1 when no row is chosen.
     */
    public class SelectAdapter extends BaseQuickAdapter<SchoolBean, BaseViewHolder> {
        int selectedPosition = -1;

        public SelectAdapter(int layoutResId, List<SchoolBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void setNewData(List<SchoolBean> data) {
            // Clears the selection before the data is replaced; otherwise an old index would
            // highlight an unrelated row of the new list, or point past its end.
            selectedPosition = -1;
            super.setNewData(data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SchoolBean item) {
            helper.setText(R.id.tvName, item.name);
            // Each bind compares the row's adapter position with selectedPosition, so the
            // highlight follows the index and not the SchoolBean.
            helper.setTextColor(R.id.tvName, getResources().getColor(selectedPosition == helper.getAdapterPosition() ? R.color.app_yellow_1 : R.color.app_grey_33));
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        /**
         * Redraws only the old and new rows: moving from row 2 to row 5 notifies row 2, then row
         * 5. The first selection skips the old index because it is -1.
         */
        public void setSelectedPosition(int position) {
            int lastPosition = selectedPosition;
            selectedPosition = position;
            if (lastPosition >= 0) notifyItemChanged(lastPosition);
            notifyItemChanged(selectedPosition);
        }
    }
}
