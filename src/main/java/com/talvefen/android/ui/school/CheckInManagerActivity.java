/*
 * Shows the check-in list for one course passed in the intent, and asks the server for that
 * course's check-in statistics when the view is set up. initData reads the course, and initView
 * builds the list and sends the request. onEvent applies one kind of Message2 event through a
 * runnable on the UI thread, and the tvSee button opens StatisticsActivity with the statistics
 * held in checkInManager. The inner adapter renders each CheckinBean and routes taps on a row's
 * edit icon to the child-click listener.
 */
package com.talvefen.android.ui.school;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.lzy.okgo.request.GetRequest;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.base.Message2;
import com.talvefen.android.bean.CheckInManager;
import com.talvefen.android.bean.CheckinBean;
import com.talvefen.android.bean.CurriculmBean;
import com.talvefen.android.util.ImageLoader;

import java.util.List;

/**
 * 签到管理界面
 */
public class CheckInManagerActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Null until assigned; while it is null, tapping tvSee does nothing.
     */
    CheckInManager checkInManager;
    CurriculmBean curriculm;
    CheckInAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkin_manager;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initView reads curriculm.name and curriculm.id, so the intent must carry a CurriculmBean
        // under this key or those reads throw.
        curriculm = (CurriculmBean) getIntent().getSerializableExtra("extra_mdoel");
    }

    @Override
    protected void initView() {
        toolbarTitle.setText(curriculm.name);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        // Starts with no rows; the adapter treats the null list as empty.
        adapter = new CheckInAdapter(R.layout.item_checkin_layout, null);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        // Receives taps on each row's ivEdit, which convert registers as a child click target. The
        // statistics request below is keyed by course id and the current user's objectId, and its
        // tag lets it be cancelled through OkGo by that tag.
        adapter.setOnItemChildClickListener(new CheckInManagerItemChildClickListener(this));

        ((GetRequest) OkGo.get("http://203.0.113.25:8031/api/curricula/check/statistics"))
            .tag("API_CURRICULA_CHECKIN_STATISTICS")
            .params("cId", curriculm.id)
            .params("uId", App.getInstance().getUserBean().objectId)
            .execute(new CheckInManagerCallback(this));
    }

    @Override
    public void onEvent(Message2 msg) {
        super.onEvent(msg);
        // Only one event code with arg1 equal to 0 is handled. runOnUiThread makes the updater
        // touch views on the main thread even if the event was posted from another thread.
        if(msg.what == 24579 && msg.arg1 == 0) {
            runOnUiThread(new CheckInStatusUpdater(this, msg));
        }
    }

    @OnClick({R.id.toolbarLeft, R.id.tvSee})
    public void onViewClicked(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
            case R.id.tvSee:
                // Skipping the launch while checkInManager is null keeps StatisticsActivity from
                // starting without statistics to show.
                if (checkInManager == null) {
                    break;
                }
                intent = new Intent(activity, StatisticsActivity.class);
                intent.putExtra("extra_mdoel", checkInManager.statistics);
                startActivity(intent);
                break;
        }
    }

    /**
     * Maps 0 to not signed in and 1 to signed in. Any other code, such as 2, maps to unknown.
     */
    private String statusText(int status) {
        if(status == 0)
            return "未签到";
        else if (status == 1)
            return "已签到";
        return "未知";
    }

    class CheckInAdapter extends BaseQuickAdapter<CheckinBean, BaseViewHolder> {

        public CheckInAdapter(int layoutResId, @Nullable List<CheckinBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CheckinBean item) {
            helper.setText(R.id.tvUserName, item.name)
                    .setText(R.id.tvStatus, statusText(item.status));

            // Text is red only for status 1 and yellow otherwise, while the background uses the 0
            // shape only for status 0. A status of 2 therefore shows unknown in yellow on the 1
            // shape.
            helper.setTextColor(R.id.tvStatus , item.status == 1 ? getResources().getColor(R.color.app_red_fe) : getResources().getColor(R.color.app_yellow_fa));
            helper.setBackgroundRes(R.id.tvStatus, item.status == 0 ? R.drawable.shape_check_0_bg : R.drawable.shape_check_1_bg);
            // Makes taps on ivEdit reach the OnItemChildClickListener set in initView.
            helper.addOnClickListener(R.id.ivEdit);

            ImageLoader.getInstance().loadImage(mContext, (ImageView)helper.getView(R.id.ivUserAvatar), item.avatar);
        }
    }
}
