/*
 * Hosts the main tabbed screen. initView builds the sport, social and user fragments, shows the
 * sport one, requests an update check, starts push and location tracking, and asks for storage and
 * location permissions. Tab clicks swap fragments and highlight the chosen tab, and each resume
 * either prompts for a missing nickname or calls fetchUserPolymerization. Scan results returned
 * through onActivityResult are routed to body data or user detail. startSport sends the run-start
 * request, and RunStartCallback handles the reply.
 */
package com.talvefen.android.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.base.Message2;
import com.talvefen.android.push.DemoIntentService;
import com.talvefen.android.push.DemoPushService;
import com.talvefen.android.ui.user.BodyDataActivity;
import com.talvefen.android.ui.user.UserDetailActivity;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.DeviceInfo;
import com.talvefen.android.util.LocationController;
import com.talvefen.android.util.ViewUtils;

import com.orhanobut.logger.Logger;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class HomeActivity extends BaseActivity {
    /**
     * Index 0 is sport, 1 is social and 2 is user; onViewClicked picks fragments by these indexes.
     */
    Fragment[] fragments;
    @BindView(R.id.llTabSport)
    LinearLayout llTabSport;
    @BindView(R.id.llTabClass)
    LinearLayout llTabClass;
    @BindView(R.id.llTabSocial)
    LinearLayout llTabSocial;
    @BindView(R.id.llTabUser)
    LinearLayout llTabUser;
    @BindView(R.id.ivTabSport)
    ImageView ivTabSport;
    @BindView(R.id.tvTabSport)
    TextView tvTabSport;
    @BindView(R.id.ivTabClass)
    ImageView ivTabClass;
    @BindView(R.id.tvTabClass)
    TextView tvTabClass;
    @BindView(R.id.ivTabSocial)
    ImageView ivTabSocial;
    @BindView(R.id.tvTabSocial)
    TextView tvTabSocial;
    @BindView(R.id.ivTabUser)
    ImageView ivTabUser;
    @BindView(R.id.tvTabUser)
    TextView tvTabUser;

    /**
     * A result starting with "SN", such as "SN0001", is passed whole to the body data screen.
     * Anything else is treated as a URL with a query. For example ...?action=addfriend&uId=42
     * opens user detail with "42". Other actions are ignored, and text that is not a URL only
     * prints the trace.
     */
    private void handleScanResult(String scanResult) {
        Logger.d(scanResult);
        if (scanResult.startsWith("SN")) {
            Intent intent = new Intent(activity, BodyDataActivity.class);
            intent.putExtra("extra_value", scanResult);
            startActivity(intent);
        } else {
            try {
                URL url = new URL(scanResult);
                // A URL with no query shows the parameter error text and returns before parsing.
                if (TextUtils.isEmpty(url.getQuery())) {
                    showText("参数错误");
                    return;
                }
                Map<String, String> param = CommonUtils.parseQueryString(url.getQuery());
                if ("addfriend".equals(param.get("action"))) {
                    Intent intent = new Intent(activity, UserDetailActivity.class);
                    intent.putExtra("extra_value", param.get("uId"));
                    startActivity(intent);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs the device check on this activity once from initView; the DeviceInfo instance is not
     * kept.
     */
    private void initStatistics() {
        DeviceInfo mDeviceInfo = new DeviceInfo();
        mDeviceInfo.checkDevice(activity);
    }

    /**
     * Binds the signed-in user's objectId as the push alias. With no activity or no user, binding
     * is skipped. The client id and the bind result are only logged.
     */
    private void bindPushAlias() {
        final String cid = PushManager.getInstance().getClientid(this);
        boolean isBind = false;
        if (null != activity && null != App.getInstance().getUserBean()) {
            isBind = PushManager.getInstance().bindAlias(activity, App.getInstance().getUserBean().objectId);
            Logger.d(getResources().getString(R.string.show_cid) + cid + " alias " +
                    App.getInstance().getUserBean().objectId + " isBind " + isBind);
        }
    }

    /**
     * Registers the intent service before initialize, then binds the alias; both push calls use
     * the application context.
     */
    private void initPush() {
        // 注册 智能推送 服务
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
        PushManager.getInstance().initialize(this.getApplicationContext(), pushServiceClass);
        // 绑定 alias
        bindPushAlias();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * Set in initData from the boolean extra "extra_key"; stays false when the extra is absent.
     */
    boolean launchedFromPush = false;

    @Override
    protected void initData( Bundle savedInstanceState) {
        launchedFromPush = getIntent().getBooleanExtra("extra_key", false);
    }

    /**
     * Service class handed to PushManager.initialize in initPush.
     */
    private Class pushServiceClass = DemoPushService.class;

    /**
     * Sends the run-start request with the user id, class id, location rounded to six decimals and
     * plan record id. A missing class or plan record is sent as -1. The mode and the plan's pId go
     * to RunStartCallback. A signed-in user and a known location are required, because both are
     * dereferenced without checks.
     */
    public void startSport(final int mode) {
        Logger.e("开始跑步---");
        int pId = null != CommonUtils.getPlanRecord() ? CommonUtils.getPlanRecord().pId : -1;
        int classId = null != CommonUtils.getClassBean() ? CommonUtils.getClassBean().id : -1;
        ((GetRequest) OkGo.get("http://203.0.113.10:8031/api/sport/start"))
                .tag("API_USER_SPORT_START")
                .params("uId", App.getInstance().getUserBean().objectId)
                .params("classId", classId)
                .params("longitude", CommonUtils.roundToSixDecimalsDouble(App.getInstance().getLocation().longitude))
                .params("latitude", CommonUtils.roundToSixDecimalsDouble(App.getInstance().getLocation().latitude))
                .params("planRecordId", null != CommonUtils.getPlanRecord() ? CommonUtils.getPlanRecord().id : -1)
                .execute(new RunStartCallback(this, mode, pId));
    }

    @Override
    protected void initView() {
        initStatistics();

        NewSportFragment mySportFragment = new NewSportFragment();
        UserFragment userFragment = new UserFragment();
        fragments = new Fragment[]{mySportFragment, new SocialFragment(), userFragment};
        ViewUtils.switchFragment(getSupportFragmentManager(), R.id.fl_container, fragments[0], fragments);
        // Highlights the sport tab to match the fragment just shown.
        setSelector(findViewById(R.id.llTabSport));

        immersionBar.statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
        // 检查更新
        ((GetRequest) OkGo.get("http://203.0.113.10:8031/api/app/update"))
                .tag(this)
                .params("versionCode", CommonUtils.getVersionCodeText(activity))
                .execute(new UpdateCheckCallback(this));

        // 初始化个推消息
        initPush();

        // Tracking starts before the permission request below is issued. LocationPermissionGranted
        // handles the granted case and HomePermissionCallback handles denial.
        LocationController.getInstance().startTracking();

        AndPermission.with(this).runtime().permission(Permission.Group.STORAGE, Permission.Group.LOCATION)
                .onGranted(new LocationPermissionGranted(this)).onDenied(new HomePermissionCallback(this)).start();
    }

    @Override
    public void onActivityResult( int requestCode,  int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 108, RESULT_OK and non-null data are handled. The scanned
        // text is read from the "SCAN_RESULT" extra.
        if (RESULT_OK == resultCode && requestCode == 108
                && null != data) {
            handleScanResult(data.getStringExtra("SCAN_RESULT"));
        }
    }

    @Override
    public void onEvent( Message2 msg) {
        super.onEvent(msg);
        // Messages whose what is 24580 carry an index in arg1. ActivityIndexTask applies it
        // through runOnUiThread, so the change runs on the UI thread whichever thread delivered
        // the event.
        if (msg.what == 24580) {
            final int index = msg.arg1;
            runOnUiThread(new ActivityIndexTask(this, index));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. With no user or an empty nickname, it shows the one-button dialog,
        // and the dialog's button runs RegisterEditLauncher. Otherwise it calls
        // fetchUserPolymerization.
        if (null == App.getInstance().getUserBean() || TextUtils.isEmpty(App.getInstance().getUserBean().nickname)) {
            CommonUtils.showImageOneButtonDialog(activity, R.layout.dialog_default_layout,
                    R.drawable.icon_review, "完善资料", "您还没有昵称哦!",
                    "去编辑", new RegisterEditLauncher(this));
        } else {
            CommonUtils.fetchUserPolymerization();
        }
    }

    @OnClick({R.id.llTabSport, R.id.llTabClass, R.id.llTabSocial, R.id.llTabUser})
    public void onViewClicked( View view) {
        // Only the sport, social and user tabs have cases; a class tab click matches none and does
        // nothing.
        switch (view.getId()) {
            case R.id.llTabSport:
                ViewUtils.switchFragment(getSupportFragmentManager(), R.id.fl_container, fragments[0], fragments);
                setSelector(view);
                immersionBar.statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
                break;
            case R.id.llTabSocial:
                immersionBar.statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
                ViewUtils.switchFragment(getSupportFragmentManager(), R.id.fl_container, fragments[1], fragments);
                setSelector(view);
                break;
            case R.id.llTabUser:
                immersionBar.statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
                ViewUtils.switchFragment(getSupportFragmentManager(), R.id.fl_container, fragments[2], fragments);
                setSelector(view);
                break;
        }
    }

    /**
     * Marks one tab's icon and label as selected by comparing view ids; a view matching none of
     * the four clears them all.
     */
    public void setSelector( View view) {
        tvTabSport.setSelected(view.getId() == R.id.llTabSport);
        ivTabSport.setSelected(view.getId() == R.id.llTabSport);

        tvTabClass.setSelected(view.getId() == R.id.llTabClass);
        ivTabClass.setSelected(view.getId() == R.id.llTabClass);

        tvTabSocial.setSelected(view.getId() == R.id.llTabSocial);
        ivTabSocial.setSelected(view.getId() == R.id.llTabSocial);

        tvTabUser.setSelected(view.getId() == R.id.llTabUser);
        ivTabUser.setSelected(view.getId() == R.id.llTabUser);
    }
}
