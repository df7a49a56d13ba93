/*
 * Shows a non-interactive map card for one sport type, with the user's total distance in
 * kilometres, a wave effect and a start button. initView reads a SportDataBean from the
 * "extra_mdoel" argument and fills the labels, and initData creates and configures the map. The
 * embedded TextureMapView only works if the fragment forwards its lifecycle calls (create, resume,
 * pause, save state, destroy) to it. onEvent handles EventBus Message2 codes: it reloads the map
 * after a fine-location grant, recentres on the location held by App, and refreshes the distance
 * text when arg1 matches this card's sport type. Tapping the start button requests storage and
 * location permissions at runtime.
 */
package com.talvefen.android.ui.home;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.MyLocationStyle;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseMapFragment;
import com.talvefen.android.base.Message2;
import com.talvefen.android.bean.SportDataBean;
import com.talvefen.android.bean.UserStaistics;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.LocationController;
import com.talvefen.android.views.view.PulseInterpolator;
import com.talvefen.android.views.view.WaveView;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

public class MapFragment extends BaseMapFragment {

    @BindView(R.id.tvTotalDistance)
    TextView tvTotalDistance;
    @BindView(R.id.tvSportType)
    TextView tvSportType;
    @BindView(R.id.ivStartRun)
    ImageView ivStartRun;
    @BindView(R.id.ivSportIcon)
    ImageView ivSportIcon;
    @BindView(R.id.mapLayout)
    RelativeLayout mapLayout;
    /**
     * Receives every lifecycle call this fragment forwards, and is the source of aMap in initData.
     */
    @BindView(R.id.mapView)
    TextureMapView mapView;
    @BindView(R.id.waveView)
    WaveView waveView;



    /**
     * Set from the arguments in initView. Type 0 is shown as running and type 1 as walking.
     * onEvent and postSportTypeEvent dereference it, so they rely on initView having run first.
     */
    SportDataBean sportData;
    /**
     * Created only when still null in initData, so running initData again keeps the same map
     * object and its settings.
     */
    AMap aMap;
    UiSettings uiSettings;

    /**
     * The Bundle must hold a serializable SportDataBean under "extra_mdoel", because initView
     * casts that entry without checking it.
     */
    public static MapFragment newInstance(Bundle args) {
        MapFragment fragment = new MapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map;
    }



