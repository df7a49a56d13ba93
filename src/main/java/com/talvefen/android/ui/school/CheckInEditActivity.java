/*
 * Shows one student's check-in record for a course (name, avatar, sex icon, time and status) and
 * lets the user set it to status 0 or 1. initData reads the CheckinBean and CurriculmBean from the
 * intent, and initView fills the views from them. Each status tap posts an update with the current
 * user's type and location, and CheckInEditCallback, given this activity, handles the response.
 */
package com.talvefen.android.ui.school;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.CheckinBean;
import com.talvefen.android.bean.CurriculmBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ImageLoader;
import com.talvefen.android.views.NiceImageView;

/**
 * 更改签到状态
 */
public class CheckInEditActivity extends BaseActivity{
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.rivUserAvatar)
    NiceImageView rivUserAvatar;
    @BindView(R.id.ivUserSex)
    ImageView ivUserSex;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvCheckInTime)
    TextView tvCheckInTime;
    @BindView(R.id.tvStatus0)
    TextView tvStatus0;
    @BindView(R.id.tvStatus1)
    TextView tvStatus1;

    CheckinBean checkin;
    CurriculmBean curriculum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkin_edit;
    }

    @Override
    protected void initView() {
        // Needs curriculum and checkin to be non-null; only initData assigns them, so initData
        // must have run first.
        tvClass.setText(curriculum.name);
        showCheckin(checkin);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The check-in record comes under "extra_mdoel" and the course under "extra_value".
        this.checkin = (CheckinBean) getIntent().getSerializableExtra("extra_mdoel");
        this.curriculum = (CurriculmBean) getIntent().getSerializableExtra("extra_value");
    }

    /**
     * 设置学生签到信息
     */
    void showCheckin(CheckinBean checkin) {
        tvNickname.setText(checkin.name);
        ImageLoader.getInstance().loadImage(super.activity, rivUserAvatar, checkin.avatar);
        // Status 0 shows a placeholder time and "未签到". Any other status shows the formatted
        // checkInTime and "已签到" with the check_1 background, but only exactly 1 gets the red text
        // colour; status 2, for example, is yellow.
        tvCheckInTime.setText(checkin.status == 0 ? "--:--:--" : CommonUtils.formatDotDateOrNowTime(checkin.checkInTime));
        // Sex 1 gets the male icon, and every other value gets the female icon.
        ivUserSex.setImageResource(checkin.sex == 1 ? R.drawable.icon_male : R.drawable.icon_female);
        tvStatus.setText(checkin.status == 0 ? "未签到" : "已签到");
        tvStatus.setTextColor(checkin.status == 1 ? getResources().getColor(R.color.app_red_fe) : getResources().getColor(R.color.app_yellow_fa));
        tvStatus.setBackgroundResource(checkin.status == 0 ? R.drawable.shape_check_0_bg : R.drawable.shape_check_1_bg);
        // The two choice buttons always get fixed styles matching status 0 and 1, whatever the
        // current record holds.
        tvStatus0.setBackgroundResource(R.drawable.shape_check_0_bg);
        tvStatus0.setTextColor(getResources().getColor(R.color.app_yellow_fa));
        tvStatus1.setBackgroundResource(R.drawable.shape_check_1_bg);
        tvStatus1.setTextColor(getResources().getColor(R.color.app_red_fe));
    }

    @OnClick({R.id.toolbarLeft, R.id.tvStatus0, R.id.tvStatus1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
            case R.id.tvStatus0:
                updateCheckInStatus(0);
                break;
            case R.id.tvStatus1:
                updateCheckInStatus(1);
                break;
        }
    }

    /**
     * The record is identified by cId and uId, and checkInTime is the current time in seconds.
     * App.getInstance().getLocation() must be non-null, or the call throws before any request is
     * sent.
     */
    private void updateCheckInStatus(int status) {
        showLoading();
        OkGo.<com.talvefen.base.bean.SportModel<CheckinBean>>post("http://203.0.113.25:8031/api/curricula/check/update")
                .tag("API_CURRICULA_CHECKIN")
                .params("cId",checkin.cId)
                .params("status", status)
                .params("type", App.getInstance().getUserBean().type)
                .params("longitude",App.getInstance().getLocation().longitude)
                .params("latitude",App.getInstance().getLocation().latitude)
                .params("uId", checkin.uId)
                .params("checkInTime", System.currentTimeMillis()/1000)
                .execute(new CheckInEditCallback(this));
    }
}
