/*
 * Lets a runner pick a start point from a route plan on a map, then checks that they stand close
 * to it and opens a face capture. initData reads the plan and the allowed distance, then builds
 * the map with its camera, map-loaded and marker-click listeners. The package-level methods
 * initCampusPolygon, loadPlanPoints, restoreSelections, updateLocationMarker and setMapZoom share
 * the markers list, startPoint and selectedPoints with the click handler. Location events drive
 * the location marker, the campus check and the GPS bars. A captured photo leads to a token
 * request, and startRunning hands the plan with selectedPoints to RuningActivity.
 */
package com.talvefen.android.ui.sport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.lzy.okgo.OkGo;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.base.Message2;
import com.talvefen.android.bean.AuthBean;
import com.talvefen.android.bean.CrossLatLng;
import com.talvefen.android.bean.FaceToken;
import com.talvefen.android.bean.PlanRecord;
import com.talvefen.android.bean.UserConfig;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.GsonUtils;
import com.talvefen.android.util.ImageLoader;
import com.talvefen.android.util.MarkerAnimations;

import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PointSelectActivity extends BaseActivity {

    @BindView(R.id.mapView)
    MapView mapView;
    /**
     * Plan read from the intent: its points are drawn as markers, its rangeCrossPoints are drawn
     * as passed markers, and runCrossPoints is filled in before it is handed on.
     */
    PlanRecord planRecord;
    UserConfig userConfig;

    AMap aMap;
    /**
     * Latest fix from a location event, null until the first one arrives; the face button refuses
     * to go on while it is null.
     */
    AMapLocation location;
    CameraUpdate cameraUpdate;
    private UiSettings uiSettings;
    /**
     * Set from the app-wide location in updateGpsStatus and used as the camera target of the
     * locate button.
     */
    LatLng currentLatLng;
    /* 选中的点 */
    private CrossLatLng startPoint;
    /* 允许偏差距离 */
    int crossDistance = 5;
    /* 校园区域 */
    Polygon campusPolygon;
    @BindView(R.id.ivMapType)
    ImageView ivMapType;
    @BindView(R.id.vMapGpsLevel0)
    View vMapGpsLevel0;
    @BindView(R.id.vMapGpsLevel1)
    View vMapGpsLevel1;
    @BindView(R.id.vMapGpsLevel2)
    View vMapGpsLevel2;
    @BindView(R.id.tvMapGpsStatus)
    TextView tvMapGpsStatus;
    /* 记录选中的结果,返回给运动页面 */
    List<CrossLatLng> selectedPoints = new ArrayList<>();
    /**
     * Sent unchanged to RuningActivity as extra_key in startRunning.
     */
    int mode;
    /* 位置点 */
    Marker locationMarker;
    /* 地图上添加的所有marker */
    private List<Marker> markers = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        // startRunning writes the plan back under this same key for RuningActivity.
        planRecord = (PlanRecord) getIntent().getSerializableExtra("extra_mdoel");
        userConfig = CommonUtils.getUserConfig();
        // Without a user config, the default allowance of 5 meters stays.
        if (null != userConfig) {
            crossDistance = userConfig.crossDistance;
        }
        initMap(savedInstanceState);
    }

    /**
     * 初始化地图
     */
    private void initMap(Bundle savedInstanceState) {
        // MapView needs onCreate with the saved state before getMap; the lifecycle overrides below
        // forward resume, pause, save and destroy to it.
        mapView.onCreate(savedInstanceState);
        mapView.setClickable(true);
        mapView.setFocusable(false);
        aMap = mapView.getMap();
        // 如果要设置定位的默认状态，可以在此处进行设置
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(AMap.MAP_TYPE_NORMAL);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // 设置是否有3D楼块效果  true是需要  false是不需要
        aMap.showBuildings(false);
        uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setRotateGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(true);
        uiSettings.setCompassEnabled(false);
        // 设置logo位置
        uiSettings.setLogoLeftMargin(-200);
        uiSettings.setLogoBottomMargin(-200);
        // The built-in location layer ends up off; the user's position is shown by locationMarker
        // instead.
        aMap.setMyLocationEnabled(false);
        aMap.setOnCameraChangeListener(new CameraChangeListener(this));
        aMap.setOnMapLoadedListener(new PointSelectSetupMapLoadedListener(this));
        // The camera starts at the app's stored location at zoom 16, the same zoom that setMapZoom
        // and the locate button use.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(App.getInstance().getLocation(), 16));
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(App.getInstance().getLocation()));
        aMap.setOnMarkerClickListener(new MarkerClickListener(this));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_select;
    }

    /**
     * 初始化校园Polygon
     */
    final void initCampusPolygon() {
        List<LatLng> latLngs = new ArrayList<>();
        PolygonOptions polygonOptions = new PolygonOptions();
        // Only campus points of type 4 form the outline; if the school or its map JSON is missing,
        // the polygon is added with no points.
        if (null != CommonUtils.getAuthBean().school && null != CommonUtils.getAuthBean().school.map) {
            // Gson needs a TypeToken subclass to keep the List<CrossLatLng> element type at
            // runtime.
            Type type = new CrossLatLngListTypeToken(this).getType();
            List<CrossLatLng> campusPoints = GsonUtils.fromJson(CommonUtils.getAuthBean().school.map, type);
            Logger.d("  " + campusPoints.size());
            for (CrossLatLng point : campusPoints) {
                if (point.type == 4) {
                    latLngs.add(new LatLng(point.lat, point.lon));
                    polygonOptions.add(new LatLng(point.lat, point.lon));
                }
            }
        }
        // 添加半透描边
        polygonOptions.strokeWidth(10f).strokeColor(Color.parseColor("#66fe514d")).fillColor(Color.parseColor("#33000000"));
        // The polygon stays hidden; it serves only the contains test in checkInCampus.
        campusPolygon = aMap.addPolygon(polygonOptions);
        campusPolygon.setVisible(false);
    }

    /**
     * 根据路况计划 加载途经点
     */
    final void loadPlanPoints() {
        // Any exception, such as a null plan or a null points list, is caught and shown as a
        // prompt to add waypoints.
        try {
            List<CrossLatLng> planPoints = planRecord.points;
            for (int i = 0; i < planPoints.size(); i++) {
                addMarkerByType(planPoints.get(i));
            }
        } catch (Exception e) {
            showText("请添加途径点");
        }
    }

    /**
     * 添加标记
     *
     * @param crossLatLng
     */
    private void addMarkerByType(CrossLatLng crossLatLng) {
        // Type 0 is a waypoint, 1 a start point and 2 an end point; other types, such as 4 for the
        // campus outline, get no marker.
        switch (crossLatLng.type) {
            case 0:
                addRangeMarker(crossLatLng);
                break;
            case 1:
                addStartMarker(crossLatLng);
                break;
            case 2:
                addEndMarker(crossLatLng);
                break;
            default:
                break;
        }
    }

    /**
     * 检查是否在校园区域内
     *
     * @param currentLatLng
     */
    private void checkInCampus(LatLng currentLatLng) {
        // campusPolygon must already exist when a location reaches here, so initCampusPolygon has
        // to run first; outside the polygon a one-button dialog appears with
        // PointSelectOutsideCampusFinishAction.
        if (!campusPolygon.contains(currentLatLng)) {
            CommonUtils.showOneButtonDialog(PointSelectActivity.super.activity, "运动提示", "系统检测到您当前定位不在校园内!", "知道了", new PointSelectOutsideCampusFinishAction(this));
        } else {
            Logger.i("在范围内");
        }
    }

    /**
     * Only start markers get zIndex 5 and the unselected red icon; restoreSelections swaps in the
     * selected icon for the chosen one.
     */
    private void addStartMarker(CrossLatLng crossLatLng) {
        //起始点
        LatLng startLatLng = new LatLng(crossLatLng.lat, crossLatLng.lon);
        MarkerOptions startOptions = new MarkerOptions();
        startOptions.title("起始点");
        startOptions.position(startLatLng)
                .anchor(0.5F, 0.5F)
                .draggable(false)
                .zIndex(5)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_start_red_un_selected)));
        Marker marker = aMap.addMarker(startOptions);
        // The CrossLatLng rides on the marker, so restoreSelections can cast it back from
        // getObject.
        marker.setObject(crossLatLng);
        // Every added marker goes into markers, the list that restoreSelections walks.
        markers.add(marker);
        MarkerAnimations.showMarker(marker);
    }

    private void addEndMarker(CrossLatLng crossLatLng) {
        //结束点
        LatLng endLatLng = new LatLng(crossLatLng.lat, crossLatLng.lon);
        MarkerOptions aMapOptions = new MarkerOptions();
        Marker marker = aMap.addMarker(aMapOptions
                .title("结束点")
                .position(endLatLng)
                .anchor(0.5F, 0.5F)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_allpoints))));
        marker.setObject(crossLatLng);
        markers.add(marker);
        MarkerAnimations.showMarker(marker);
    }

    private void addRangeMarker(CrossLatLng crossLatLng) {
        //途经点
        LatLng latLng = new LatLng(crossLatLng.lat, crossLatLng.lon);
        MarkerOptions aMapOptions = new MarkerOptions();
        Marker marker = aMap.addMarker(aMapOptions
                .title("途经点")
                .position(latLng)
                .anchor(0.5F, 0.5F)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_allpoints))));
        marker.setObject(crossLatLng);
        markers.add(marker);
        MarkerAnimations.showMarker(marker);
    }

    /**
     * Draws a point already passed with its own icon; restoreSelections uses it for
     * planRecord.rangeCrossPoints.
     */
    private void addPassedMarker(CrossLatLng crossLatLng) {
        //已经过的途经点
        LatLng latLng = new LatLng(crossLatLng.lat, crossLatLng.lon);

        MarkerOptions aMapOptions = new MarkerOptions();
        Marker marker = aMap.addMarker(aMapOptions
                .title("途经点")
                .position(latLng)
                .anchor(0.5F, 0.5F)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_pointsthathavepassed))));
        marker.setObject(crossLatLng);
        markers.add(marker);
        MarkerAnimations.showMarker(marker);
    }

    /**
     * Creates the location marker once and afterwards only moves it. It is also kept in markers
     * but carries no object, so restoreSelections skips it; onEvent ignores location events until
     * this marker exists.
     */
    final void updateLocationMarker(LatLng currentLatLng) {
        if (null != locationMarker) {
            locationMarker.setPosition(currentLatLng);
        } else {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.title("定位点");
            markerOptions.position(currentLatLng)
                    .anchor(0.5F, 0.5F)
                    .draggable(false)
                    .zIndex(5)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_mylocation)));
            locationMarker = aMap.addMarker(markerOptions);
            markers.add(locationMarker);
            MarkerAnimations.showMarker(locationMarker);
        }
    }

    final void setMapZoom(LatLng latLng) {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    /**
     * 高亮选中
     */
    final void restoreSelections() {
        // Walks all markers. A point flagged isSelect becomes startPoint, gets the selected icon
        // and joins selectedPoints; the others are hidden. If several are flagged, all are added
        // but the last one stays as startPoint. Then the plan's rangeCrossPoints are appended and
        // drawn as passed markers. Example: marker A flagged, B not, and two range points r1 and
        // r2 give selectedPoints [A, r1, r2], with B hidden.
        try {
            for (int i = 0; i < markers.size(); i++) {
                Marker marker = markers.get(i);
                if (null != marker.getObject()) {
                    try {
                        // A marker whose object is not a CrossLatLng is logged and skipped.
                        CrossLatLng crossLatLng = (CrossLatLng) marker.getObject();
                        if (crossLatLng.isSelect) {
                            Logger.d("添加=============================");
                            startPoint = crossLatLng;
                            marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_start_red_selected)));
                            selectedPoints.add(crossLatLng);
                        } else {
                            Logger.d("移除============================="+crossLatLng.type);
                            MarkerAnimations.hideMarker(marker);
                        }
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }
                }
            }
            // 恢复已经选中的的点
            List<CrossLatLng> latLngs = planRecord.rangeCrossPoints;
            // A null rangeCrossPoints throws here and goes to the outer catch, after the marker
            // pass has already run.
            selectedPoints.addAll(latLngs);
            for (int i = 0; i < latLngs.size(); i++) {
                addPassedMarker(latLngs.get(i));
            }
        } catch (Exception e) {
            showText("请添加途径点");
        }
    }

    private void checkFaceAuth() {
        AuthBean authBean = CommonUtils.getAuthBean();
        // The face check needs an auth record with status 5 and a stored face token; otherwise a
        // dialog offers to add one. The camera opens with request code 107, which onActivityResult
        // accepts.
        if (null == authBean || authBean.status != 5 || TextUtils.isEmpty(authBean.faceToken)) {
            CommonUtils.showImageOneButtonDialog(super.activity, R.layout.dialog_go_auth, R.drawable.icon_fail, "未认证人脸", null, "去添加", new PointSelectUnverifiedFaceFinishAction(this));
        } else {
            EasyPhotos.createCamera(super.activity)
                    .setFileProviderAuthority(super.activity.getPackageName() + ".provider")
                    .start(107);
        }
    }

    /**
     * 更新GPS状态
     */
    private void updateGpsStatus() {
        // The marker and the campus check use the app-wide location, while the bars below use the
        // event's own fix.
        currentLatLng = App.getInstance().getLocation();
        //计算定位点,更新marker位置
        updateLocationMarker(currentLatLng);
        //检查是否在校园范围内
        checkInCampus(currentLatLng);
        if (null != location) {
            vMapGpsLevel0.setSelected(true);
            // The satellite count picks the bars: 4 or fewer clears all three, 5 to 7 keeps only
            // level 0, 8 to 20 adds level 1, and more than 20 adds level 2. For example, 10
            // satellites selects levels 0 and 1.
            if (location.getLocationQualityReport().getGPSSatellites() <= 4) {
                vMapGpsLevel0.setSelected(false);
                vMapGpsLevel1.setSelected(false);
                vMapGpsLevel2.setSelected(false);
            } else if (location.getLocationQualityReport().getGPSSatellites() < 8
                    && location.getLocationQualityReport().getGPSSatellites() > 4) {
                vMapGpsLevel1.setSelected(false);
                vMapGpsLevel2.setSelected(false);
            } else if (location.getLocationQualityReport().getGPSSatellites() >= 8
                    && location.getLocationQualityReport().getGPSSatellites() <= 20) {
                vMapGpsLevel1.setSelected(true);
                vMapGpsLevel2.setSelected(false);
            } else if (location.getLocationQualityReport().getGPSSatellites() > 20) {
                vMapGpsLevel1.setSelected(true);
                vMapGpsLevel2.setSelected(true);
            }
            tvMapGpsStatus.setText(CommonUtils.gpsSignalQualityText(location.getLocationQualityReport().getGPSSatellites()));
        }
    }

    @OnClick({R.id.ivLocation, R.id.ivFacerecognition, R.id.ivHideMap, R.id.ivMapType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivMapType:
                // Toggles between satellite and normal maps; the icon shows the type a tap would
                // switch to.
                if (aMap.getMapType() == AMap.MAP_TYPE_SATELLITE) {
                    ivMapType.setImageResource(R.drawable.icon_satellitemap);
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                } else {
                    ivMapType.setImageResource(R.drawable.icon_citymap);
                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                }
                break;
            case R.id.ivLocation:
                // Zoom 16, tilt 30 and bearing 0 around the last stored position.
                cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(currentLatLng, 16, 0, 30));
                aMap.moveCamera(cameraUpdate);
                break;
            case R.id.ivFacerecognition:
                // A start point has to be chosen first, and then a valid fix is needed before the
                // distance check.
                if (null == startPoint) {
                    showText("请先选择起始点");
                    return;
                }
                if (null != location) {
                    //计算两点间距离,
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    LatLng latLng1 = new LatLng(startPoint.lat, startPoint.lon);
                    // Straight-line distance in meters, truncated to an int and compared with
                    // crossDistance. For example, 7.9 m becomes 7, which exceeds the default 5 and
                    // shows the dialog; 5.9 m becomes 5 and goes on to the face check.
                    int distance = (int) AMapUtils.calculateLineDistance(latLng, latLng1);
                    if (distance > crossDistance) {
                        CommonUtils.showOneButtonDialog(super.activity, "运动提示", "当前距离起始点" + distance+"米,请先移动到选择的起始点", "知道了", new PointSelectEmptyAction(this));
                    } else {
                        checkFaceAuth();
                    }
                } else {
                    showText("当前定位错误");
                }
                break;
            case R.id.ivHideMap:
                // Both branches show the same warning; only the action run on "是" differs,
                // depending on whether a start point exists.
                if (null == startPoint)
                    CommonUtils.showTwoButtonDialog(super.activity, "运动提示", "如果退出当前页面则下次进入时,需要重新选取开始点位!", "否", "是", new PointSelectNoStartPointFinishOnOk(this));
                else
                    CommonUtils.showTwoButtonDialog(super.activity, "运动提示", "如果退出当前页面则下次进入时,需要重新选取开始点位!", "否", "是", new PointSelectChosenStartPointFinishOnOk(this));
                break;
            default:
                break;
        }
    }

    public void startRunning() {
        Logger.d("开始跑步---");
        // Selected and passed points go back on the plan as runCrossPoints; the plan and mode then
        // go to RuningActivity, and this screen finishes.
        planRecord.runCrossPoints = selectedPoints;
        Intent intent = new Intent(super.activity, RuningActivity.class);
        intent.putExtra("extra_key", mode);
        intent.putExtra("extra_mdoel", planRecord);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check keeps destroy from failing when the view was never bound.
        if (null != mapView) {
            mapView.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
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
    public void onEvent(Message2 message) {
        super.onEvent(message);
        switch (message.what) {
            // 定位变化
            case 24576:
                // The fix is stored first in every case; the display updates wait for error code 0
                // and an existing location marker.
                location = (AMapLocation) message.obj;
                if (null == location || location.getErrorCode() != 0 || null == locationMarker)
                    return;
                updateGpsStatus();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 106 and 107 are accepted; only the first returned path is used, and an empty list
        // does nothing.
        if (Activity.RESULT_OK == resultCode && (106 == requestCode || 107 == requestCode)) {
            ArrayList<String> resultPhotos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            if (resultPhotos.size() > 0) {
                requestFaceToken(resultPhotos.get(0));
            }
        }
    }

    /**
     * This fetches a client-credentials access token. PointSelectFaceTokenCallback carries imagePath on to
     * the match request. The tag lets the request be cancelled through OkGo.
     */
    private void requestFaceToken(String imagePath) {
        showLoading();
        OkGo.<FaceToken>get("https://aip.baidubce.com/oauth/2.0/token")
                .tag("API_FACE_TOKEN")
                .params("grant_type", "client_credentials")
                .params("client_id", "YOUR_BAIDU_API_KEY")
                .params("client_secret", "YOUR_BAIDU_SECRET_KEY")
                .execute(new PointSelectFaceTokenCallback(this, imagePath));
    }

    /**
     * Builds the two-face array for a match. The first entry is the stored face token with NORMAL
     * quality and liveness control; the second is the captured photo as Base64 with LOW quality
     * and no liveness control. On a JSONException, filling stops and the entries added so far are
     * returned, possibly none.
     */
    public JSONArray buildFaceRequest(String imagePath) {
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("image", CommonUtils.getFaceToken());
            jsonObject.put("image_type", "FACE_TOKEN");
            jsonObject.put("face_type", "LIVE");
            jsonObject.put("quality_control", "NORMAL");
            jsonObject.put("liveness_control", "NORMAL");
            jsonArray.put(jsonObject);
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("image", ImageLoader.toBase64(imagePath));
            jsonObject2.put("image_type", "BASE64");
            jsonObject2.put("face_type", "LIVE");
            jsonObject2.put("quality_control", "LOW");
            jsonObject2.put("liveness_control", "NONE");
            jsonArray.put(jsonObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

}
