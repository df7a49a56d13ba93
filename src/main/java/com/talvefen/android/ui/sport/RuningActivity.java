/*
 * Drives a workout from the opening countdown to the upload. initData reads the intent and builds
 * the map, and initView wires the views and animators and starts the countdown timer. onMapReady
 * then sets isRunning, schedules the one-second DurationTickTask and binds the step service, whose
 * replies update totalSteps through handleMessage. Location events reach onEvent, and only while
 * isRunning do they reach addRoutePoint, which grows the route, distance, altitude list, km splits
 * and passed plan points. tryFinishSport then chooses between a confirmation dialog, a camera
 * capture for the face check, or saveRecord, which posts all the accumulated data in one request.
 */
package com.talvefen.android.ui.sport;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.lzy.okgo.OkGo;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.base.Message2;
import com.talvefen.android.bean.CrossKmPointBean;
import com.talvefen.android.bean.CrossLatLng;
import com.talvefen.android.bean.FaceToken;
import com.talvefen.android.bean.PlanRecord;
import com.talvefen.android.bean.SportRecordBean;
import com.talvefen.android.bean.UserConfig;
import com.talvefen.android.service.StepService;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.GsonUtils;
import com.talvefen.android.util.ImageLoader;
import com.talvefen.android.util.LocationController;
import com.talvefen.android.util.SoundPlayer;
import com.talvefen.android.views.view.CircleProgressBar;
import com.talvefen.base.bean.SportModel;
import com.vincan.circularrevealcompat.CircularRevealCompatLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The running screen: a 3-2-1-GO countdown, then a one-second tick that counts duration and steps
 * while location fixes build the route, distance and km splits. extra_key is the type (0 run, 1
 * walk), extra_id the plan of the record, and extra_mdoel the PlanRecord of a plan run, whose
 * points must be passed and whose finish needs a face check before the record is saved.
 */
public class RuningActivity extends BaseActivity implements Handler.Callback {

    @BindView(R.id.rootFrameLayout)
    RelativeLayout rootFrameLayout;
    @BindView(R.id.flDataContainer)
    FrameLayout flDataContainer;
    @BindView(R.id.rlLockPage)
    RelativeLayout rlLockPage;
    @BindView(R.id.mapLayout)
    RelativeLayout mapLayout;
    @BindView(R.id.revealLayoutMap)
    CircularRevealCompatLayout revealLayoutMap;
    @BindView(R.id.tvTimeReciprocal)
    TextView tvTimeReciprocal;
    @BindView(R.id.tvRunningStatus)
    TextView tvRunningStatus;
    @BindView(R.id.ivSportMusic)
    ImageView ivSportMusic;
    @BindView(R.id.ivLockPage)
    ImageView ivLockPage;
    @BindView(R.id.vMapGpsLevel0)
    View vMapGpsLevel0;
    @BindView(R.id.vMapGpsLevel1)
    View vMapGpsLevel1;
    @BindView(R.id.vMapGpsLevel2)
    View vMapGpsLevel2;
    @BindView(R.id.tvMapGpsStatus)
    TextView tvMapGpsStatus;
    @BindView(R.id.llSportContinue)
    LinearLayout llSportContinue;
    @BindView(R.id.llSportFinish)
    RelativeLayout llSportFinish;
    @BindView(R.id.cpbFinish)
    CircleProgressBar cpbFinish;
    @BindView(R.id.llSportStop)
    LinearLayout llSportStop;
    @BindView(R.id.llSportData)
    LinearLayout llSportData;
    @BindView(R.id.ivMapType)
    ImageView ivMapType;
    @BindView(R.id.ivHideMap)
    ImageView ivHideMap;
    @BindView(R.id.ivLocation)
    ImageView ivLocation;
    @BindView(R.id.revealLayoutStartGo)
    CircularRevealCompatLayout revealLayoutStartGo;

    /* 数据面板里的控件 */
    ImageView ivShowMap;
    TextView tvGpsStatus;
    View vGpsLevel0;
    View vGpsLevel1;
    View vGpsLevel2;
    TextView tvCalorie;
    TextView tvRunningDistance;
    TextView tvDuration;
    TextView tvSpeed;

