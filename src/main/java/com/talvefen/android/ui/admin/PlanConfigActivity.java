/*
 * A screen for editing a plan's cross points on an AMap map. The plan arrives as an Intent extra.
 * Once the map loads, a marker is pinned to the screen centre, and the plan's saved points are
 * parsed from JSON and shown both as map markers and as list rows. Each settled camera move
 * records a new centre, which the add button turns into a numbered point. Taps rename rows and
 * long presses delete them through dialog callbacks, which match markers to rows only by title;
 * the save button posts the plan id and the list as JSON.
 */
package com.talvefen.android.ui.admin;

import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.base.Message2;
import com.talvefen.android.bean.CrossLatLng;
import com.talvefen.android.bean.PlanRecord;
import com.talvefen.android.util.GsonUtils;
import com.talvefen.android.util.MarkerAnimations;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PlanConfigActivity extends BaseActivity {
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.mapView)
    MapView mapView;
    AMap aMap;
    /**
     * This stays null until addScreenMarker runs from the map-loaded callback, which is why
     * animateScreenMarker checks it.
     */
    Marker screenMarker;
    private UiSettings uiSettings;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set by CameraChangeListener when a camera move settles; once it is true, location events
     * stop moving the camera.
     */
    boolean cameraMoved = false;
    PlanRecord planRecord;
    /**
     * The rows here are the points that get saved and the names checked for uniqueness. Markers on
     * the map are tied to rows only by a matching title.
     */
    PlanCrossLatLngAdapter adapter;
    /**
     * This is null until the first settled camera move, so the add button does nothing before
     * then.
     */
    LatLng mapCenter;

    /**
     * Converts the current camera target to a screen pixel and pins the marker by pixels rather
     * than by coordinate, so it stays at the same spot on screen while the map pans. A z-index of
     * 1 orders it above markers left at a lower index.
     */
    final void addScreenMarker() {
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        screenMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_location)));
        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        screenMarker.setZIndex(1);
    }
    /**
     * The rows are serialized in list order, and this string is sent as the crossPoints parameter
     * on save.
     */
    private String serializeCrossPoints() {
        List<CrossLatLng> list = adapter.getData();
        String jsonString = GsonUtils.toJson(list);
        return jsonString;
    }
    /**
     * Expects planRecord.crossPoints to hold a JSON array of points. If parsing throws, or a null
     * result makes size() throw, the user is asked to add points instead. Each parsed point
     * becomes one marker and one row.
     */
    final void loadCrossPoints() {
        try {
            List<CrossLatLng> crossLatLngList = (List<CrossLatLng>) GsonUtils.fromJson(planRecord.crossPoints, new CrossPointListType(this).getType());
            for (int i = 0; i < crossLatLngList.size(); i++) {
                addCrossPoint(crossLatLngList.get(i));
            }
        } catch (Exception e) {
            showText("请添加途径点");
        }
    }
    @Override
    protected void initView() {
        toolbarTitle.setText("配置途径点");
        // Passing null data gives the adapter an empty list, which addData and remove work on
        // later.
        adapter = new PlanCrossLatLngAdapter(R.layout.item_cross_point, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration divider = new DividerItemDecoration(PlanConfigActivity.this.activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.line_divider_red));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(adapter);
        // Taps open the rename dialog through CrossPointItemClickListener, and long presses go to
        // PlanConfigLongClickListener; both receive the row position.
        adapter.setOnItemClickListener(new CrossPointItemClickListener(this));
        adapter.setOnItemLongClickListener(new PlanConfigLongClickListener(this));
    }
    /**
     * Converts the marker's position to screen pixels, moves 75 dp up, and converts back to a
     * coordinate as the animation target, running over 600 ms. MarkerDropInterpolator turns this
     * into a rise of about half that height followed by a return, so the marker ends where it
     * started.
     */
    public void animateScreenMarker() {
        if (screenMarker != null) {
            LatLng target = screenMarker.getPosition();
            Point targetPoint = aMap.getProjection().toScreenLocation(target);
            targetPoint.y -= AutoSizeUtils.dp2px(PlanConfigActivity.this, 75);
            LatLng endLatLng = aMap.getProjection().fromScreenLocation(targetPoint);
            TranslateAnimation translateAnimation = new TranslateAnimation(endLatLng);
            translateAnimation.setInterpolator(new MarkerDropInterpolator(this));
            translateAnimation.setDuration(600);
            screenMarker.setAnimation(translateAnimation);
            screenMarker.startAnimation();
        } else {
            // Reached when this is called before addScreenMarker has run.
            Log.e("ama", "screenMarker is null");
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mapView can already be null here, because the binding's unbind sets it to null.
        if (mapView != null)
            mapView.onDestroy();
    }

    @Override
    public void onEvent(Message2 msg) {
        super.onEvent(msg);
        // Only messages whose what value is 24576 are handled, and only while cameraMoved is still
        // false. The camera jumps to the app's stored location at zoom 19 and then animates to
        // that same point.
        if (msg.what == 24576) {
            if (!cameraMoved) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(App.getInstance().getLocation(), 19.0f));
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(App.getInstance().getLocation()));
            }
        }
    }

    /**
     * MapView has to be given the activity's lifecycle calls directly, so pause, resume and
     * save-state are each forwarded after the superclass has run.
     */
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @OnClick({R.id.toolbarLeft, R.id.tvAdd, R.id.toolbarRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
            case R.id.tvAdd:
                if (mapCenter != null) {
                    addPointAt(mapCenter);
                }
                break;
            // An empty list is refused with a message. Otherwise the loading indicator is shown,
            // and the plan id is posted with the points as JSON; AddPlanCallback handles the
            // reply.
            case R.id.toolbarRight:
                List<CrossLatLng> list = adapter.getData();
                if (list.size() == 0) {
                    showText("途径点为空");
                    break;
                }
                showLoading();
                ((PostRequest) OkGo.post("http://203.0.113.25:8031/api/plan/cross/update"))
                        .tag("API_PLAN_CROSS_UPDATE")
                        .params("id", planRecord.id)
                        .params("crossPoints", serializeCrossPoints())
                        .execute(new AddPlanCallback(this));
                break;
        }
    }
    /**
     * This must run before any other use of aMap, because it creates the MapView with the saved
     * state and fetches the map object. The camera and load listeners are attached before the
     * first camera move below.
     */
    private void initMap(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        mapView.setClickable(true);
        mapView.setFocusable(false);
        //获取地图对象
        aMap = mapView.getMap();
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(1);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.showBuildings(false);

        uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setRotateGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(true);
        uiSettings.setCompassEnabled(false);
        aMap.setMyLocationEnabled(false);
        aMap.setOnCameraChangeListener(new CameraChangeListener(this));
        aMap.setOnMapLoadedListener(new MapLoadedListener(this));
        // Starts the camera at the app's stored location at zoom 19. The animate call that follows
        // centres on the same point without changing the zoom.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(App.getInstance().getLocation(), 19.0f));
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(App.getInstance().getLocation()));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // planRecord is read after initMap. loadCrossPoints, which needs planRecord, is called
        // only from the map-loaded callback.
        initMap(savedInstanceState);
        planRecord = (PlanRecord) this.getIntent().getSerializableExtra("extra_mdoel");
    }
    /**
     * Matches markers against the row's current name, renames every marker that matches and
     * updates the row each time, so two markers sharing a name are both renamed. If no marker
     * matches, the row keeps its old name. For example, renaming row 1, named "途径点 2", to "Gate"
     * retitles the marker "途径点 2", and row 1 then shows "Gate".
     */
    final void renamePoint(int position, String text, CrossLatLng latLng) {
        List<Marker> markers = aMap.getMapScreenMarkers();
        for (int i = 0; i < markers.size(); ++i) {
            if (markers.get(i).getTitle() != null && markers.get(i).getTitle().equals(latLng.name)) {
                markers.get(i).setTitle(text);
                adapter.getData().get(position).name = text;
                adapter.notifyItemChanged(position);
            }
        }
    }
    /**
     * The first marker whose title matches is removed together with the row at position, once.
     */
    final void removePoint(int position, CrossLatLng latLng) {
        // If no marker carries the row's name, neither the marker nor the row is removed.
        List<Marker> markers = aMap.getMapScreenMarkers();
        for (int i = 0; i < markers.size(); ++i) {
            if (markers.get(i).getTitle() != null && markers.get(i).getTitle().equals(latLng.name)) {
                markers.get(i).remove();
                adapter.remove(position);
                break;
            }
        }
    }
    /**
     * Each saved point becomes a non-draggable marker titled with the point's name, shown through
     * MarkerAnimations, plus one list row. Rename and delete later use that title to find the
     * marker.
     */
    private void addCrossPoint(CrossLatLng crossLatLng) {
        MarkerOptions markerOptions = new MarkerOptions()
                .title(crossLatLng.name)
                .position(new LatLng(crossLatLng.lat,crossLatLng.lon))
                .anchor(0.5f, 0.5f)
                .draggable(false);
        Marker marker = aMap.addMarker(markerOptions);
        MarkerAnimations.showMarker(marker);
        adapter.addData(crossLatLng);
    }
    private void addPointAt(LatLng latLng) {
        // With 2 rows listed, the new title ends in 3, or the next free number if that title is
        // taken. That title is the only key later used to find this marker.
        int number = adapter.getData().size() + 1;
        String markerTitle = "途径点 " + number;
        while (isTitleTaken(markerTitle)) {
            number++;
            markerTitle = "途径点 " + number;
        }
        MarkerOptions markerOptions = new MarkerOptions()
                .title(markerTitle)
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .draggable(false);
        // The marker and the row are created together, so marker titles and row names stay in
        // step.
        Marker marker = aMap.addMarker(markerOptions);
        MarkerAnimations.showMarker(marker);
        adapter.addData(new CrossLatLng(latLng.latitude, latLng.longitude, markerTitle));
    }

    /**
     * Checks list rows only, not map markers. The screen-centre marker is never given a title.
     */
    private boolean isTitleTaken(String title) {
        for (CrossLatLng item : adapter.getData()) {
            if (title.equals(item.name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Binds each point to a row of item_cross_point, the layout passed in from initView.
     */
    class PlanCrossLatLngAdapter extends BaseQuickAdapter<CrossLatLng, BaseViewHolder> {
        public PlanCrossLatLngAdapter(int layout, @Nullable List<CrossLatLng> data) {
            super(layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CrossLatLng item) {
            // Shows the name, and the coordinate with latitude on one line and longitude on the
            // next.
            helper.setText(R.id.tvCrossName, item.name)
                    .setText(R.id.tvPoint, item.lat + "\n" + item.lon);
        }
    }

    /**
     * This layout must contain every view that PlanConfigActivity_ViewBinding looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_config;
    }
}
