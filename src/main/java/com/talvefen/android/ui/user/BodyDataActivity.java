package com.talvefen.android.ui.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.b_2;
import cn.iwgang.simplifyspan.b.f;
import com.google.gson.Gson;
import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.Ea;
import com.koushikdutta.async.K;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.BodyDataBean;
import com.talvefen.android.bean.CmdInfo;
import com.talvefen.android.bean.DataInfo;
import com.talvefen.android.bean.DeviceCheckModel;
import com.talvefen.android.callback.ActionCallback;
import com.talvefen.android.views.dashboardview.view.DashboardView;
import d.d.b.a_2;

/**
 * @Description 身体测量数据页
 */
public class BodyDataActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @BindView(R.id.tvHeight)
    TextView tvHeight;
    @BindView(R.id.tvWeight)
    TextView tvWeight;
    @BindView(R.id.tvBMI)
    TextView tvBMI;
    @BindView(R.id.tvHighPressuret)
    TextView tvHighPressuret;
    @BindView(R.id.tvLowPressuret)
    TextView tvLowPressuret;
    @BindView(R.id.tvPulse)
    TextView tvPulse;
    @BindView(R.id.tvFatPercentage)
    TextView tvFatPercentage;
    @BindView(R.id.tvFatMass)
    TextView tvFatMass;
    @BindView(R.id.tvBasalMetabolism)
    TextView tvBasalMetabolism;
    @BindView(R.id.tvBodyWaterRate)
    TextView tvBodyWaterRate;
    @BindView(R.id.tvBodyWaterRateScore)
    TextView tvBodyWaterRateScore;
    @BindView(R.id.tvSkeletalMuscleRate)
    TextView tvSkeletalMuscleRate;
    @BindView(R.id.tvSkeletalMuscleRateScore)
    TextView tvSkeletalMuscleRateScore;
    @BindView(R.id.tvVisceralFatIndex)
    TextView tvVisceralFatIndex;
    @BindView(R.id.tvVisceralFatIndexScore)
    TextView tvVisceralFatIndexScore;
    @BindView(R.id.tvBoneMineralContent)
    TextView tvBoneMineralContent;
    @BindView(R.id.tvBoneMineralContentScore)
    TextView tvBoneMineralContentScore;
    @BindView(R.id.tvExtracellularFluid)
    TextView tvExtracellularFluid;
    @BindView(R.id.tvIntracellularFluid)
    TextView tvIntracellularFluid;
    @BindView(R.id.tvTotalWaterComponent)
    TextView tvTotalWaterComponent;
    @BindView(R.id.tvProtein)
    TextView tvProtein;
    @BindView(R.id.tvInorganicSalt)
    TextView tvInorganicSalt;
    @BindView(R.id.tvPhysicalAge)
    TextView tvPhysicalAge;
    @BindView(R.id.tvComprehensiveScore)
    TextView tvComprehensiveScore;
    @BindView(R.id.dashboardView)
    DashboardView dashboardView;

    K socket;

    String deviceCode;

    DeviceCheckModel checkModel;

    float bmi;

    public boolean isSocketOpen() {
        return socket != null && socket.isOpen();
    }

    public void sendCmd(CmdInfo cmdInfo) {
        if (isSocketOpen()) {
            String json = (new Gson()).toJson(cmdInfo);
            Ea.a(socket, json.getBytes(), new CommandSendCallback(this, json));
        } else {
            showText("请先连接设备");
        }
    }

    final void log(final String msg) {
        a_2.b((Object) msg);
    }

    final void showMessage(final String msg) {
        if (isFinishing()) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toolbarTitle.setText(msg);
            }
        });
    }

    String serverHost = "203.0.113.10";
    int serverPort = 9898;

    final void sendStartCommand() {
        DataInfo data = new DataInfo(App.getInstance().getUser().objectId, deviceCode, "start");
        String json = new Gson().toJson(data);
        sendCmd(new CmdInfo(0, "test", json));
    }

    final void connectServer() {
        AsyncServer.e().a(serverHost, serverPort, new DeviceSocketConnectCallback(this));
    }

    private void initMeasureViews() {
        //初始化界面上的数字
        tvHeight.setText(new b_2("--")
                .a(new f(" cm", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                .a());
        tvWeight.setText(new b_2("--")
                .a(new f(" kg", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                .a());
        tvBMI.setText(new b_2("--").a());

        tvHighPressuret.setText(new b_2("--")
                .a(new f(" mmHg", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                .a());
        tvLowPressuret.setText(new b_2("--")
                .a(new f(" mmHg", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                .a());
        tvPulse.setText(new b_2("--")
                .a(new f(" 次/分钟", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                .a());

        tvFatPercentage.setText(new b_2("--")
                .a(new f(" %", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                .a());
        tvFatMass.setText(new b_2("--")
                .a(new f(" kg", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                .a());
        tvBasalMetabolism.setText(new b_2("--")
                .a(new f(" 大卡", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                .a());
        tvBodyWaterRate.setText(new b_2("--")
                .a(new f(" %", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                .a());
        tvBodyWaterRateScore.setText(new b_2("--")
                .a(new f(" 分", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                .a());
        tvSkeletalMuscleRate.setText(new b_2("--")
                .a(new f(" kg", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                .a());
        tvSkeletalMuscleRateScore.setText(new b_2("--")
                .a(new f(" 分", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                .a());
        tvVisceralFatIndex.setText(new b_2("--").a());
        tvVisceralFatIndexScore.setText(new b_2("--")
                .a(new f(" 分", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                .a());
        tvBoneMineralContent.setText(new b_2("--")
                .a(new f(" kg", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                .a());
        tvBoneMineralContentScore.setText(new b_2("--")
                .a(new f(" 分", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                .a());
        tvExtracellularFluid.setText(new b_2("--")
                .a(new f(" 升", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                .a());
        tvIntracellularFluid.setText(new b_2("--")
                .a(new f(" 升", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                .a());
        tvTotalWaterComponent.setText(new b_2("--")
                .a(new f(" kg", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                .a());
        tvProtein.setText(new b_2("--")
                .a(new f(" kg", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                .a());
        tvInorganicSalt.setText(new b_2("--")
                .a(new f(" kg", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                .a());
        tvPhysicalAge.setText(new b_2("--")
                .a(new f(" 岁", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                .a());
        tvComprehensiveScore.setText(new b_2("--")
                .a(new f(" 分", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                .a());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_body_data;
    }

    @Override
    protected void initView() {
        if (TextUtils.isEmpty(deviceCode)) {
            toolbarTitle.setText("设备未连接");
        } else {
            toolbarTitle.setText("设备连接中");
            checkDevice(deviceCode);
        }
        initMeasureViews();
        dashboardView.setPercent(30);
        dashboardView.postDelayed(new Runnable() {
            @Override
            public void run() {
                doNothing();
            }
        }, dashboardView.getAnimatorDuration());
    }

    public boolean isBlank(String value) {
        if (value == null) return true;
        if ("null".equals(value)) return true;
        if (value.length() == 0) return true;
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        deviceCode = getIntent().getStringExtra("extra_value");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 109) {
                if (data != null) {
                    String code = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(code) && code.startsWith("SN")) {
                        deviceCode = code;
                        showText("扫码成功");
                        checkDevice(deviceCode);
                    }
                }
            }
        }
    }

    @OnClick({R.id.toolbarLeft, R.id.toolbarRight, R.id.tvStartMeasure, R.id.llDietarySuggestion, R.id.llSportSuggestion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
            case R.id.toolbarRight:
                //授权相机
                AndPermission.b(this).c().a(Permission.Group.b)
                        .a(new CameraGrantedAction(this))
                        .b(new CameraDeniedAction(this))
                        .start();
                break;
            case R.id.llDietarySuggestion:
                if (bmi <= 0) {
                    showText("请先测量");
                    return;
                }
                int resId = R.string.guqing_yinsi;
                if (bmi < 18.5 && bmi > 0) {//瘦
                    resId = R.string.guqing_yinsi;
                } else if (bmi >= 18.5 && bmi < 24) {//正常
                    resId = R.string.zhengchang_yinsi;
                } else if (bmi >= 24 && bmi < 27) {//超重
                    resId = R.string.chaozhong_yinsi;
                } else if (bmi >= 27 && bmi < 30) {//轻度肥胖
                    resId = R.string.qingdufeipang_yinsi;
                } else if (bmi >= 30 && bmi < 35) {//中度肥胖
                    resId = R.string.zhongdufeipang_yinsi;
                } else if (bmi >= 35) {//严重肥胖
                    resId = R.string.yanzhongfeipang_yinsi;
                }
                showSuggestionDialog(activity, R.layout.dialog_suggestion_layout,
                        R.drawable.dietarysuggestions,
                        "饮食建议",
                        getString(resId),
                        new ActionCallback() {
                            @Override
                            public void onAction(View ivTopCenterImage, TextView tvTitle, TextView tvInfo, Dialog dialog) {

                            }
                        });
                break;
            case R.id.llSportSuggestion:
                if (bmi <= 0) {
                    showText("请先测量");
                    return;
                }
                resId = R.string.guqing_sport;
                if (bmi < 18.5 && bmi > 0) {//瘦
                    resId = R.string.guqing_sport;
                } else if (bmi >= 18.5 && bmi < 24) {//正常
                    resId = R.string.zhengchang_sport;
                } else if (bmi >= 24 && bmi < 27) {//超重
                    resId = R.string.chaozhong_sport;
                } else if (bmi >= 27 && bmi < 30) {//轻度肥胖
                    resId = R.string.qingdufeipang_sport;
                } else if (bmi >= 30 && bmi < 35) {//中度肥胖
                    resId = R.string.zhongdufeipang_sport;
                } else if (bmi >= 35) {//严重肥胖
                    resId = R.string.yanzhongfeipang_sport;
                }
                showSuggestionDialog(activity, R.layout.dialog_suggestion_layout,
                        R.drawable.sportssuggestion,
                        "运动建议",
                        getString(resId),
                        new ActionCallback() {
                            @Override
                            public void onAction(View ivTopCenterImage, TextView tvTitle, TextView tvInfo, Dialog dialog) {

                            }
                        });
                break;
            case R.id.tvStartMeasure:
                if (checkModel == null) {
                    showText("未校验成功,无法测量!");
                    return;
                }
                if (checkModel.payConfig != null && checkModel.payConfig.money > 0) {
                    requestPay();
                } else {
                    //不用支付,可以直接开始测量了
                    sendStartCommand();
                }
                break;
        }
    }

    private void showBodyData(final BodyDataBean bodyData) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvHeight.setText(new b_2("" + (isBlank(bodyData.ucH) ? "--" : bodyData.ucH))
                        .a(new f(" cm", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                        .a());
                tvWeight.setText(new b_2("" + (isBlank(bodyData.fWeight) ? "--" : bodyData.fWeight))
                        .a(new f(" kg", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                        .a());
                tvBMI.setText(new b_2("" + (isBlank(bodyData.fBMI) ? "--" : bodyData.fBMI)).a());
                if (!isBlank(bodyData.fBMI)) {
                    bmi = Float.parseFloat(bodyData.fBMI);
                }
                tvHighPressuret.setText(new b_2("" + (isBlank(bodyData.ucSbpValue) ? "--" : bodyData.ucSbpValue))
                        .a(new f(" mmHg", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                        .a());
                tvLowPressuret.setText(new b_2("" + (isBlank(bodyData.ucDbpValue) ? "--" : bodyData.ucDbpValue))
                        .a(new f(" mmHg", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                        .a());
                tvPulse.setText(new b_2("" + (isBlank(bodyData.ucPulseOxiValue) ? "--" : bodyData.ucPulseOxiValue))
                        .a(new f(" 次/分钟", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                        .a());
                tvFatPercentage.setText(new b_2("" + (isBlank(bodyData.fFatPercentage) ? "--" : bodyData.fFatPercentage))
                        .a(new f(" %", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                        .a());
                tvFatMass.setText(new b_2("" + (isBlank(bodyData.fUnivFatMass) ? "--" : bodyData.fUnivFatMass))
                        .a(new f(" kg", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                        .a());
                tvBasalMetabolism.setText(new b_2("" + (isBlank(bodyData.fDailyMetabolics) ? "--" : bodyData.fDailyMetabolics))
                        .a(new f(" 大卡", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                        .a());
                tvBodyWaterRate.setText(new b_2("" + (isBlank(bodyData.fTotalBodyWater) ? "--" : bodyData.fTotalBodyWater))
                        .a(new f(" %", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                        .a());
                tvBodyWaterRateScore.setText(new b_2("" + (isBlank(bodyData.fTotalBodyWaterGrade) ? "--" : bodyData.fTotalBodyWaterGrade))
                        .a(new f(" 分", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                        .a());
                tvSkeletalMuscleRate.setText(new b_2("" + (isBlank(bodyData.fMusclePlusBones) ? "--" : bodyData.fMusclePlusBones))
                        .a(new f(" kg", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                        .a());
                tvSkeletalMuscleRateScore.setText(new b_2("" + (isBlank(bodyData.fMusclePlusBonesGrade) ? "--" : bodyData.fMusclePlusBonesGrade))
                        .a(new f(" 分", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                        .a());
                tvVisceralFatIndex.setText(new b_2("" + (isBlank(bodyData.fVFA) ? "--" : bodyData.fVFA)).a());
                tvVisceralFatIndexScore.setText(new b_2("" + (isBlank(bodyData.fVFAGrade) ? "--" : bodyData.fVFAGrade))
                        .a(new f(" 分", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                        .a());
                tvBoneMineralContent.setText(new b_2("" + (isBlank(bodyData.fBoneMineral) ? "--" : bodyData.fBoneMineral))
                        .a(new f(" kg", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                        .a());
                tvBoneMineralContentScore.setText(new b_2("" + (isBlank(bodyData.fBoneMineralGrade) ? "--" : bodyData.fBoneMineralGrade))
                        .a(new f(" 分", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                        .a());
                tvExtracellularFluid.setText(new b_2("" + (isBlank(bodyData.fExtracellularWater) ? "--" : bodyData.fExtracellularWater))
                        .a(new f(" 升", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                        .a());
                tvIntracellularFluid.setText(new b_2("" + (isBlank(bodyData.fIntracellularWater) ? "--" : bodyData.fIntracellularWater))
                        .a(new f(" 升", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                        .a());
                tvTotalWaterComponent.setText(new b_2("" + (isBlank(bodyData.fIntracellularWaterPercentage) ? "--" : bodyData.fIntracellularWaterPercentage))
                        .a(new f(" kg", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                        .a());
                tvProtein.setText(new b_2("" + (isBlank(bodyData.fProtein) ? "--" : bodyData.fProtein))
                        .a(new f(" kg", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                        .a());
                tvInorganicSalt.setText(new b_2("" + (isBlank(bodyData.fInorganicSalt) ? "--" : bodyData.fInorganicSalt))
                        .a(new f(" kg", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                        .a());
                tvPhysicalAge.setText(new b_2("" + (isBlank(bodyData.ucPysicalAge) ? "--" : bodyData.ucPysicalAge))
                        .a(new f(" 岁", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                        .a());
                tvComprehensiveScore.setText(new b_2("" + (isBlank(bodyData.fScore) ? "--" : bodyData.fScore))
                        .a(new f(" 分", getResources().getColor(R.color.app_yellow_0)).a(10.0F))
                        .a());
            }
        });
    }

    private void checkDevice(String code) {
        ((GetRequest) OkGo.get("http://203.0.113.10:8031/api/device/check")
                .tag("API_DEVICE_CHECK")
                .params("deviceCode", code)
                .params("uId", App.getInstance().getUser().objectId))
                .execute(new DeviceCheckCallback(this));
    }

    //开始支付
    private void requestPay() {
        ((GetRequest) OkGo.get("http://203.0.113.10:8031/api/user/pay")
                .tag("API_USER_PAY")
                .params("uId", App.getInstance().getUser().objectId))
                .execute(new PayCallback(this));
    }

    private void doNothing() {

    }

    /***
     * 显示建议dialog
     */
    public static Dialog showSuggestionDialog(Activity context, int dialogId,
                                              int drawableId, String title, String message,
                                              final ActionCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(dialogId);
        //设置对话框大小
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        //设置显示位置
        window.setGravity(Gravity.CENTER);
        if (dialog.findViewById(R.id.tvCancel) != null) {
            dialog.findViewById(R.id.tvCancel).setOnClickListener(new DialogDismissListener(dialog));
        }
        ImageView ivTopCenterImage = (ImageView) dialog.findViewById(R.id.ivTopCenterImage);
        ivTopCenterImage.setImageResource(drawableId);
        ((TextView) dialog.findViewById(R.id.tvInfo)).setText(message);
        ((TextView) dialog.findViewById(R.id.tvTitle)).setText(title);
        return dialog;
    }
}
