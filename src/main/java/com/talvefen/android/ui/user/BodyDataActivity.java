/*
 * Drives a body-measurement screen. It takes a device code from the launching intent or a QR scan
 * and verifies it over HTTP. Once a check result sits in checkModel, it either requests payment or
 * sends a JSON start command over an async socket. Results arrive as a BodyDataBean and are
 * written into the metric views: each value gets a coloured unit suffix, and missing values show
 * as "--". The last nonzero BMI is kept and selects the diet or exercise advice shown in a dialog.
 * initView relies on initData having already stored deviceCode.
 */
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

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;
import com.google.gson.Gson;
import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.AsyncSocket;
import com.koushikdutta.async.Util;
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
import com.orhanobut.logger.Logger;

/**
 * @Description 身体测量数据页
 */
public class BodyDataActivity extends BaseActivity {

    /**
     * Doubles as a status line: initView and showMessage write connection state into the toolbar
     * title instead of a fixed page name.
     */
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

    /**
     * Device connection. It is only read and closed in this class. sendCmd writes to it only while
     * it is non-null and open, and onDestroy closes it.
     */
    AsyncSocket socket;

    /**
     * Comes from the "extra_value" intent extra or from a scanned code starting with "SN". Null or
     * empty means no device, which initView reports in the title without running a check.
     */
    String deviceCode;

    /**
     * Stays null until a device check result is stored. While it is null the start button refuses
     * to measure. Its payConfig decides between paying first and starting directly.
     */
    DeviceCheckModel checkModel;

    /**
     * Last nonzero BMI received from showBodyData. It stays 0 before any measurement, and both
     * suggestion buttons read 0 or less as "measure first".
     */
    float bmi;

    /**
     * Both conditions are needed: before a connection exists socket is null, and after the peer
     * drops it the object remains but isOpen turns false.
     */
    public boolean isSocketOpen() {
        return socket != null && socket.isOpen();
    }

    /**
     * Commands are not queued. When the socket is closed, the command is dropped and the user gets
     * a prompt to connect first. A new Gson is built per call, and CommandSendCallback receives
     * the JSON text along with the activity.
     */
    public void sendCmd(CmdInfo cmdInfo) {
        if (isSocketOpen()) {
            String json = (new Gson()).toJson(cmdInfo);
            Util.writeAll(socket, json.getBytes(), new CommandSendCallback(this, json));
        } else {
            showText("请先连接设备");
        }
    }

    final void log(final String msg) {
        Logger.d((Object) msg);
    }