    /**
     * Gates route recording in onEvent. It is set by onMapReady and flipped by the stop and
     * continue buttons.
     */
    boolean isRunning;
    boolean isLocationReady;
    /**
     * While false, tryFinishSport asks the user to confirm ending, since the record will not be
     * saved.
     */
    boolean isReadyToSave;
    boolean isStarted;
    /* 0 跑步, 1 健走 */
    int sportType;
    /* 校园计划跑的计划id, 其他运动为 -1 */
    int planId = -1;
    /**
     * Raw list of CrossLatLng. It stays null unless a PlanRecord extra was given, and saveRecord
     * and countPassedPoints read the passed flags of its entries.
     */
    List planPoints;
    /**
     * addRoutePoint reads its altitude, so onEvent assigns it before adding a point.
     */
    AMapLocation lastLocation;
    /**
     * Collects type, pId and distance. addRoutePoint and saveRecord also read its duration and
     * startTime.
     */
    SportRecordBean sportRecord = new SportRecordBean();
    /**
     * A non-null value means the step service is bound; onDestroy unbinds only in that case.
     */
    Messenger serviceMessenger;
    /**
     * Wraps a Handler on this activity, so step-service replies arrive in handleMessage on the
     * thread that created it in initData.
     */
    Messenger messengerClient;
    /* 每隔多少秒记录一次步数 */
    int targetCadence = 60;
    /* 按下结束按钮的时间 */
    long startTime;
    ValueAnimator progressAnimator;
    Animator timeScaleAnimator;
    Point revealCenter = new Point();
    Point revealCorner = new Point();
    Point tempPoint = new Point();

