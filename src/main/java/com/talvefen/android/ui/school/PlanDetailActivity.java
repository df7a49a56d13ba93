/*
 * Displays the current campus plan. initData pulls the plan record and class info from CommonUtils
 * and fills the progress ring, distance texts, class labels and time range, closing the screen
 * when no plan is stored. The toolbar back arrow also finishes it.
 */
package com.talvefen.android.ui.school;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.ClassBean;
import com.talvefen.android.bean.PlanRecord;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.views.view.CircleProgressBar;

import com.orhanobut.logger.Logger;
import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * <p>描述：计划详情
 */
public class PlanDetailActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.rlToolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.circleProgressBar)
    CircleProgressBar circleProgressBar;
    @BindView(R.id.tvRunningDistance)
    TextView tvRunningDistance;
    @BindView(R.id.tvDepartmentName)
    TextView tvDepartmentName;
    @BindView(R.id.tvBottomText)
    TextView tvBottomText;
    @BindView(R.id.tvClassName)
    TextView tvClassName;
    @BindView(R.id.tvMonthPlan)
    TextView tvMonthPlan;
    @BindView(R.id.tvPlanTime)
    TextView tvPlanTime;
    /**
     * Loaded in initData from CommonUtils. When that yields null, the activity finishes without
     * filling any of the other views.
     */
    PlanRecord planRecord;

    @Override protected int getLayoutId() {
        return R.layout.activity_plan_detail;
    }

    @Override protected void initData(Bundle savedInstanceState) {
        toolbarTitle.setText("校园计划");
        planRecord = CommonUtils.getPlanRecord();
        if (planRecord == null) {
            finish();
        } else {
            Logger.d(planRecord.toString());
            tvBottomText.setText("运动计划:" + planRecord.totalDistance / 1000 + "公里");
            // With a maximum of 100, the progress below is a percentage: 2500 done of 10000 gives
            // 0.25 × 100 = 25. The int cast truncates, so 2599 also gives 25.
            circleProgressBar.setMaxProgress(100);
            // Multiplying by 1.0f makes the division floating-point before scaling. With a total
            // of zero, this gives NaN (cast to 0) when the current distance is also zero, and
            // infinity (cast to Integer.MAX_VALUE) otherwise.
            int progress =
                (int) ((planRecord.curDistance * 1.0f / planRecord.totalDistance) * 100);
            circleProgressBar.setCurrentProgress(progress);
            // The formatted number and a " 公里" label, in its own colour and size, are joined into
            // one span.
            tvRunningDistance.setText(
                new cn.iwgang.simplifyspan.SimplifySpanBuild(CommonUtils.formatMetersAsKm((float) planRecord.curDistance)).append(
                    new cn.iwgang.simplifyspan.unit.SpecialLabelUnit(" 公里", getResources().getColor(R.color.app_grey_33),
                        AutoSizeUtils.mm2px(activity, 20), -1).setGravity(3)).build());
            ClassBean cl = CommonUtils.getClassBean();
            // Without class info, the department and class name views keep their layout text.
            if (cl != null) {
                tvDepartmentName.setText(cl.departmentName);
                tvClassName.setText(cl.name);
            }
            tvPlanTime.setText(
                CommonUtils.formatMinuteRange(planRecord.startTime, planRecord.endTime));
        }
    }

    @Override protected void initView() {
        rlToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    @OnClick(R.id.toolbarLeft) public void onViewClicked() {
        finish();
    }
}