    /**
     * Safe to call from a background callback: it returns early once the activity is finishing, so
     * late network events don't touch a closing screen, and it posts the view update to the UI
     * thread.
     */
    final void showMessage(final String msg) {
        if (isFinishing()) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toolbarTitle.setText(msg);
            }
        });
    }

    /**
     * Host and port used only by connectServer to open the device socket.
     */
    String serverHost = App.deviceHost("203.0.113.10");
    int serverPort = 9898;

    /**
     * The payload is double-encoded. DataInfo (user objectId, deviceCode, "start") is serialized
     * to a JSON string first, and that string becomes a field of CmdInfo, which sendCmd serializes
     * again. As a result its quotes arrive escaped inside the outer JSON.
     */
    final void sendStartCommand() {
        DataInfo data = new DataInfo(App.getInstance().getUserBean().objectId, deviceCode, "start");
        String json = new Gson().toJson(data);
        sendCmd(new CmdInfo(0, "test", json));
    }

    /**
     * Asynchronous: this returns at once, and the outcome is delivered to
     * DeviceSocketConnectCallback on the AsyncServer's thread, not the UI thread.
     */
    final void connectServer() {
        AsyncServer.getDefault().connectSocket(serverHost, serverPort, new DeviceSocketConnectCallback(this));
    }

    /**
     * Resets every metric to the same shape showBodyData produces: "--" followed by a unit span in
     * app_yellow_0 at text size 10. Placeholders and real values therefore look alike apart from
     * the number.
     */
    private void initMeasureViews() {
        //初始化界面上的数字
        tvHeight.setText(new SimplifySpanBuild("--")
                .append(new SpecialTextUnit(" cm", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                .build());
        tvWeight.setText(new SimplifySpanBuild("--")
                .append(new SpecialTextUnit(" kg", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                .build());
        // BMI is unitless, so unlike most metrics it gets no suffix span; the visceral fat index
        // below is treated the same way.
        tvBMI.setText(new SimplifySpanBuild("--").build());

        tvHighPressuret.setText(new SimplifySpanBuild("--")
                .append(new SpecialTextUnit(" mmHg", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                .build());
        tvLowPressuret.setText(new SimplifySpanBuild("--")
                .append(new SpecialTextUnit(" mmHg", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                .build());
        tvPulse.setText(new SimplifySpanBuild("--")
                .append(new SpecialTextUnit(" 次/分钟", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                .build());

        tvFatPercentage.setText(new SimplifySpanBuild("--")
                .append(new SpecialTextUnit(" %", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                .build());
        tvFatMass.setText(new SimplifySpanBuild("--")
                .append(new SpecialTextUnit(" kg", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                .build());
        tvBasalMetabolism.setText(new SimplifySpanBuild("--")
                .append(new SpecialTextUnit(" 大卡", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                .build());
        tvBodyWaterRate.setText(new SimplifySpanBuild("--")
                .append(new SpecialTextUnit(" %", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                .build());
        tvBodyWaterRateScore.setText(new SimplifySpanBuild("--")
                .append(new SpecialTextUnit(" 分", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                .build());
        tvSkeletalMuscleRate.setText(new SimplifySpanBuild("--")
                .append(new SpecialTextUnit(" kg", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                .build());
        tvSkeletalMuscleRateScore.setText(new SimplifySpanBuild("--")
                .append(new SpecialTextUnit(" 分", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                .build());
        tvVisceralFatIndex.setText(new SimplifySpanBuild("--").build());
        tvVisceralFatIndexScore.setText(new SimplifySpanBuild("--")
                .append(new SpecialTextUnit(" 分", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                .build());
        tvBoneMineralContent.setText(new SimplifySpanBuild("--")
                .append(new SpecialTextUnit(" kg", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                .build());
        tvBoneMineralContentScore.setText(new SimplifySpanBuild("--")
                .append(new SpecialTextUnit(" 分", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                .build());
        tvExtracellularFluid.setText(new SimplifySpanBuild("--")
                .append(new SpecialTextUnit(" 升", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                .build());
        tvIntracellularFluid.setText(new SimplifySpanBuild("--")
                .append(new SpecialTextUnit(" 升", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                .build());
        tvTotalWaterComponent.setText(new SimplifySpanBuild("--")
                .append(new SpecialTextUnit(" kg", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                .build());
        tvProtein.setText(new SimplifySpanBuild("--")
                .append(new SpecialTextUnit(" kg", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                .build());
        tvInorganicSalt.setText(new SimplifySpanBuild("--")
                .append(new SpecialTextUnit(" kg", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                .build());
        tvPhysicalAge.setText(new SimplifySpanBuild("--")
                .append(new SpecialTextUnit(" 岁", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                .build());
        tvComprehensiveScore.setText(new SimplifySpanBuild("--")
                .append(new SpecialTextUnit(" 分", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                .build());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_body_data;
    }

    /**
     * Runs with deviceCode already set by initData. A non-empty code starts the HTTP check right
     * away, and the title says "connecting" until something else rewrites it.
     */
    @Override
    protected void initView() {
        if (TextUtils.isEmpty(deviceCode)) {
            toolbarTitle.setText("设备未连接");
        } else {
            toolbarTitle.setText("设备连接中");
            checkDevice(deviceCode);
        }
        initMeasureViews();
        // The dashboard starts at a fixed 30 percent; no code in this class changes it afterwards.
        dashboardView.setPercent(30);
        dashboardView.postDelayed(new Runnable() {
            @Override
            public void run() {
                doNothing();
            }
        }, dashboardView.getAnimatorDuration());
    }

    /**
     * Blank means null, empty, or the literal text "null", which is what string concatenation
     * yields for a null value (for example "" + null). Whitespace-only text such as " " counts as
     * not blank.
     */
    public boolean isBlank(String value) {
        if (value == null) return true;
        if ("null".equals(value)) return true;
        if (value.length() == 0) return true;
        return false;
    }

    // BodyDataBean holds floats: a value the device did not send stays 0
    public boolean isBlank(float value) {
        // Only an exact zero matches, and -0.0f also compares equal. Negative numbers and NaN are
        // displayed as numbers rather than "--".
        return value == 0;
    }

    /**
     * getStringExtra returns null when the extra is absent, and initView treats that the same as
     * an empty code.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        deviceCode = getIntent().getStringExtra("extra_value");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 109 is handled. Anything else, such as a
        // cancelled scan, changes nothing.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 109) {
                if (data != null) {
                    String code = data.getStringExtra("SCAN_RESULT");
                    // Scans are accepted only if non-empty and starting with "SN"; startsWith is
                    // case-sensitive, so "SN123" passes and "sn123" is ignored silently. An
                    // accepted code replaces deviceCode and triggers a fresh device check.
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
            // The camera permission request comes first, and the grant or denial is handled
            // entirely by the two listener objects; this case starts nothing else itself.
            case R.id.toolbarRight:
                //授权相机
                AndPermission.with(this).runtime().permission(Permission.Group.CAMERA)
                        .onGranted(new CameraPermissionListener(this))
                        .onDenied(new CameraDeniedAction(this))
                        .start();
                break;
            case R.id.llDietarySuggestion:
                // Guards against the unmeasured state: bmi is 0 until showBodyData stores a
                // nonzero value.
                if (bmi <= 0) {
                    showText("请先测量");
                    return;
                }
                // Fallback text for when no band below matches. Because the guard already excluded
                // values of 0 or less, this only happens for NaN, where every comparison is false.
                int resId = R.string.guqing_yinsi;
                // BMI bands, lower bound inclusive: under 18.5, 18.5 to under 24, 24 to under 27,
                // 27 to under 30, 30 to under 35, and 35 or more. For example, bmi 26.3 fails the
                // first two tests and lands in the third, while exactly 24.0 also lands in the
                // third.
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
                // Uses the inherited activity field as the dialog's context, with the diet
                // drawable and title. The listener argument is passed along, but
                // showSuggestionDialog does not use it.
                showSuggestionDialog(activity, R.layout.dialog_suggestion_layout,
                        R.drawable.dietarysuggestions,
                        "饮食建议",
                        getString(resId),
                        new BodyDataEmptyActionListener(this));
                break;
            case R.id.llSportSuggestion:
                // Same unmeasured guard as the diet button: with no stored BMI there is no band to
                // pick.
                if (bmi <= 0) {
                    showText("请先测量");
                    return;
                }
                // Same six BMI bands and boundaries as the diet branch, mapped to the exercise
                // texts; NaN again keeps this fallback.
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
                        new BodyDataEmptyListener(this));
                break;
            case R.id.tvStartMeasure:
                // The start button does nothing useful until a device check has produced
                // checkModel, whether that check came from initView or from a scan.
                if (checkModel == null) {
                    showText("未校验成功,无法测量!");
                    return;
                }
                // Payment is required only when payConfig exists and money is above 0. A missing
                // config or money of 0 goes straight to the start command. requestPay itself does
                // not send the start command.
                if (checkModel.payConfig != null && checkModel.payConfig.money > 0) {
                    requestPay();
                } else {
                    //不用支付,可以直接开始测量了
                    sendStartCommand();
                }
                break;
        }
    }

    /**
     * May be called from a non-UI thread, so all view updates are posted. Each float that is 0
     * shows as "--"; any other value goes through string concatenation, so 172.5f prints "172.5"
     * and 60f prints "60.0". The unit span is then appended as in initMeasureViews.
     */
    void showBodyData(final BodyDataBean bodyData) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvHeight.setText(new SimplifySpanBuild("" + (isBlank(bodyData.height) ? "--" : bodyData.height))
                        .append(new SpecialTextUnit(" cm", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                        .build());
                tvWeight.setText(new SimplifySpanBuild("" + (isBlank(bodyData.weight) ? "--" : bodyData.weight))
                        .append(new SpecialTextUnit(" kg", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                        .build());
                tvBMI.setText(new SimplifySpanBuild("" + (isBlank(bodyData.bmi) ? "--" : bodyData.bmi)).build());
                // The BMI field is updated only when nonzero, so a packet without BMI keeps the
                // earlier value for the suggestion buttons even though the view shows "--".
                if (!isBlank(bodyData.bmi)) {
                    bmi = bodyData.bmi;
                }
                tvHighPressuret.setText(new SimplifySpanBuild("" + (isBlank(bodyData.highPressuret) ? "--" : bodyData.highPressuret))
                        .append(new SpecialTextUnit(" mmHg", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                        .build());
                tvLowPressuret.setText(new SimplifySpanBuild("" + (isBlank(bodyData.lowPressuret) ? "--" : bodyData.lowPressuret))
                        .append(new SpecialTextUnit(" mmHg", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                        .build());
                tvPulse.setText(new SimplifySpanBuild("" + (isBlank(bodyData.pulse) ? "--" : bodyData.pulse))
                        .append(new SpecialTextUnit(" 次/分钟", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                        .build());
                tvFatPercentage.setText(new SimplifySpanBuild("" + (isBlank(bodyData.fatPercentage) ? "--" : bodyData.fatPercentage))
                        .append(new SpecialTextUnit(" %", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                        .build());
                tvFatMass.setText(new SimplifySpanBuild("" + (isBlank(bodyData.fatMass) ? "--" : bodyData.fatMass))
                        .append(new SpecialTextUnit(" kg", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                        .build());
                tvBasalMetabolism.setText(new SimplifySpanBuild("" + (isBlank(bodyData.basalMetabolism) ? "--" : bodyData.basalMetabolism))
                        .append(new SpecialTextUnit(" 大卡", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                        .build());
                tvBodyWaterRate.setText(new SimplifySpanBuild("" + (isBlank(bodyData.bodyWaterRate) ? "--" : bodyData.bodyWaterRate))
                        .append(new SpecialTextUnit(" %", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                        .build());
                tvBodyWaterRateScore.setText(new SimplifySpanBuild("" + (isBlank(bodyData.bodyWaterRateScore) ? "--" : bodyData.bodyWaterRateScore))
                        .append(new SpecialTextUnit(" 分", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                        .build());
                tvSkeletalMuscleRate.setText(new SimplifySpanBuild("" + (isBlank(bodyData.skeletalMuscleRate) ? "--" : bodyData.skeletalMuscleRate))
                        .append(new SpecialTextUnit(" kg", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                        .build());
                tvSkeletalMuscleRateScore.setText(new SimplifySpanBuild("" + (isBlank(bodyData.skeletalMuscleRateScore) ? "--" : bodyData.skeletalMuscleRateScore))
                        .append(new SpecialTextUnit(" 分", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                        .build());
                // Unitless like BMI, so no suffix span; its score line below does get the points
                // unit.
                tvVisceralFatIndex.setText(new SimplifySpanBuild("" + (isBlank(bodyData.visceralFatIndex) ? "--" : bodyData.visceralFatIndex)).build());
                tvVisceralFatIndexScore.setText(new SimplifySpanBuild("" + (isBlank(bodyData.visceralFatIndexScore) ? "--" : bodyData.visceralFatIndexScore))
                        .append(new SpecialTextUnit(" 分", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                        .build());
                tvBoneMineralContent.setText(new SimplifySpanBuild("" + (isBlank(bodyData.boneMineralContent) ? "--" : bodyData.boneMineralContent))
                        .append(new SpecialTextUnit(" kg", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                        .build());
                tvBoneMineralContentScore.setText(new SimplifySpanBuild("" + (isBlank(bodyData.boneMineralContentScore) ? "--" : bodyData.boneMineralContentScore))
                        .append(new SpecialTextUnit(" 分", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                        .build());
                tvExtracellularFluid.setText(new SimplifySpanBuild("" + (isBlank(bodyData.extracellularFluid) ? "--" : bodyData.extracellularFluid))
                        .append(new SpecialTextUnit(" 升", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                        .build());
                tvIntracellularFluid.setText(new SimplifySpanBuild("" + (isBlank(bodyData.intracellularFluid) ? "--" : bodyData.intracellularFluid))
                        .append(new SpecialTextUnit(" 升", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                        .build());
                tvTotalWaterComponent.setText(new SimplifySpanBuild("" + (isBlank(bodyData.totalWaterComponent) ? "--" : bodyData.totalWaterComponent))
                        .append(new SpecialTextUnit(" kg", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                        .build());
                tvProtein.setText(new SimplifySpanBuild("" + (isBlank(bodyData.protein) ? "--" : bodyData.protein))
                        .append(new SpecialTextUnit(" kg", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                        .build());
                tvInorganicSalt.setText(new SimplifySpanBuild("" + (isBlank(bodyData.inorganicSalt) ? "--" : bodyData.inorganicSalt))
                        .append(new SpecialTextUnit(" kg", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                        .build());
                tvPhysicalAge.setText(new SimplifySpanBuild("" + (isBlank(bodyData.physicalAge) ? "--" : bodyData.physicalAge))
                        .append(new SpecialTextUnit(" 岁", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                        .build());
                tvComprehensiveScore.setText(new SimplifySpanBuild("" + (isBlank(bodyData.comprehensiveScore) ? "--" : bodyData.comprehensiveScore))
                        .append(new SpecialTextUnit(" 分", getResources().getColor(R.color.app_yellow_0)).setTextSize(10.0F))
                        .build());
            }
        });
    }

    /**
     * Sends a GET with the deviceCode and the current user's objectId as query parameters, tagged
     * so OkGo can find the request by tag. The response goes to DeviceCheckCallback and does not
     * block this method.
     */
    private void checkDevice(String code) {
        ((GetRequest) OkGo.get("http://203.0.113.10:8031/api/device/check")
                .tag("API_DEVICE_CHECK")
                .params("deviceCode", code)
                .params("uId", App.getInstance().getUserBean().objectId))
                .execute(new DeviceCheckCallback(this));
    }

    //开始支付
    private void requestPay() {
        ((GetRequest) OkGo.get("http://203.0.113.10:8031/api/user/pay")
                .tag("API_USER_PAY")
                .params("uId", App.getInstance().getUserBean().objectId))
                .execute(new PayCallback(this));
    }

    private void doNothing() {

    }

    /**
     * The socket is closed before the superclass teardown, so the device connection does not
     * outlive the screen; a null socket (never connected) is skipped.
     */
    @Override
    protected void onDestroy() {
        if (socket != null) {
            socket.close();
        }
        super.onDestroy();
    }

    /***
     * 显示建议dialog
     */
    public static Dialog showSuggestionDialog(Activity context, int dialogId,
                                              int drawableId, String title, String message,
                                              final ActionCallback callback) {
        // Static so any activity can show it. The dialog can be dismissed with back or an outside
        // touch, in addition to the optional cancel view.
        final Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        // The layout is installed on the window after show(), so the views looked up below only
        // exist from this point on.
        window.setContentView(dialogId);
        //设置对话框大小
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        //设置显示位置
        window.setGravity(Gravity.CENTER);
        // The cancel view is optional and null-checked. By contrast, ivTopCenterImage, tvInfo and
        // tvTitle are required: a layout without them throws a NullPointerException here.
        if (dialog.findViewById(R.id.tvCancel) != null) {
            dialog.findViewById(R.id.tvCancel).setOnClickListener(new DialogDismissListener(dialog));
        }
        ImageView ivTopCenterImage = dialog.findViewById(R.id.ivTopCenterImage);
        ivTopCenterImage.setImageResource(drawableId);
        ((TextView) dialog.findViewById(R.id.tvInfo)).setText(message);
        ((TextView) dialog.findViewById(R.id.tvTitle)).setText(title);
        // The dialog is returned so that callers can dismiss it or check it later; the callers in
        // this class ignore it.
        return dialog;
    }
}