    MapView mapView;
    AMap aMap;
    Marker locationMarker;
    /**
     * Radius within which a plan marker counts as passed, in the unit returned by
     * CommonUtils.distanceBetween. The user config replaces it when present.
     */
    int crossDistance = 5;
    /**
     * Cumulative step count last reported by the step service.
     */
    int totalSteps;
    /**
     * Value of totalSteps at the last interval written to stepContent, so each entry holds only
     * the steps since then.
     */
    int lastSteps;
    /**
     * A java.util.Timer cannot be reused after cancel, which onDestroy calls.
     */
    Timer timer = new Timer();
    RuningCountDownTimer countDownTimer;
    RuningServiceConnection serviceConnection;
    List<Marker> markers = new ArrayList<>();
    List<LatLng> routePoints = new ArrayList<>();
    /**
     * At most one split is added per location fix, when the whole-km count exceeds the number of
     * entries.
     */
    List<CrossKmPointBean> crossKmPoints = new ArrayList<>();
    /**
     * Per-point altitudes as comma-separated values with a trailing comma, in the same order as
     * routePoints.
     */
    StringBuilder altitudes = new StringBuilder();
    StringBuilder stepContent = new StringBuilder();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_runing;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra defaults to 0, which gives a run.
        sportType = getIntent().getIntExtra("extra_key", 0);
        sportRecord.type = sportType;
        // Starts from extra_id but is overwritten with the plan's pId when a PlanRecord is passed.
        sportRecord.pId = getIntent().getIntExtra("extra_id", -1);
        PlanRecord planRecord = (PlanRecord) getIntent().getSerializableExtra("extra_mdoel");
        if (null != planRecord) {
            planId = planRecord.pId;
            sportRecord.pId = planId;
            planPoints = planRecord.points;
        }
        UserConfig userConfig = CommonUtils.getUserConfig();
        // Without a user config the 5-unit default radius stays.
        if (null != userConfig) {
            crossDistance = userConfig.crossDistance;
        }
        // Created here, on the main thread, so the handler uses the main looper.
        messengerClient = new Messenger(new Handler(this));
        serviceConnection = new RuningServiceConnection(this);
        initMap(savedInstanceState);
    }

    private void initMap(Bundle savedInstanceState) {
        // The MapView is built in code, so each lifecycle call must be forwarded by hand: onCreate
        // here, and resume, pause, save and destroy further down.
        mapView = new MapView(this);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setMyLocationEnabled(false);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.showBuildings(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setLogoLeftMargin(-200);
        aMap.getUiSettings().setLogoBottomMargin(-200);
        // 地图放在最底层, GPS 状态和按钮在它上面
        mapLayout.addView(mapView, 0);
        aMap.setOnMapLoadedListener(new MapLoadedRenderListener(this));
        // The camera opens on the app's stored location at zoom 16, before any fix arrives.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(App.getInstance().getLocation(), 16));
    }

    @Override
    protected void initView() {
        // These panel views are not @BindView fields, so they are looked up manually after the
        // layout is set.
        ivShowMap = findViewById(R.id.ivShowMap);
        tvGpsStatus = findViewById(R.id.tvGpsStatus);
        vGpsLevel0 = findViewById(R.id.vGpsLevel0);
        vGpsLevel1 = findViewById(R.id.vGpsLevel1);
        vGpsLevel2 = findViewById(R.id.vGpsLevel2);
        tvCalorie = findViewById(R.id.tvCalorie);
        tvRunningDistance = findViewById(R.id.tvRunningDistance);
        tvDuration = findViewById(R.id.tvDuration);
        tvSpeed = findViewById(R.id.tvSpeed);
        ivShowMap.setOnClickListener(new RuningActivityClickListener(this));
        llSportFinish.setOnTouchListener(new SportTouchListener(this));

        // Pre-draw listeners fire after layout, when view coordinates are known.
        ivShowMap.getViewTreeObserver().addOnPreDrawListener(new RuningFieldPosListener(this));
        llSportStop.getViewTreeObserver().addOnPreDrawListener(new RuningStopPosListener(this));
        revealLayoutStartGo.getViewTreeObserver().addOnPreDrawListener(new RevealPreDrawListener(this));

        // Runs from 0 to 100 over 1500 ms. showFinishTooltip treats it still running as the press
        // being released too early.
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setDuration(1500);
        progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
        progressAnimator.addListener(new FinishAnimatorListener(this));

        AnimatorSet scaleSet = new AnimatorSet();
        // Each countdown digit shrinks from double size to normal over 500 ms.
        scaleSet.playTogether(ObjectAnimator.ofFloat(tvTimeReciprocal, "scaleX", 2f, 1f),
                ObjectAnimator.ofFloat(tvTimeReciprocal, "scaleY", 2f, 1f));
        scaleSet.setDuration(500);
        scaleSet.addListener(new EmptyAnimListener(this));
        timeScaleAnimator = scaleSet;

        // 3-2-1-GO: 3500ms 的倒计时在 3500, 2500, 1500, 500 时各走一次
        SoundPlayer.getInstance().playStartSequence(sportType);
        countDownTimer = new RuningCountDownTimer(this, 3500, 1000);
        countDownTimer.start();
    }

    /**
     * 倒计时的页面收起后开始计时, 并绑定计步服务
     */
    final void onMapReady() {
        // Set before the first tick is scheduled, so ticks and location fixes see the run as
        // active.
        isRunning = true;
        // First tick after one second, then every second, on the Timer's background thread rather
        // than the main thread.
        timer.schedule(new DurationTickTask(this), 1000, 1000);
        LocationController.getInstance().bindStepService(this, serviceConnection, false);
        updateSportUi();
    }

    /**
     * 计时线程里调用, 界面在主线程更新
     */
    final void updateSportUi() {
        // On the main thread, runOnUiThread runs the task at once; from the Timer thread it posts
        // the task instead.
        runOnUiThread(new SportStatusUpdateTask(this));
    }

    /**
     * 每隔 interval 秒记下这段时间走的步数
     */
    final void recordStepAtInterval(int duration, int interval) {
        // With interval 60 an entry is written at 60, 120 and so on. Duration 0 also matches, and
        // interval 0 would throw ArithmeticException.
        if (duration % interval == 0) {
            // For example, totalSteps 530 with lastSteps 400 appends "130," and moves lastSteps to
            // 530.
            stepContent.append(totalSteps - lastSteps).append(',');
            lastSteps = totalSteps;
        }
    }

    /**
     * 计步服务的回复: what=MSG_STEPS, arg1 是步数
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Other message codes are ignored but still reported as handled.
        if (msg.what == StepService.MSG_STEPS) {
            totalSteps = msg.arg1;
        }
        return true;
    }

    final void startRevealAnimation(View view, int x, int y) {
        // Shrinks the reveal from the view's diagonal to 0 around (x, y); the diagonal covers the
        // whole view from any point inside it, for example about 2203 px for 1080 by 1920.
        Animator animator = ViewAnimationUtils.createCircularReveal(view, x, y, (float) Math.hypot(view.getWidth(), view.getHeight()), 0);
        animator.setDuration(500);
        animator.addListener(new RevealAnimatorListener(this));
        animator.start();
    }

    final void showMapReveal() {
        // Must be visible before the reveal starts, or the growing circle is not shown.
        revealLayoutMap.setVisibility(View.VISIBLE);
        // Grows from radius 0 to the root layout's diagonal, centred on revealCenter.
        Animator animator = ViewAnimationUtils.createCircularReveal(revealLayoutMap, revealCenter.x, revealCenter.y, 0, (float) Math.hypot(rootFrameLayout.getWidth(), rootFrameLayout.getHeight()));
        animator.setDuration(500);
        animator.start();
    }

    final void switchToRunningUi() {
        // The stop and continue controls cross-fade over 300 ms, with listeners handling their
        // visibility at the ends.
        llSportContinue.animate().alpha(0f).setDuration(300).setListener(new PauseControlsHideListener(this));
        llSportStop.animate().alpha(1f).setDuration(300).setListener(new ShowStopControlsListener(this));
    }

    final void switchToPausedUi() {
        llSportStop.animate().alpha(0f).setDuration(300).setListener(new HideStopControlsListener(this));
        llSportContinue.animate().alpha(1f).setDuration(300).setListener(new ShowContinueControlsListener(this));
    }

    final void addPlanMarker(CrossLatLng crossLatLng) {
        // The icon reflects the point's current passed flag, so points already passed at creation
        // show as passed.
        Marker marker = aMap.addMarker(new MarkerOptions()
                .title(crossLatLng.name)
                .position(new LatLng(crossLatLng.lat, crossLatLng.lon))
                .anchor(0.5F, 0.5F)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                        crossLatLng.passed == 1 ? R.drawable.icon_pointsthathavepassed : R.drawable.icon_allpoints))));
        // Attaching the CrossLatLng lets addRoutePoint read and set its passed flag through the
        // marker.
        marker.setObject(crossLatLng);
        markers.add(marker);
    }

    /**
     * A null planPoints, as in a non-plan workout, gives 0.
     */
    final int countPassedPoints() {
        int count = 0;
        if (planPoints != null) {
            for (Object point : planPoints) {
                if (((CrossLatLng) point).passed == 1) {
                    count++;
                }
            }
        }
        return count;
    }

    final void showFinishTooltip() {
        // 没按满就松手
        if (progressAnimator.isRunning()) {
            showText("长按结束运动");
        }
    }

    final void tryFinishSport() {
        // There are three outcomes: confirm ending without saving, a face check for plan runs, or
        // an immediate save.
        if (!isReadyToSave) {
            new MaterialDialog.Builder(activity)
                    .title("运动提示")
                    .content("没有经过全部途经点,本次运动不会保存,是否结束?")
                    .positiveText("结束")
                    .negativeText("继续")
                    .onPositive(new RuningFinishDialogListener(this))
                    .onNegative(new DialogButtonCallback(this))
                    .show();
        } else if (planId > 0) {
            // 计划跑结束时再做一次人脸识别
            EasyPhotos.createCamera(activity)
                    .setFileProviderAuthority(activity.getPackageName() + ".provider")
                    .start(107);
        } else {
            saveRecord();
        }
    }

    /**
     * 新的定位点: 记录轨迹, 距离, 海拔, 公里点和经过的途经点
     */
    private void addRoutePoint(LatLng latLng) {
        // Each fix draws only the new two-point segment from the previous point, not the whole
        // route again.
        if (!routePoints.isEmpty()) {
            aMap.addPolyline(new PolylineOptions().add(routePoints.get(routePoints.size() - 1)).add(latLng).width(12).zIndex(10));
        }
        routePoints.add(latLng);
        // Reads lastLocation rather than the argument, so callers must update lastLocation first.
        altitudes.append(lastLocation.getAltitude()).append(',');
        // Distance is recomputed over the full route on every fix and truncated to an int.
        sportRecord.distance = (int) CommonUtils.totalRouteDistance(routePoints);
        int km = sportRecord.distance / 1000;
        // For example, with two splits recorded and distance 3050, km is 3, which exceeds 2, so
        // one split is added.
        if (km > crossKmPoints.size()) {
            int used = crossKmPoints.isEmpty() ? 0 : crossKmPoints.get(crossKmPoints.size() - 1).useTime;
            // The split time is the elapsed duration minus the previous split's useTime; 900 minus
            // 600 gives 300.
            int kmDuration = sportRecord.duration - used;
            crossKmPoints.add(new CrossKmPointBean(km, kmDuration, kmDuration, sportRecord.duration, sportRecord.distance, latLng));
            LocationController.getInstance().speakRunRecord(sportRecord.distance, sportRecord.duration);
        }
        for (Marker marker : markers) {
            CrossLatLng point = (CrossLatLng) marker.getObject();
            // A point is marked only once, on the first fix within crossDistance of it, and its
            // icon is swapped at the same time.
            if (point.passed == 0 && CommonUtils.distanceBetween(latLng, marker.getPosition()) <= crossDistance) {
                point.passed = 1;
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_pointsthathavepassed)));
            }
        }
        // The position marker is created on the first fix, at zIndex 20 so it sits above the route
        // lines at 10.
        if (null == locationMarker) {
            locationMarker = aMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .anchor(0.5F, 0.5F)
                    .draggable(false)
                    .zIndex(20)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_mylocation))));
        } else {
            locationMarker.setPosition(latLng);
        }
    }

    final void saveRecord() {
        showLoading();
        // The route is flattened as lat,lon pairs with a trailing comma.
        StringBuilder points = new StringBuilder();
        for (LatLng latLng : routePoints) {
            points.append(latLng.latitude).append(',').append(latLng.longitude).append(',');
        }
        List<CrossLatLng> passedPoints = new ArrayList<>();
        if (planPoints != null) {
            for (Object point : planPoints) {
                if (((CrossLatLng) point).passed == 1) {
                    passedPoints.add((CrossLatLng) point);
                }
            }
        }
        // duration is read once here so the pace fields and the duration field use the same value.
        int duration = sportRecord.duration;
        // The tag groups the request so it can be cancelled by tag.
        OkGo.<SportModel<SportRecordBean>>post("http://203.0.113.10:8031/api/sport/record/add")
                .tag("API_USER_SPORT_ADD_RECORD")
                .params("uId", App.getInstance().getUserBean().objectId)
                .params("pId", sportRecord.pId)
                .params("type", sportType)
                .params("duration", duration)
                .params("distance", sportRecord.distance)
                .params("steps", totalSteps)
                .params("averagePace", duration > 0 ? totalSteps * 60 / duration : 0)
                .params("averageSpeed", sportRecord.distance > 0 ? CommonUtils.calculatePaceSeconds(sportRecord.distance, duration) : 0)
                .params("calorie", CommonUtils.estimateCaloriesFromMeters(sportRecord.distance))
                .params("startTime", sportRecord.startTime)
                .params("endTime", CommonUtils.getCurrentDateTimeText())
                .params("points", points.toString())
                .params("altitude", altitudes.toString())
                .params("stepContent", stepContent.toString())
                .params("crossKmPoints", GsonUtils.toJson(crossKmPoints))
                .params("crossPlanPoints", GsonUtils.toJson(passedPoints))
                .execute(new RuningResultCallback(this));
    }

    /**
     * The image path is passed to FaceTokenCallback together with the token response.
     */
    private void requestFaceToken(String imagePath) {
        showLoading();
        OkGo.<FaceToken>get("https://aip.baidubce.com/oauth/2.0/token")
                .tag("API_FACE_TOKEN")
                .params("grant_type", "client_credentials")
                .params("client_id", "YOUR_BAIDU_API_KEY")
                .params("client_secret", "YOUR_BAIDU_SECRET_KEY")
                .execute(new FaceTokenCallback(this, imagePath));
    }

    /**
     * 同 PointSelectActivity.buildFaceRequest: 存的人脸 token 和刚拍的照片
     */
    public JSONArray buildFaceParams(String imagePath) {
        // The first entry is the stored face token, checked with NORMAL quality and liveness. The
        // second is the new photo in Base64 with LOW quality and no liveness check.
        JSONArray jsonArray = new JSONArray();
        try {
            jsonArray.put(new JSONObject()
                    .put("image", CommonUtils.getFaceToken())
                    .put("image_type", "FACE_TOKEN")
                    .put("face_type", "LIVE")
                    .put("quality_control", "NORMAL")
                    .put("liveness_control", "NORMAL"));
            jsonArray.put(new JSONObject()
                    .put("image", ImageLoader.toBase64(imagePath))
                    .put("image_type", "BASE64")
                    .put("face_type", "LIVE")
                    .put("quality_control", "LOW")
                    .put("liveness_control", "NONE"));
        } catch (JSONException e) {
            // On a JSONException the array is returned with whatever entries were added before the
            // failure.
            e.printStackTrace();
        }
        return jsonArray;
    }

    @OnClick({R.id.rlLockPage, R.id.ivSportMusic, R.id.ivLockPage, R.id.llSportContinue, R.id.llSportStop, R.id.ivMapType, R.id.ivHideMap, R.id.ivLocation, R.id.ivUnLockPage})
    public void onViewClicked(View view) {
        // Stop and continue only flip isRunning and refresh the UI, while the duration tick keeps
        // being scheduled.
        switch (view.getId()) {
            case R.id.llSportStop:
                isRunning = false;
                updateSportUi();
                break;
            case R.id.llSportContinue:
                isRunning = true;
                updateSportUi();
                break;
            case R.id.ivLockPage:
                // Alpha is set to 0 before the layer is shown, so the fade-in starts from
                // transparent.
                rlLockPage.setAlpha(0f);
                rlLockPage.setVisibility(View.VISIBLE);
                rlLockPage.animate().alpha(1f).setDuration(300).setListener(new EmptyAnimListener(this));
                break;
            case R.id.ivUnLockPage:
                rlLockPage.animate().alpha(0f).setDuration(300).setListener(new HideLockPageListener(this));
                break;
            case R.id.ivMapType:
                // The button shows the icon of the other map type, the one a tap will switch to.
                if (aMap.getMapType() == AMap.MAP_TYPE_SATELLITE) {
                    ivMapType.setImageResource(R.drawable.icon_satellitemap);
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                } else {
                    ivMapType.setImageResource(R.drawable.icon_citymap);
                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                }
                break;
            case R.id.ivHideMap:
                // Shrinks the map reveal back to revealCenter from the map layer's diagonal.
                Animator animator = ViewAnimationUtils.createCircularReveal(revealLayoutMap, revealCenter.x, revealCenter.y, (float) Math.hypot(revealLayoutMap.getWidth(), revealLayoutMap.getHeight()), 0);
                animator.setDuration(500);
                animator.addListener(new RevealEndListener(this));
                animator.start();
                break;
            case R.id.ivLocation:
                // Before the first fix there is no marker, so the tap does nothing.
                if (null != locationMarker) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(locationMarker.getPosition(), 16));
                }
                break;
            default:
                // 锁屏层只拦住点击
                break;
        }
    }

    @Override
    public void onEvent(Message2 message) {
        super.onEvent(message);
        // 定位变化
        if (message.what == 24576) {
            AMapLocation location = (AMapLocation) message.obj;
            // Fixes that are null or carry a non-zero error code are dropped without updating
            // lastLocation.
            if (null == location || location.getErrorCode() != 0) {
                return;
            }
            // lastLocation updates even while paused; only the route, gated by isRunning, stops
            // growing.
            lastLocation = location;
            if (isRunning) {
                addRoutePoint(new LatLng(location.getLatitude(), location.getLongitude()));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera result from tryFinishSport, request code 107, with RESULT_OK is handled.
        if (Activity.RESULT_OK == resultCode && 107 == requestCode) {
            ArrayList<String> resultPhotos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            // Only the first path is used, and an empty list starts no face request.
            if (resultPhotos.size() > 0) {
                requestFaceToken(resultPhotos.get(0));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always asks for confirmation instead of closing at once.
        new MaterialDialog.Builder(activity)
                .title("运动提示")
                .content("退出后本次运动不会保存,确定退出吗?")
                .positiveText("退出")
                .negativeText("取消")
                .onPositive(new FinishDialogCallback(this))
                .onNegative(new NoopDialogCallback(this))
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These lifecycle calls are forwarded because the MapView was created in code rather than
        // managed by a fragment.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled first so no tick or countdown callback runs on a destroyed
        // activity.
        timer.cancel();
        countDownTimer.cancel();
        // Only a bound service has a non-null serviceMessenger, so unbinding is skipped otherwise.
        if (null != serviceMessenger) {
            unbindService(serviceConnection);
        }
        super.onDestroy();
        // The map is destroyed after super.onDestroy, last of all.
        mapView.onDestroy();
    }
}
