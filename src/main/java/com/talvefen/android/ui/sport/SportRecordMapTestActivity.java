/*
 * Test screen that hosts an AMap map view and animates a fixed route over it. initData sizes
 * mapLayout to the full screen and builds the map. initView then turns the hard-coded coordinates
 * into screen-space gradient segments in a PathRecorder, hands that recorder to RecordPathView,
 * and sets up a user list with two inflated header views. The lifecycle overrides pass pause,
 * resume, save and destroy on to the MapView.
 */
package com.talvefen.android.ui.sport;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.SportRecordBean;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.util.PathRecorder;
import com.talvefen.android.views.RecordPathView;

import java.util.ArrayList;
import java.util.List;

public class SportRecordMapTestActivity extends BaseActivity {

    @BindView(R.id.mapLayout)
    RelativeLayout mapLayout;
    @BindView(R.id.recordPathView)
    RecordPathView recordPathView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * 地图控制器
     */
    AMap aMap;
    /**
     * 地图控件
     */
    MapView mapView;
    /**
     * 轨迹绘制控件
     */
    PathRecorder path;
    /**
     * 地图UI设置
     */
    private UiSettings uiSettings;
    /**
     * 运动记录bean
     */
    SportRecordBean record;
    private int[] yellowFadeColors = {-81848, 1778303047, 553566279};
    private int[] redFadeColors = {-559517, 1777825379, 553088611};

    public class FollowAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

        public FollowAdapter(int layoutResId, @Nullable List<UserBean> data) {
            super(layoutResId, data);
        }

        /**
         * Maps the relation code to its label: 1 gives followed, 2 gives mutual follow, and 0 or
         * any other value gives not followed.
         */
        private String relationText(int relation) {
            switch (relation) {
                case 1:
                    return "已关注";
                case 2:
                    return "相互关注";
                case 0:
                default:
                    return "未关注";
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, UserBean item) {
            // addOnClickListener registers tvRelation as a child-click view, so taps on it go to
            // the adapter's item-child-click listener rather than to the row click.
            helper.setText(R.id.tvRelation, relationText(item.relation))
                    .setText(R.id.tvNickname, item.nickname).addOnClickListener(R.id.tvRelation);
        }
    }

    /**
     * 初始化地图
     */
    private void initMap(Bundle savedInstanceState) {
        // The map view is created in code, and onCreate must receive the saved state before getMap
        // is used.
        mapView = new MapView(this);
        mapView.onCreate(savedInstanceState);
        mapView.setClickable(true);
        mapView.setFocusable(false);
        aMap = mapView.getMap();
        aMap.setMyLocationEnabled(false);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.showBuildings(false);
        uiSettings = aMap.getUiSettings();
        // Zoom buttons, the compass and the my-location button are off, while all gestures and the
        // scale bar stay on.
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setRotateGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(true);
        uiSettings.setCompassEnabled(false);
        mapLayout.addView(mapView);
        aMap.setMyLocationEnabled(false);
    }

    /**
     * 绘制轨迹，渐变色
     */
    private void drawPath() {
        // The list must hold at least one point, because get(0) throws on an empty list.
        List<LatLng> points = getPathPoints();
        LatLng firstPoint = new LatLng(points.get(0).latitude, points.get(0).longitude);
        // The camera moves before any projecting, because toScreenLocation converts against the
        // current camera; zoom 17 centered on the first point fixes every pixel position below.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(firstPoint, 17));
        Log.d(TAG, "points size" + points.size());
        // Each adjacent pair becomes one segment, so the 18 fixed points give 17 segments, each
        // colored from rgb(0,255,127) to rgb(255,255,0).
        for (int i = 0; i < points.size() - 1; i++) {
            LatLng startLatLng = points.get(i);
            LatLng endLatLng = points.get(i + 1);
            Point start = aMap.getProjection().toScreenLocation(startLatLng);
            Point end = aMap.getProjection().toScreenLocation(endLatLng);
            path.addSegment(start, end, Color.rgb(0, 255, 127), Color.rgb(255, 255, 0));
        }
    }

    /**
     * 获取轨迹点
     */
    private List<LatLng> getPathPoints() {
        List<LatLng> latLngs = new ArrayList<>();
        latLngs.add(new LatLng(32.025711, 118.853071));
        latLngs.add(new LatLng(32.026130, 118.853055));
        latLngs.add(new LatLng(32.026794, 118.853050));
        latLngs.add(new LatLng(32.027344, 118.852991));
        latLngs.add(new LatLng(32.027339, 118.852486));
        latLngs.add(new LatLng(32.027135, 118.852411));
        latLngs.add(new LatLng(32.027108, 118.851960));
        latLngs.add(new LatLng(32.026935, 118.851826));
        latLngs.add(new LatLng(32.026698, 118.851799));
        latLngs.add(new LatLng(32.026466, 118.851794));
        latLngs.add(new LatLng(32.026177, 118.851827));
        latLngs.add(new LatLng(32.025904, 118.851859));
        latLngs.add(new LatLng(32.025763, 118.852014));
        latLngs.add(new LatLng(32.025759, 118.852358));
        latLngs.add(new LatLng(32.025941, 118.852578));
        latLngs.add(new LatLng(32.026373, 118.852637));
        latLngs.add(new LatLng(32.027078, 118.852390));
        latLngs.add(new LatLng(32.027055, 118.851993));
        return latLngs;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // FrameLayout.LayoutParams assumes that mapLayout's parent is a FrameLayout; the size is
        // the display's full width and height in pixels.
        mapLayout.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels));
        // drawPath reads aMap, which only initMap assigns, so this call has to come before
        // initView's drawPath.
        initMap(savedInstanceState);
        record = new SportRecordBean();
    }

    @Override
    protected void initView() {
        // A fresh PathRecorder is filled by drawPath and then passed to recordPathView, so the
        // view receives the complete set of segments.
        path = new PathRecorder();
        //绘制路线
        drawPath();
        recordPathView.setPath(path);
        recordPathView.setOnAnimEnd(new MapTestAnimListener(this));

        // No rows are passed in, so only the header views appear at first.
        final FollowAdapter adapter = new FollowAdapter(R.layout.item_fans_layout, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The headers are inflated with a null parent, so their root layout width and height
        // attributes are not applied; the empty header is added first and therefore sits above the
        // record layout.
        adapter.addHeaderView(LayoutInflater.from(activity).inflate(R.layout.layout_header_empty, null));
        adapter.addHeaderView(LayoutInflater.from(activity).inflate(R.layout.activity_sport_record_map, null));
    }

    @Override
    public void onBackPressed() {
        // Back finishes the screen directly, without calling super.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sport_record_test_map;
    }

    @Override
    protected void onDestroy() {
        // MapView needs its own onDestroy, and it is called after the activity's.
        super.onDestroy();
        if (mapView != null) mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MapView needs each of these lifecycle calls forwarded so that it pauses, resumes and
        // saves its state together with the activity.
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
