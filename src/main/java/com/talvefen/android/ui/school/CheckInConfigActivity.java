/*
 * Lets the user pick a check-in location on an AMap map, plus a distance and a
 * minutes-before/minutes-after window from three seek bars, then posts them with the course id.
 * initData sets up the map and reads the CurriculmBean passed in the intent, and the map's
 * lifecycle calls are forwarded from the activity's own lifecycle methods. The saved location is
 * the camera target unless latLng already holds a point, so the map centre is the chosen point.
 * addScreenMarker can pin a marker at that centre and animateMarkerUp lifts it. On save,
 * computeCheckInTime finds the next course date, and every time is sent in seconds.
 */
package com.talvefen.android.ui.school;

import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.lzy.okgo.OkGo;
import com.warkiz.widget.IndicatorSeekBar;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.base.Message2;
import com.talvefen.android.bean.CurriculmBean;
import com.talvefen.android.util.CommonUtils;

import com.orhanobut.logger.Logger;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 签到配置
 */
public class CheckInConfigActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.isbStartTime)
    IndicatorSeekBar isbStartTime;
    @BindView(R.id.isbEndTime)
    IndicatorSeekBar isbEndTime;
    @BindView(R.id.isbDistance)
    IndicatorSeekBar isbDistance;

    AMap aMap;
    private UiSettings uiSettings;

    /**
     * The course being configured; its location, distance and time fields are overwritten on save
     * before the request is built.
     */
    CurriculmBean curriculum;
    /**
     * Holds the point to save; when it is still null on save, the camera target is used instead.
     */
    LatLng latLng;
    /**
     * Stays null until addScreenMarker runs; animateMarkerUp only logs while it is null.
     */
    Marker screenMarker;
    /**
     * While true, the location message in onEvent does not move the camera.
     */
    boolean locked = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkin_config;
    }

    @Override
    protected void initView() {
        toolbarTitle.setText("签到配置");
        isbStartTime.setIndicatorTextFormat("${PROGRESS} 分钟");
        isbEndTime.setIndicatorTextFormat("${PROGRESS} 分钟");
        isbDistance.setIndicatorTextFormat("${PROGRESS} 米");

        // Each listener is given this activity so it can reach the bars and labels.
        isbStartTime.setOnSeekChangeListener(new StartTimeListener(this));
        isbEndTime.setOnSeekChangeListener(new EndTimeListener(this));
        isbDistance.setOnSeekChangeListener(new CheckInDistanceListener(this));
        // Labels are filled once here from the bars' current progress so they show values before
        // the user drags anything.
        tvStartTime.setText("课程开始前:" + isbStartTime.getProgress() + "分钟");
        tvEndTime.setText("开始后:" + isbEndTime.getProgress()+"分钟");
        tvDistance.setText(isbDistance.getProgress() + "米");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initMap(savedInstanceState);
        // The intent must carry the course under the key "extra_mdoel"; the save click uses it
        // without a null check.
        this.curriculum = (CurriculmBean) getIntent().getSerializableExtra("extra_mdoel");
    }

    @Override
    public void onEvent(Message2 msg) {
        super.onEvent(msg);
        // Only message code 24576 is handled here: the camera jumps to the app's last location at
        // zoom 19, then animates to the same point. getLocation() must be non-null when this
        // message arrives.
        if (msg.what == 24576) {
            if (locked) return;
            //移动位置
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(App.getInstance().getLocation(), 19));
            // 改变到特定经纬度
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(App.getInstance().getLocation()));
        }
    }

    private void initMap(Bundle savedInstanceState) {
        // MapView needs onCreate with the saved state before getMap() is used; the lifecycle
        // overrides below forward the other calls.
        mapView.onCreate(savedInstanceState);
        mapView.setClickable(true);
        mapView.setFocusable(false);
        aMap = mapView.getMap();
        aMap.setMyLocationEnabled(true);//显示定位按钮  并可触发定位
        aMap.setMyLocationType(1);
        aMap.setMapType(1); // 设置地图模式
        aMap.showBuildings(false);// 关闭地图3d建筑
        // 地图UI设置
        uiSettings = aMap.getUiSettings();
        // 设置点击定位按钮显示
        uiSettings.setMyLocationButtonEnabled(true);
        // 设置比例尺显示
        uiSettings.setScaleControlsEnabled(true);
        // 设置缩放按钮显示
        uiSettings.setZoomControlsEnabled(false);
        // 设置手势缩放
        uiSettings.setZoomGesturesEnabled(true);
        // 设置地图手势移动
        uiSettings.setScrollGesturesEnabled(true);
        // 设置地图手势旋转
        uiSettings.setRotateGesturesEnabled(true);
        //设置地图倾斜手势
        uiSettings.setTiltGesturesEnabled(true);
        //指南针
        uiSettings.setCompassEnabled(false);
        //去掉定位蓝点
        aMap.setMyLocationEnabled(false);
        //监听镜头改变事件
        aMap.setOnCameraChangeListener(new CheckInCameraChangeListener(this));
        //监听地图加载成功
        aMap.setOnMapLoadedListener(new CheckInMapLoadedListener(this));
        // The map only centres here when a location is already known; otherwise it keeps its
        // default camera until the location message arrives.
        if (App.getInstance().getLocation() != null) {
            //移动位置
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(App.getInstance().getLocation(), 19));
            // 改变到特定经纬度
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(App.getInstance().getLocation()));
        }
    }

    /**
     * The marker is placed at the pixel point of the current camera target and fixed by pixels, so
     * it stays at the screen centre while the map pans beneath it. Each call adds a new marker,
     * and the field keeps only the latest one.
     */
    final void addScreenMarker() {
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        screenMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location)));
        //设置Marker在屏幕上,不跟随地图移动
        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        screenMarker.setZIndex(1);
    }

    /**
     * The marker's LatLng is turned into screen pixels and y is reduced by 75 dp, because screen y
     * grows downward. The point is then turned back into a LatLng, which becomes the animation
     * target, run over 600 ms with the ease-in-out interpolator.
     */
    public void animateMarkerUp() {
        if (screenMarker != null) {
            LatLng startLatLng = screenMarker.getPosition();
            Point startPoint = aMap.getProjection().toScreenLocation(startLatLng);
            startPoint.y -= AutoSizeUtils.dp2px(this,75);
            LatLng endLatLng = aMap.getProjection().fromScreenLocation(startPoint);
            TranslateAnimation translateAnimation = new TranslateAnimation(endLatLng);
            translateAnimation.setInterpolator(new EaseInOutInterpolator(this));
            translateAnimation.setDuration(600);
            screenMarker.setAnimation(translateAnimation);
            screenMarker.startAnimation();
        } else {
            Log.e("ama", "screenMarker is null");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mapView.onSaveInstanceState(outState);
    }

    @OnClick({R.id.toolbarLeft, R.id.toolbarRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
            case R.id.toolbarRight:
                showLoading();
                // The map centre becomes the saved location whenever no point was stored earlier.
                if (latLng == null) {
                    latLng = aMap.getCameraPosition().target;
                }
                curriculum.latitude = latLng.latitude;
                curriculum.longitude = latLng.longitude;
                curriculum.distance = isbDistance.getProgress();
                // checkInTimeS and the start and end offsets are kept in milliseconds: 15 minutes
                // on a bar gives 15*60*1000 = 900000. The request divides each by 1000, so the
                // server receives 900 seconds.
                long checkInTime = computeCheckInTime(curriculum);
                curriculum.checkInTimeS = checkInTime;
                curriculum.checkInStartTime = isbStartTime.getProgress() * 60 * 1000;
                curriculum.checkInEndTime = isbEndTime.getProgress() * 60 * 1000;
                Logger.d((Object) curriculum.toString());
                // Sends the course id, the user's objectId, the position, the distance and the
                // three times. finish() below runs right after the request is queued, without
                // waiting for AddCurriculumCallback, which is given this activity.
                OkGo.<com.talvefen.base.bean.SportModel<CurriculmBean>>post("http://203.0.113.25:8031/api/curricula/check")
                        .tag("API_CURRICULA_CHECK")
                        .params("id", curriculum.id)
                        .params("uId", App.getInstance().getUserBean().objectId)
                        .params("latitude", curriculum.latitude)
                        .params("longitude", curriculum.longitude)
                        .params("checkInTime", curriculum.checkInTimeS / 1000)
                        .params("checkInStart", curriculum.checkInStartTime / 1000)
                        .params("checkInEnd", curriculum.checkInEndTime / 1000)
                        .params("distance", curriculum.distance)
                        .execute(new AddCurriculumCallback(this));
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Looks for the next date whose weekday number equals curriculum.week, with i running from 0
     * for Sunday to 6 for Saturday (DAY_OF_WEEK minus 1). Example: on Wednesday i = 3, so week 5
     * adds 2 days, week 2 adds 7 - 3 + 2 = 6 days, and week 3 (today) adds a full 7 days.
     */
    private long computeCheckInTime(CurriculmBean curriculum) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int weekOfMonth = calendar.get(Calendar.DAY_OF_WEEK);
        int i = weekOfMonth - 1;
        if (i < 0) i = 7;
        long time = System.currentTimeMillis();
        Logger.d((Object) (" week " + curriculum.week + " 当前 " + i + " 需要添加 " + (curriculum.week > i ? (curriculum.week - i) : curriculum.week + (7 - i))));
        if (curriculum.week > i) {//今天还没有过去
            time += ((curriculum.week - i) * 24 * 60 * 60 * 1000);
        } else {//这周过去了，下一周
            time += ((7 - i + curriculum.week) * 24 * 60 * 60 * 1000);
        }
        long returnDate = System.currentTimeMillis();
        try {
            // The shifted date is formatted and parsed back with DOT_DATE_FORMAT, so only the
            // fields kept by that format survive. Then startMinute minutes are added in
            // milliseconds. If parsing fails, the method returns the current time.
            Date d = CommonUtils.DOT_DATE_FORMAT.parse(CommonUtils.DOT_DATE_FORMAT.format(new Date(time)));
            time = d.getTime();
            returnDate = time + curriculum.startMinute * 60 * 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return returnDate;
    }
}
