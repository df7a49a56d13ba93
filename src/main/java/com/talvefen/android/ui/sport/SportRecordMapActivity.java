/*
 * Shows one finished sport record: the comma-separated coordinate, altitude and step strings in
 * sportRecord are parsed into the latLngs, altitudes and steps lists, and initView then fills the
 * summary text, a per-kilometre pace list and two line charts from them. showRouteOnMap reads the
 * same latLngs to fit the camera, place a start marker, draw a gradient polyline, run a moving
 * marker and lay a background overlay at centerPoint. initView reads sportRecord, which only
 * initData assigns from the intent, so initData has to have run first. The map view is created in
 * code, and the activity lifecycle callbacks forward to it.
 */
package com.talvefen.android.ui.sport;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.CrossKmPointBean;
import com.talvefen.android.bean.PlanRecord;
import com.talvefen.android.bean.Representation;
import com.talvefen.android.bean.SportRecordBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.GradientColors;
import com.talvefen.android.util.GsonUtils;
import com.talvefen.android.util.ImageLoader;
import com.talvefen.android.util.MarkerAnimations;
import com.talvefen.android.util.PathRecorder;
import com.talvefen.android.views.RecordPathView;
import com.talvefen.android.views.progress.MagicProgressBar;
import com.talvefen.android.views.suitlines.ChartPoint;
import com.talvefen.android.views.suitlines.SuitLines;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SportRecordMapActivity extends BaseActivity {

    @BindView(R.id.mapLayout)
    RelativeLayout mapLayout;
    @BindView(R.id.rivUserAvatar)
    ImageView rivUserAvatar;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.userLayout)
    View userLayout;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvDuration)
    TextView tvDuration;
    @BindView(R.id.tvCalorie)
    TextView tvCalorie;
    @BindView(R.id.tvSpeed)
    TextView tvSpeed;
    @BindView(R.id.tvCreatedAt)
    TextView tvCreatedAt;
    @BindView(R.id.speedContainer)
    LinearLayout speedContainer;
    @BindView(R.id.ivMapType)
    ImageView ivMapType;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.recordPathView)
    RecordPathView recordPathView;
    @BindView(R.id.tvStepFrequency)
    TextView tvStepFrequency;
    @BindView(R.id.stepLineChart)
    SuitLines stepLineChart;
    @BindView(R.id.llStepCard)
    CardView llStepCard;
    @BindView(R.id.tvAltitude)
    TextView tvAltitude;
    @BindView(R.id.altitudeSuitlines)
    SuitLines altitudeSuitlines;
    @BindView(R.id.tvRepresentation)
    TextView tvRepresentation;
    @BindView(R.id.llSchoolPlan)
    LinearLayout llSchoolPlan;
    @BindView(R.id.tvSchoolPlan)
    TextView tvSchoolPlan;

    /**
     * Created in initMap rather than bound from the layout, then added to mapLayout; the lifecycle
     * overrides below forward to it.
     */
    MapView mapView;
    AMap aMap;
    /**
     * Comes from the intent extra "extra_mdoel"; its points, altitude and stepContent strings are
     * the source of every chart and of the route.
     */
    SportRecordBean sportRecord;

    /**
     * Taken from the intent extra "extra_value" and replaced by the result of request 101; when
     * null, tvRepresentation is hidden in initView and its click does nothing.
     */
    Representation representation;

    /**
     * Route points in recorded order; parsePoints replaces the list, and animateMarker can
     * overwrite one element in place through the list it is given.
     */
    private List<LatLng> latLngs = new ArrayList<>();

    /**
     * 轨迹范围的中心点，用于放置背景覆盖物。
     */
    private LatLng centerPoint = null;

    /**
     * 海拔的数据点
     */
    List<Float> altitudes = new ArrayList<>();
    /**
     * One truncated step count per sample, filled by parseSteps; an empty list hides the step
     * card.
     */
    List<Integer> steps = new ArrayList<>();
    /**
     * Both bounds start at 0, so the range always includes 0: altitudes 50 and 80 leave
     * minAltitude at 0 and give a gain of 80.
     */
    float minAltitude = 0;
    float maxAltitude = 0;

    /**
     * 配速进度条的满格值
     */
    int maxSpeed = 100;

    /**
     * Line colour first, then two fill shades of the same colour with alpha 0x69 and 0x20, passed
     * whole to setDefaultOneLineColor.
     */
    private int[] stepLineColors = new int[]{0xFFFEC048, 0x69FEC047, 0x20FEC047};
    private int[] altitudeLineColors = new int[]{0xFFF77663, 0x69F77663, 0x20F77663};

    /**
     * @param gain 海拔数据字符串
     * @return 累计爬升的高度
     */
    private float parseAltitudeGain(String gain) {

        // Only the first half of the split values is read, because the loop stops at length / 2:
        // six values give three altitudes. A non-numeric entry throws NumberFormatException, which
        // is not caught here.
        String[] rawAltitudes = gain.split(",");
        for (int i = 0; i < rawAltitudes.length / 2; i++) {
            float altitude = Float.valueOf(rawAltitudes[i]);
            if (altitude < minAltitude) {
                minAltitude = altitude;
            }
            if (altitude > maxAltitude) {
                maxAltitude = altitude;
            }
            altitudes.add(altitude);
        }
        // The difference is truncated to a whole number: max 80.7 and min -2.5 give
        // (int) 83.2 = 83.
        return (int) (maxAltitude - minAltitude);
    }

    /**
     * Each value is parsed as a float and truncated, so "12.9" becomes 12. The try wraps the whole
     * loop, so a bad entry stops parsing but keeps the counts already added.
     */
    private void parseSteps(String stepContent) {
        try {
            String[] originSteps = stepContent.split(",");
            for (int i = 0; i < originSteps.length; i++) {
                int stepCount = (int) Float.parseFloat(originSteps[i]);
                Logger.d(stepCount);
                steps.add(stepCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces latLngs with a smoothed copy and starts a further moving marker over that copy.
     */
    private void filterPoints() {
        latLngs = CommonUtils.smoothRoutePoints(latLngs);
        animateMarker(latLngs);
    }

    /**
     * 绘制渐变色轨迹
     */
    private void drawGradientPolyline() {
        int color1 = Color.parseColor("#ff7e16");
        int color2 = Color.parseColor("#fec047");
        // One colour is drawn per point, so the gradient runs from the first colour at the start
        // point to the second at the last.
        GradientColors gradientColors = new GradientColors(latLngs.size(), color1, color2);
        List<Integer> colors = new ArrayList<>();
        PolylineOptions polylineOptions = new PolylineOptions();
        for (int i = 0; i < latLngs.size(); i++) {
            polylineOptions.add(latLngs.get(i));
            colors.add(gradientColors.nextColor());
        }
        // Width 12 with round caps and joins; zIndex 10 keeps the line above overlays with a lower
        // index.
        polylineOptions.width(12).lineCapType(PolylineOptions.LineCapType.LineCapRound)
                .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
                .useGradient(true).colorValues(colors).zIndex(10);
        polyline = aMap.addPolyline(polylineOptions);
    }

    private void parsePoints() {
        Logger.d((Object) sportRecord.crossKmPoints);
        String[] pointsArray = sportRecord.points.split(",");
        latLngs = new ArrayList<>();
        // Values alternate latitude and longitude, so pair i sits at indexes i*2 and i*2+1:
        // "30.1,120.2,30.2,120.3" gives two points, and an odd trailing value is dropped.
        for (int i = 0; i < pointsArray.length / 2; i++) {
            float latitude = CommonUtils.toFloatRounded6(pointsArray[i * 2]);
            float longitude = CommonUtils.toFloatRounded6(pointsArray[i * 2 + 1]);
            LatLng latLng = new LatLng(latitude, longitude);
            latLngs.add(latLng);
        }
        Logger.d((Object) ("跑步距离" + sportRecord.distance + "  点数 " + latLngs.size()));
    }

    /**
     * 轨迹地图：
     * 定位与地图放大：根据地图中的路线点坐标，利用地图提供的 API接口获取智能的可视地图区域；
     * 起点：起点固定标志，用于显示哪里是起点；
     * 路线上动态移动的标记：用于显示整个运动的过程；
     * 跑步路线：绘制一条路线来表示跑者运动的轨迹；
     * {@link SmoothMoveMarker }
     */
    final void showRouteOnMap() {
        // 750 autosize units converted to pixels; they drive the camera padding below, while
        // pxInches is the screen height in pixels.
        int width = AutoSizeUtils.mm2px(activity, 750);
        int pxInches = getResources().getDisplayMetrics().heightPixels;

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < latLngs.size(); i++) {
            builder.include(latLngs.get(i));
        }
        // Padding is width/6 on the left, right and top and screen height minus 0.8 of width at
        // the bottom, which keeps the route in the upper part: width 1080 and height 1920 give
        // 180, 180, 180 and 1056. The camera moves only when there are more than two points.
        if (latLngs.size() > 2) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), width/6, width/6, width/6, (int) (pxInches-width*0.8)));

        }
        // Called for its side effect of setting centerPoint, which the ground overlay below needs;
        // the returned corners are not used.
        computeBoundingRect(latLngs);

        addStartMarker();

        drawGradientPolyline();

        // 显示小人跑步路线
        animateMarker(latLngs);

        // The overlay is 2,000,000 metres wide and high, centred on the middle of the route's
        // bounding box.
        GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions()
                .position(centerPoint, 2000000, 2000000)
                .image(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_marker_bg)));
        aMap.addGroundOverlay(groundOverlayOptions);
    }

    /**
     * Projects each consecutive pair of points to screen pixels with the camera as it is at call
     * time, so n points give n - 1 segments whose positions change with later camera moves; the
     * path animation lasts 5000 ms.
     */
    private void drawPath() {
        PathRecorder pathRecorder=new PathRecorder();
        long duration = 5000L;
        pathRecorder.setDuration(duration);
        for (int i = 0; i < latLngs.size() - 1; i++) {
            LatLng bf = latLngs.get(i);
            LatLng af = latLngs.get(i + 1);
            Point bfPoint = aMap.getProjection().toScreenLocation(bf);
            Point afPoint = aMap.getProjection().toScreenLocation(af);
            Log.d(TAG, "start point x:" + bfPoint.x + "  y:" + bfPoint.y);
            Log.d(TAG, "end point x:" + afPoint.x + "  y:" + afPoint.y);
            Log.d(TAG, "---------------------------------------------------");
            pathRecorder.addSegment(bfPoint, afPoint, Color.rgb(0, 255, 127), Color.rgb(255, 255, 0));
        }
        recordPathView.setPath(pathRecorder);
    }

    final void addEndMarker() {
        // Uses the last point, so latLngs must hold at least one point or get throws
        // IndexOutOfBoundsException.
        LatLng endPoint = latLngs.get(latLngs.size() - 1);
        MarkerOptions endMarkerOption = new MarkerOptions()
                .title("终点")
                .position(endPoint)
                .anchor(0.5f, 0.5f)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_end)));
        endMarker = aMap.addMarker(endMarkerOption);
        MarkerAnimations.showMarker(endMarker);
    }

    private void addStartMarker() {
        // Reads the first point, so an empty latLngs throws here.
        LatLng startPoint = latLngs.get(0);
        MarkerOptions startMarkerOption = new MarkerOptions()
                .title("起始点")
                .position(startPoint)
                .anchor(0.5f, 0.5f)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_begin)));
        startMarker = aMap.addMarker(startMarkerOption);
        MarkerAnimations.showMarker(startMarker);
    }

    @Override
    protected void initView() {
        // The loading indicator shown here is dismissed only at the end of this method, after all
        // views are filled.
        showLoading();
        showPlanProgress(CommonUtils.getPlanRecord());

        ImageLoader.getInstance().loadImage(activity, rivUserAvatar, App.getInstance().getUserBean().avatar);
        tvUserName.setText(CommonUtils.getDisplayName(App.getInstance().getUserBean()));
        recordPathView.setOnAnimEnd(new SportRecordMapAnimEndListener(this));

        parsePoints();
        // Fewer than two points closes the screen, but finish only requests the close, so the
        // setup below still runs on this call.
        if (latLngs.size() < 2) {
            finish();
        }

        parseSteps(sportRecord.stepContent);

        tvStepFrequency.setText(new cn.iwgang.simplifyspan.SimplifySpanBuild("平均步频 ").append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit("" + sportRecord.averagePace, getResources().getColor(R.color.app_grey_33))).build());
        // parseAltitudeGain also fills altitudes, so it must run before the altitude chart loop
        // below or that chart gets no data.
        tvAltitude.setText(new cn.iwgang.simplifyspan.SimplifySpanBuild("累计爬升 ").append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit("" + parseAltitudeGain(sportRecord.altitude), getResources().getColor(R.color.app_grey_33))).build());

        CrossKmPointBean slowestKm;
        if (!TextUtils.isEmpty(sportRecord.crossKmPoints)) {
            try {
                // Parses the per-kilometre JSON into a list; any exception, such as malformed JSON
                // or an empty list reaching findSlowestKmPoint, skips the remaining rows while
                // rows already added stay visible.
                List<CrossKmPointBean> crossKMs = (List<CrossKmPointBean>) GsonUtils.fromJson(sportRecord.crossKmPoints, new SportRecordPathTypeToken(SportRecordMapActivity.this).getType());
                // Must run before the loop, because it sets maxSpeed, which every bar percentage
                // below divides by.
                slowestKm = findSlowestKmPoint(crossKMs);
                for (int i = 0; i < crossKMs.size(); i++) {
                    CrossKmPointBean point = crossKMs.get(i);
                    View speedLayout = LayoutInflater.from(activity).inflate(R.layout.item_speed_layout, null);//查找资源布局文件
                    MagicProgressBar progressBar = speedLayout.findViewById(R.id.mpbSpeed);
                    TextView tvIndex = speedLayout.findViewById(R.id.tvIndex);
                    TextView tvSpeed = speedLayout.findViewById(R.id.tvSpeed);
                    TextView tvFast = speedLayout.findViewById(R.id.tvFast);
                    tvIndex.setText(String.valueOf(point.distanceIndex));
                    tvSpeed.setText(CommonUtils.formatElapsedTime((long) point.speed));
                    // The marker label is shown only on the row whose distanceIndex matches the
                    // entry with the smallest speed value.
                    tvFast.setVisibility(slowestKm.distanceIndex == point.distanceIndex ? View.VISIBLE : View.GONE);
                    // maxSpeed is 1.6 times the largest value, so the longest bar is 1 / 1.6 =
                    // 0.625. With a largest value of 400, maxSpeed is 640, and a value of 150
                    // gives 0.234, which is raised to 0.3.
                    float percent = point.speed * 1.0f / maxSpeed;
                    Logger.d((Object) ("百分比:" + percent));
                    // 至少百分之三十的长度
                    if (percent < 0.3) {
                        progressBar.setPercent(0.3f);
                    } else {
                        progressBar.setPercent(percent);
                    }
                    speedContainer.addView(speedLayout);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        altitudeSuitlines.setLineForm(true);
        altitudeSuitlines.setShowYGrid(true);
        altitudeSuitlines.setCoverLine(true);
        altitudeSuitlines.setDefaultOneLineColor(altitudeLineColors);
        altitudeSuitlines.setCoverLine(1.5f);
        altitudeSuitlines.setTransY(2);
        altitudeSuitlines.setXySize(12);


        List<ChartPoint> mData2 = new ArrayList<>();
        // Starts at index 1, so the first altitude is not plotted; every tenth sample gets the
        // label j / 10, so j = 10 shows "1" and j = 20 shows "2".
        for (int j = 1; j < altitudes.size(); j++) {
            if (j % 10 == 0) {
                mData2.add(new ChartPoint(altitudes.get(j), "" + j / 10));
            } else {
                mData2.add(new ChartPoint(altitudes.get(j), ""));
            }
        }
        altitudeSuitlines.feed(mData2);

        stepLineChart.setLineForm(true);
        stepLineChart.setShowYGrid(true);
        stepLineChart.setCoverLine(true);
        stepLineChart.setDefaultOneLineColor(stepLineColors);
        stepLineChart.setCoverLine(1.5f);
        stepLineChart.setTransY(2);
        stepLineChart.setXySize(12);
        final List<ChartPoint> mData = new ArrayList<>();

        // 横轴标签的间隔
        int stepSpace = CommonUtils.countFiveStepsCeil(steps.size());
        // Like the altitude chart, index 0 is skipped.
        for (int j = 1; j < steps.size(); j++) {
            if (j % stepSpace == 0) {
                mData.add(new ChartPoint(steps.get(j), "" + j / stepSpace));
            } else {
                mData.add(new ChartPoint(steps.get(j), ""));
            }
        }
        stepLineChart.feed(mData);
        userLayout.bringToFront();
        tvDistance.setText(CommonUtils.formatMetersAsKm((float) sportRecord.distance));
        tvDuration.setText(CommonUtils.formatSecondsHms((long) sportRecord.duration));
        // Calories are estimated from the distance alone; duration and steps play no part.
        tvCalorie.setText(String.valueOf(CommonUtils.estimateCaloriesFromMeters((float) sportRecord.distance)));
        tvSpeed.setText(CommonUtils.formatElapsedTime((long) sportRecord.averageSpeed));
        tvCreatedAt.setText(sportRecord.created_at);
        // An empty steps list, from an empty or unparseable stepContent, hides the whole step
        // card.
        if (steps.size() == 0) {
            llStepCard.setVisibility(View.GONE);
        } else {
            llStepCard.setVisibility(View.VISIBLE);
        }
        if (representation == null) {
            tvRepresentation.setVisibility(View.GONE);
        } else {
            tvRepresentation.setVisibility(View.VISIBLE);
        }
        dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 is the editable representation screen opened from tvRepresentation; its
        // returned object replaces the current one, but the view visibility set in initView is not
        // updated here.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                representation = (Representation) data.getSerializableExtra("extra_mdoel");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Closes directly instead of going through the base class handling.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before initMap has created the view; the other lifecycle
        // overrides call mapView without such a check.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        mapView.onSaveInstanceState(savedInstanceState);
    }

    private UiSettings uiSettings;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sport_record_map;
    }

    /**
     * userLayout is registered for clicks but has no case below, so clicking it does nothing.
     */
    @OnClick({R.id.ivBack, R.id.ivMapType, R.id.llSchoolPlan, R.id.tvRepresentation, R.id.userLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivMapType:
                // Toggles between satellite and normal map; the icon set shows the type the next
                // click switches to.
                if (aMap.getMapType() == AMap.MAP_TYPE_SATELLITE) {
                    ivMapType.setImageResource(R.drawable.icon_satellitemap);
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                } else {
                    ivMapType.setImageResource(R.drawable.icon_citymap);
                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                }
                break;
            case R.id.llSchoolPlan:
                // Status 1 only shows a message; any other status sends the bind request.
                if (sportRecord.status == 1) {
                    showText("已绑定计划数据");
                } else {
                    bindPlan(sportRecord);
                }
                break;
            case R.id.tvRepresentation:
                if (representation != null) {
                    // Status 0 opens the editable screen and waits for request 101; any other
                    // status opens a read-only status screen with no result.
                    if (representation.status == 0) {
                        Intent intent = new Intent(activity, RepresentationActivity.class);
                        intent.putExtra("extra_mdoel", representation);
                        startActivityForResult(intent, 101);
                    } else {
                        Intent intent = new Intent(activity, RepresentationStatusActivity.class);
                        intent.putExtra("extra_mdoel", representation);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    private Marker locationMarker;
    private Marker startMarker;
    private Marker endMarker;
    Polyline polyline;

    /**
     * Starts from the first entry and scans all entries, keeping the earliest one on ties. It also
     * stores maxSpeed = (int) (fastest * 1.6), so 375 gives 600. An empty list throws on get(0),
     * which the caller's catch absorbs.
     */
    private CrossKmPointBean findSlowestKmPoint(List<CrossKmPointBean> crossKMs) {
        CrossKmPointBean slowestKm = crossKMs.get(0);
        float slowestSpeed = slowestKm.speed;
        float fastestSpeed = slowestKm.speed;
        for (int i = 0; i < crossKMs.size(); i++) {
            CrossKmPointBean point = crossKMs.get(i);
            if (crossKMs.get(i).speed < slowestSpeed) {
                slowestSpeed = point.speed;
                slowestKm = point;
            }
            if (crossKMs.get(i).speed > fastestSpeed) {
                fastestSpeed = point.speed;
            }
        }
        maxSpeed = (int) (fastestSpeed * 1.6);
        return slowestKm;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Sizes the map container to the full screen in pixels before the map view is added into
        // it.
        mapLayout.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels));
        initMap(savedInstanceState);
        Intent intent = getIntent();
        // Both extras are read after initMap, so the map exists before initView uses sportRecord.
        sportRecord = (SportRecordBean) intent.getSerializableExtra("extra_mdoel");
        representation = (Representation) intent.getSerializableExtra("extra_value");
    }

    /**
     * 添加代表小人的marker
     */
    private void addLocationMarker(LatLng latLng) {
        MarkerOptions locationOption = new MarkerOptions()
                .title("locationPoint")
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_mylocation)));
        // Kept in locationMarker so the marker can be reached after it is added.
        locationMarker = aMap.addMarker(locationOption);
    }

    /**
     * 显示跑步路径
     */
    private void animateMarker(List<LatLng> points) {
        // 专门用来处理运动过程
        SmoothMoveMarker mSmoothMarker = new SmoothMoveMarker(aMap);
        mSmoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_mylocation));
        LatLng drivePoint = points.get(0);
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(points, drivePoint);
        points.set(pair.first, drivePoint);
        List<LatLng> subList = points.subList(pair.first, points.size());
        mSmoothMarker.setPoints(subList);
        mSmoothMarker.setTotalDuration(3);
        mSmoothMarker.startSmoothMove();
        mSmoothMarker.setMoveListener(new SmoothMoveListener(this, mSmoothMarker));
    }

    private void initMap(Bundle savedInstanceState) {
        mapView = new MapView(this);
        // onCreate must receive the saved state before getMap is called, or the map is not
        // initialised.
        mapView.onCreate(savedInstanceState);
        mapView.setClickable(true);
        mapView.setFocusable(false);
        aMap = mapView.getMap();
        aMap.setMyLocationEnabled(false);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.showBuildings(false);

        uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setRotateGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(true);
        uiSettings.setCompassEnabled(false);
        // Negative logo margins place the logo outside the visible map area.
        uiSettings.setLogoLeftMargin(-200);
        uiSettings.setLogoBottomMargin(-200);
        mapLayout.addView(mapView);
        aMap.setMyLocationEnabled(false);
        // Registered last, so the listener fires only on a map whose settings above are already in
        // place.
        aMap.setOnMapLoadedListener(new SportRecordRouteMapLoadedListener(this));
    }

    /**
     * 按距离（公里）和方向角（度）偏移坐标，1 度纬度约 111 公里
     */
    public static LatLng offsetLatLng(float dis, LatLng latLng, double direct) {
        // North is 0 degrees and east is 90. Example: 1 km at 0 degrees adds 1 / 111 ≈ 0.009 to
        // latitude; 1 km at 90 degrees on latitude 60 adds 1 / (0.5 × 111) ≈ 0.018 to longitude,
        // since longitude degrees shrink with cos(latitude).
        double radians = direct * Math.PI / 180.0;
        double latitude = latLng.latitude + Math.cos(radians) * dis / 111.0;
        double longitude = latLng.longitude + dis * Math.sin(radians) / (Math.cos(latLng.latitude * Math.PI / 180.0) * 111.0);
        return new LatLng(latitude, longitude);
    }

    /**
     * 矩形
     */
    public List<LatLng> computeBoundingRect(List<LatLng> latLngs) {
        List<LatLng> latLngList = new ArrayList<>();
        double minX = 0;
        double maxY = 0;
        double maxX = 0;
        double minY = 0;
        for (LatLng latLng : latLngs) {
            if (minX == 0) {
                minX = latLng.latitude;
                minY = latLng.longitude;
                maxX = minX;
                maxY = minY;
            }
            if (latLng.latitude > maxX) {
                maxX = latLng.latitude;
            }
            if (latLng.latitude < minX) {
                minX = latLng.latitude;
            }
            if (latLng.longitude > maxY) {
                maxY = latLng.longitude;
            }
            if (latLng.longitude < minY) {
                minY = latLng.longitude;
            }
        }
        latLngList.add(new LatLng(minX, maxY));
        latLngList.add(new LatLng(maxX, maxY));
        latLngList.add(new LatLng(maxX, minY));
        latLngList.add(new LatLng(minX, minY));
        {
            // 背景覆盖物的中心点
            centerPoint = new LatLng((minX + maxX) / 2, (minY + maxY) / 2);
        }
        return latLngList;
    }

    /**
     * 绑定计划
     */
    private void bindPlan(SportRecordBean record) {
        // Sends the record id, plan id and user id; the loading indicator shown here is left to
        // SportRecordSaveCallback.
        showLoading();
        ((PostRequest) OkGo.post("http://203.0.113.25:8031/api/sport/record/bind")).tag("API_USER_SPORT_BIND_PLAN")
                .params("sId", record.id)
                .params("pId", record.pId)
                .params("uId", record.uId)
                .execute(new SportRecordSaveCallback(SportRecordMapActivity.this));
    }

    /**
     * 保存运动记录
     */
    private void updateRecord(SportRecordBean sportRecord) {
        ((PostRequest) OkGo.post("http://203.0.113.25:8031/api/sport/record/update")).tag("API_USER_SPORT_UPDATE_RECORD")
                .params("points", sportRecord.points)
                .execute(new SportFinishCallback(SportRecordMapActivity.this));
    }

    /**
     * 显示计划任务完成百分比
     */
    void showPlanProgress(PlanRecord planRecord) {
        // Progress shows only when a plan record exists, the sport record has a plan id above 0
        // and its type is not 1; otherwise the plan row is hidden.
        if (planRecord != null && sportRecord.pId > 0 && sportRecord.type != 1) {
            // The ratio is computed in float and truncated: 3.4 of 10 gives 34 percent.
            int percent = (int) (planRecord.curDistance * 1.0f / planRecord.totalDistance * 100);
            tvSchoolPlan.setText("已完成任务的" + percent + "%");
        } else {
            llSchoolPlan.setVisibility(View.GONE);
        }
    }


}
