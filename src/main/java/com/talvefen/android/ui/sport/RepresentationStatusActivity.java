/*
 * Shows the progress of an appeal passed in as a Representation. The progress is drawn as a
 * three-step timeline of wait, processing and finish points, each with a time label. initData
 * reads the model from the "extra_mdoel" extra and logs it. initView writes the creation time,
 * then uses the status value to fill timestamps and recolor points. Each later status fills one
 * more point with solid red and outlines the next step. Statuses 3 and 4 also swap the top label
 * for an icon-and-text result banner.
 */
package com.talvefen.android.ui.sport;

import com.orhanobut.logger.Logger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.Representation;

/**
 * 申诉状态界面
 */
public class RepresentationStatusActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.tvRepresentationStatus)
    TextView tvRepresentationStatus;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.vWaitPoint)
    View vWaitPoint;
    @BindView(R.id.vWaitLine)
    View vWaitLine;
    @BindView(R.id.tvWaitTime)
    TextView tvWaitTime;
    @BindView(R.id.vDoPoint)
    View vDoPoint;
    @BindView(R.id.vDoLine)
    View vDoLine;
    @BindView(R.id.tvDoTime)
    TextView tvDoTime;
    @BindView(R.id.vFinishPoint)
    View vFinishPoint;
    @BindView(R.id.vFinishLine)
    View vFinishLine;
    @BindView(R.id.tvUpdateTime)
    TextView tvUpdateTime;
    @BindView(R.id.tvFinish)
    TextView tvFinish;
    @BindView(R.id.tvFinishText)
    TextView tvFinishText;
    @BindView(R.id.llStatus)
    LinearLayout llStatus;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.tvStatus)
    TextView tvStatus;

    Representation representation;

    @Override
    protected void initData(Bundle savedInstanceState) {
        representation = (Representation) getIntent().getSerializableExtra("extra_mdoel");
        // Logs the whole model at error level; toString throws here if the extra was missing.
        Logger.e(representation.toString());
    }

    @Override
    protected void initView() {

        toolbarTitle.setText("审诉审核");

        immersionBar
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();

        // Written for every status, including values no case matches.
        tvCreateTime.setText(representation.created_at);

        // A status outside 0 to 4 matches no case, so only the title and creation time change from
        // the layout defaults.
        switch (representation.status) {
            // Status 0 changes only the label and leaves every timeline point as the layout draws
            // it.
            case 0:
                tvRepresentationStatus.setText("已提交");
                break;
            // Status 1 fills the wait point and outlines the processing point as the next step.
            case 1:
                tvRepresentationStatus.setText("待审核");
                tvWaitTime.setText(representation.wait_at);
                vWaitPoint.setBackgroundResource(R.drawable.circle_red);
                vDoPoint.setBackgroundResource(R.drawable.circle_stroke_red);
                break;
            case 2:
                tvRepresentationStatus.setText("正在审核");
                tvWaitTime.setText(representation.wait_at);
                // Falls back to updated_at when do_at is null or empty. For example, do_at "" with
                // updated_at "X" shows "X".
                tvDoTime.setText(TextUtils.isEmpty(representation.do_at) ? representation.updated_at :
                        representation.do_at);
                vWaitPoint.setBackgroundResource(R.drawable.circle_red);
                vDoPoint.setBackgroundResource(R.drawable.circle_red);
                vFinishPoint.setBackgroundResource(R.drawable.circle_stroke_red);
                break;
            // Status 3 hides the top label, shows llStatus with the success icon, fills all three
            // points and shows updated_at as the finish time.
            case 3:
                tvRepresentationStatus.setText("申诉完成");
                tvRepresentationStatus.setVisibility(View.GONE);
                llStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.drawable.icon_re_success);
                tvStatus.setText("申诉完成");
                tvFinish.setText("申诉完成");
                tvFinishText.setText("您的申诉申请成功");
                tvWaitTime.setText(representation.wait_at);
                tvDoTime.setText(TextUtils.isEmpty(representation.do_at) ? representation.updated_at :
                        representation.do_at);
                tvUpdateTime.setText(representation.updated_at);
                vWaitPoint.setBackgroundResource(R.drawable.circle_red);
                vDoPoint.setBackgroundResource(R.drawable.circle_red);
                vFinishPoint.setBackgroundResource(R.drawable.circle_red);
                break;
            // Status 4 uses the same layout as status 3, but with the failure icon and rejection
            // texts.
            case 4:
                tvRepresentationStatus.setText("申诉驳回");
                tvRepresentationStatus.setVisibility(View.GONE);
                llStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.drawable.icon_re_fail);
                tvStatus.setText("申诉驳回");
                tvFinish.setText("申诉驳回");
                tvFinishText.setText("您的申诉被驳回");
                tvWaitTime.setText(representation.wait_at);
                tvDoTime.setText(TextUtils.isEmpty(representation.do_at) ? representation.updated_at :
                        representation.do_at);
                tvUpdateTime.setText(representation.updated_at);
                vWaitPoint.setBackgroundResource(R.drawable.circle_red);
                vDoPoint.setBackgroundResource(R.drawable.circle_red);
                vFinishPoint.setBackgroundResource(R.drawable.circle_red);
                break;
        }
    }

    /**
     * Only the back button is bound here, so the switch has just that one case.
     */
    @OnClick(R.id.toolbarLeft)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_representation_status;
    }
}