    /**
     * Pulses the start button: alpha, scaleX and scaleY each go 1.0 → 0.7 → 1.0 over 4000 ms. The
     * animation repeats forever, and PulseInterpolator shapes its timing.
     */
    private void startIconAnimation() {
        PropertyValuesHolder valuesHolder1 = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.7f, 1.0f);
        PropertyValuesHolder valuesHolder2 = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.7f, 1.0f);
        PropertyValuesHolder valuesHolder3 = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.7f, 1.0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(ivStartRun, valuesHolder1,
                valuesHolder2, valuesHolder3);
        animator.setDuration(4000);
        animator.setInterpolator(new PulseInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    /**
     * 发送运动类型事件
     */
    final void postSportTypeEvent() {
        if (sportData.type == 0) {
            EventBus.getDefault().post(new Message2(24580, sportData.type, 0));
        } else {
            EventBus.getDefault().post(new Message2(24580, sportData.type, 0));
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where MapFragment_ViewBinding.unbind has already cleared
        // mapView before this callback runs.
        super.onDestroy();
        if (mapView != null)
            mapView.onDestroy();
    }

    @Override
    public void onEvent(Message2 event) {
        // The base handler runs first, so it sees every event before the codes below are checked.
        super.onEvent(event);
        if (event.what == 24577) {
            if (event.arg1 == 1) {
                // This pair comes from LocationPermissionCallback after fine location is granted.
                // The map is reloaded and tracking resumed so the location layer can start with
                // the new permission.
                aMap.reloadMap();
                LocationController.getInstance().resumeTracking();
            }
        } else if (event.what == 24576) {
            // Event 24576 moves the camera to the location currently stored in App, with
            // animation.
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(App.getInstance().getLocation()));
        } else if (event.what == 24578) {
            // arg1 must match the card's own type: 20481 only updates a type-0 (running) card and
            // 20482 only updates a type-1 (walking) card. Any other pairing leaves the text
            // unchanged.
            if (20481 == event.arg1 && sportData.type == 0) {
                //跑步
                UserStaistics records = CommonUtils.getRunStatistics();
                if (records != null) {
                    //公里距离
                    String totalDistance = CommonUtils.formatTwoDecimals(records.totalDistance * 1F / 1000);
                    // Posting to the view's queue makes the text change run on the UI thread,
                    // whatever thread delivered the event.
                    tvTotalDistance.post(new MapDistanceTextUpdater(this, totalDistance));
                }
            } else if (20482 == event.arg1 && sportData.type == 1) {
                //步行
                UserStaistics records = CommonUtils.getWalkStatistics();
                if (records != null) {
                    //公里距离
                    String totalDistance = CommonUtils.formatTwoDecimals(records.totalDistance * 1F / 1000);
                    // The walking total is converted the same way but is handed to
                    // MapDistanceLabelUpdater.
                    tvTotalDistance.post(new MapDistanceLabelUpdater(this, totalDistance));
                }
            }
        } else if (event.what == 16391) {
            showText("match face");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @OnClick({R.id.tvTotalDistance, R.id.ivStartRun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivStartRun:
                // Requests the storage and location permission groups together. MapLocationGranted
                // handles the granted list and MapPermissionCallback handles the denied one.
                AndPermission.with(this)
                        .runtime()
                        .permission(Permission.Group.STORAGE, Permission.Group.LOCATION)
                        .onGranted(new MapLocationGranted(this))
                        .onDenied(new MapPermissionCallback(this))
                        .start();
                break;
            case R.id.tvTotalDistance:
                // The distance text is bound for clicks, but a click on it does nothing.
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //创建地图
        if (aMap == null) {
            //获取地图对象
            aMap = mapView.getMap();
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            //隐藏3D楼块
            aMap.showBuildings(false);
            uiSettings = aMap.getUiSettings();
        }
        // This is forwarded on every initData call, even though map creation above is guarded to
        // run only once.
        mapView.onCreate(savedInstanceState);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        // With zoom and scale controls hidden and all gestures off, the map works as a static
        // background that follows only camera moves made in code.
        uiSettings.setAllGesturesEnabled(false);
        // Negative margins of -200 move the logo outward from the left and bottom edges.
        uiSettings.setLogoLeftMargin(-200);
        uiSettings.setLogoBottomMargin(-200);
        MyLocationStyle style = new MyLocationStyle();
        // A location update interval of 2000 ms is set, but the location layer is switched off on
        // the next line, so the style only matters if that layer is turned on later.
        style.interval(2000);
        aMap.setMyLocationStyle(style);
        aMap.setMyLocationEnabled(false);
        // Every fresh initData starts the camera at zoom level 16.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
    }

    @Override
    protected void initView() {
        // The key must match the caller's key exactly as spelled, "extra_mdoel".
        sportData = (SportDataBean) getArguments().getSerializable("extra_mdoel");
        ivSportIcon.setImageResource(sportData.icon);
        // Any type other than 0 or 1 leaves the sport-type label as the layout defines it.
        if (sportData.type == 0) {
            tvSportType.setText("跑步总里程 ");
        } else if (sportData.type == 1) {
            tvSportType.setText("步行总里程 ");
        }
        // The initial text is "0" followed by a grey " 公里" unit, sized at 24 in AutoSize mm units
        // converted to pixels. The distance updaters replace this text later.
        CharSequence spanny = new SimplifySpanBuild("0")
                .append(new SpecialLabelUnit(" 公里", getResources().getColor(R.color.app_grey_33),
                        AutoSizeUtils.mm2px(activity, 24.0F), -1).setGravity(2))
                .build();
        tvTotalDistance.setText(spanny);
        waveView.setDuration(3000);
        waveView.setSpeed(1000);
        waveView.setStyle(Paint.Style.FILL);
        waveView.setColor(getResources().getColor(R.color.app_red_0));
        waveView.setInterpolator(new LinearOutSlowInInterpolator());
        // The wave view is configured with a fill style, an app colour and a decelerating
        // interpolator, then started at once.
        waveView.start();
    }
}
