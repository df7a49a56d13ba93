/*
 * Builds the profile tab. When the base class calls lazyLoad, the fragment fills the header, the
 * school row and the combined run-and-walk totals from data cached in CommonUtils, and sets up a
 * menu list. Header taps open other screens, request the camera permission before scanning, or ask
 * the server for the user's authentication through AuthRefreshCallback. openAuthOrSchool uses the
 * authBean field's status to decide whether to show a dialog or open the school and class screens.
 * Bus events with code 24578 go to a handler on the UI thread. Network and map searches report
 * back through small callback classes that each receive this fragment.
 */
package com.talvefen.android.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;

import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseFragment;
import com.talvefen.android.base.Message2;
import com.talvefen.android.bean.AppMenuBean;
import com.talvefen.android.bean.AuthBean;
import com.talvefen.android.bean.ClassBean;
import com.talvefen.android.bean.SchoolBean;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.bean.UserStaistics;
import com.talvefen.android.callback.ActionCallback;
import com.talvefen.android.ui.message.MessageActivity;
import com.talvefen.android.ui.school.ClassManagerActivity;
import com.talvefen.android.ui.school.CurriculmActivity;
import com.talvefen.android.ui.school.SchoolActivity;
import com.talvefen.android.ui.setting.SettingActivity;
import com.talvefen.android.ui.user.FansActivity;
import com.talvefen.android.ui.user.FollowsActivity;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ImageLoader;
import com.talvefen.android.views.NiceImageView;

import java.util.List;

public class UserFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rivUserAvatar)
    NiceImageView rivUserAvatar;
    @BindView(R.id.rivSchool)
    NiceImageView rivSchool;
    @BindView(R.id.ivUserSex)
    ImageView ivUserSex;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvSchool)
    TextView tvSchool;
    @BindView(R.id.tvSign)
    TextView tvSign;
    @BindView(R.id.tvFansNum)
    TextView tvFansNum;
    @BindView(R.id.tvFollowsNum)
    TextView tvFollowsNum;
    @BindView(R.id.tvCollectionNum)
    TextView tvCollectionNum;
    @BindView(R.id.tvTotalDistance)
    TextView tvTotalDistance;
    @BindView(R.id.tvTotalTime)
    TextView tvTotalTime;
    @BindView(R.id.tvTotalCount)
    TextView tvTotalCount;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Set in lazyLoad from the user's type: any type above 0 counts. It decides which default menu
     * items are built.
     */
    boolean isMember = false;
    boolean isLoaded2 = false;
    int pageNo = 0;

    /**
     * Read by openAuthOrSchool. When it is null, that method shows the go-authenticate dialog
     * instead of opening any screen.
     */
    AuthBean authBean;
    String pendingKeyword;

    /**
     * Set to true in lazyLoad before the menu items are built, because defaultItems takes it as an
     * input.
     */
    boolean showAuthMenu;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    /**
     * Every id listed here routes to this single method. Ids with no case in the switch reach
     * default and do nothing.
     */
    @OnClick({R.id.ivSetting, R.id.ivMessage, R.id.ivScan, R.id.llGoFans, R.id.llGoCollection,
            R.id.llGoFollows, R.id.llGoDetail, R.id.rivUserAvatar, R.id.tvNickname, R.id.tvGoSchool})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivSetting:
                Intent intent = new Intent(activity, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.ivMessage:
                startActivity(new Intent(activity, MessageActivity.class));
                break;
            case R.id.ivScan:
                // Asks for the camera permission group at runtime. The grant and denial results go
                // to two handlers, each built with this fragment.
                AndPermission.with(activity).runtime().permission(Permission.Group.CAMERA)
                        .onGranted(new ScanPermissionGranted(this))
                        .onDenied(new CameraPermissionDenied(this))
                        .start();
                break;
            case R.id.llGoFans:
                startActivity(new Intent(activity, FansActivity.class));
                break;

            // The avatar and the nickname share one case. Both open the detail page of the user
            // held by App.
            case R.id.rivUserAvatar:
            case R.id.tvNickname:
                CommonUtils.openUserDetail(activity, App.getInstance().getUserBean());
                break;
            case R.id.llGoFollows:
                startActivity(new Intent(activity, FollowsActivity.class));
                break;

            // Queries the authentication record for the current user's objectId. The request is
            // tagged so requests can be found by that tag later, and AuthRefreshCallback receives
            // the response.
            case R.id.tvGoSchool:
                ((GetRequest) OkGo.get("http://203.0.113.10:8031/api/authentication/query").tag("API_AUTHENTICATION_QUERY"))
                        .params("uId", App.getInstance().getUserBean().objectId)
                        .execute(new AuthRefreshCallback(this));
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(Message2 event) {
        // The base class handles the event first. This override then reacts only to code 24578.
        super.onEvent(event);
        if (event.what == 24578) {
            // runOnUiThread ensures the handler touches views on the UI thread, whichever thread
            // posted the event.
            activity.runOnUiThread(new UserEventHandler(this, event));
        }
    }

    @Override
    protected void lazyLoad() {
        // The layout manager must be in place before the adapter is attached, or the list lays out
        // nothing.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        showAuthMenu = true;
        // Both flags are fixed before the adapter is created, because defaultItems builds the menu
        // from them.
        isMember = App.getInstance().getUserBean().type > 0;
        MenuItemAdapter adapter = new MenuItemAdapter(R.layout.item_menu_layout, AppMenuBean.defaultItems(showAuthMenu, isMember));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the list moves with the surrounding NestedScrollView
        // and does not scroll on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // Item taps are detected by a touch listener that is given the adapter, so it can look up
        // the tapped item.
        recyclerView.addOnItemTouchListener(new MenuItemClickListener(this, adapter));
        loadUserInfo();
        loadSchoolInfo();
        loadStatistics();
        // Set only after the three fill steps have run against the bound views.
        isLoaded = true;

        // Triggers a fetch of the combined user data only when no user config is cached yet.
        if (CommonUtils.getUserConfig() == null) CommonUtils.fetchUserPolymerization();
    }

    /**
     * target selects the destination once authentication has passed: 1 leads to class screens, and
     * any other value opens the school screen with authBean attached. Example: with status 2 and
     * target 1, a user of type 0 with a bound class gets CurriculmActivity, and a user without a
     * bound class gets a toast.
     */
    void openAuthOrSchool(int target) {
        if (authBean == null) {
            showAuthDialog(R.layout.dialog_go_auth, R.drawable.icon_identificationpop_up,
                    "身份认证", "进入校园前请先认证身份", "去认证", new AuthActivityLauncher(this));
        } else {
            // Status 0 shows the pending dialog with the server's info text. Status 1 shows the
            // rejected dialog, which offers to authenticate again. Every other value is treated as
            // authenticated.
            int status = authBean.status;
            if (status == 0) {
                showAuthDialog(R.layout.dialog_go_auth, R.drawable.icon_review,
                        "认证审核中", authBean.info, "我知道了", new UserNoOpAction(this));
            } else if (status == 1) {
                showAuthDialog(R.layout.dialog_go_auth, R.drawable.icon_fail,
                        "认证失败", "很抱歉您的认证没有通过审核哦", "再次认证",
                        new AuthActivityStarter(this));
            } else {
                if (target == 1) {
                    // Type 0 needs a cached class bean, which is passed under "extra_mdoel". Any
                    // other type goes straight to class management.
                    if (authBean.type == 0) {
                        ClassBean classBean = CommonUtils.getClassBean();
                        if (classBean == null) showText("请先绑定班级");
                        else {
                            Intent intent = new Intent(activity, CurriculmActivity.class);
                            intent.putExtra("extra_mdoel", classBean);
                            startActivity(intent);
                        }
                    } else startActivity(new Intent(activity, ClassManagerActivity.class));
                } else {
                    Intent intent = new Intent(activity, SchoolActivity.class);
                    intent.putExtra("extra_mdoel", authBean);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Requests one page of schools, up to 50 entries, and hands the result to SchoolListCallback.
     */
    private void loadSchoolList(int page) {
        ((GetRequest) OkGo.get("http://203.0.113.10:8031/api/school/list").tag("API_SCHOOL_LIST"))
                .params("page", page).params("limit", 50)
                .execute(new SchoolListCallback(this));
    }

    /**
     * Runs an asynchronous district search by keyword that also asks for boundary data.
     * DistrictSearchHandler receives the result with this fragment.
     */
    private void searchDistrict(String poi) {
        DistrictSearch districtSearch = new DistrictSearch(activity);
        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        districtSearchQuery.setKeywords(poi);// 传入关键字
        districtSearchQuery.setShowBoundary(true);//是否返回边界值
        districtSearch.setQuery(districtSearchQuery);
        districtSearch.setOnDistrictSearchListener(new DistrictSearchHandler(this));
        districtSearch.searchDistrictAnsy();
    }

    /**
     * Fills the header from the cached user: collection, fan and follow counts, avatar, display
     * name, and the signature or a dash. A sex of 1 shows the male icon, and any other value shows
     * the female icon.
     */
    final void loadUserInfo() {
        UserBean userBean = CommonUtils.getUserInfo();
        tvCollectionNum.setText(String.valueOf(userBean.collectCount));
        tvFansNum.setText(String.valueOf(userBean.fansCount));
        tvFollowsNum.setText(String.valueOf(userBean.followsCount));
        ImageLoader.getInstance().loadAvatar(activity, rivUserAvatar, userBean.avatar);
        tvNickname.setText(CommonUtils.getDisplayName(userBean));
        tvSign.setText(CommonUtils.orDash(userBean.description));
        ivUserSex.setImageResource(userBean.sex == 1 ?
                R.drawable.icon_male : R.drawable.icon_female);
    }

    /**
     * The local authBean shadows the field, so this method never changes the field. The school
     * name and logo are set only when both the record and its school exist; otherwise the views
     * keep their previous content.
     */
    final void loadSchoolInfo() {
        AuthBean authBean = CommonUtils.getAuthBean();
        if (authBean != null && authBean.school != null) {
            tvSchool.setText(authBean.school.name);
            ImageLoader.getInstance().loadImage(activity, rivSchool, authBean.school.logo);
        }
    }

    /**
     * Sums run and walk figures, treating a missing side as 0. Example: run 3200 and 5 sessions
     * plus walk 1500 and 2 sessions gives 4700, shown as 4.7 with a kilometre suffix, and a count
     * of 7.
     */
    final void loadStatistics() {
        UserStaistics runStatistics = CommonUtils.getRunStatistics();
        UserStaistics walkStatistics = CommonUtils.getWalkStatistics();
        int totalDistance = (runStatistics == null ? 0 : runStatistics.totalDistance) +
                (walkStatistics == null ? 0 : walkStatistics.totalDistance);
        int count = (runStatistics == null ? 0 : runStatistics.count) +
                (walkStatistics == null ? 0 : walkStatistics.count);
        int totalDuration = (runStatistics == null ? 0 : runStatistics.totalDuration) +
                (walkStatistics == null ? 0 : walkStatistics.totalDuration);
        // Multiplying by 1f forces float division. Integer division would turn 4700 into 4.
        float distance = totalDistance * 1f / 1000f;
        String text = CommonUtils.formatTwoDecimals(distance);
        // The unit suffix is appended as a separately coloured span after the formatted number.
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild(text).append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit("公里",
                getResources().getColor(R.color.grey_0)));
        tvTotalDistance.setText(simplifySpanBuild.build());
        tvTotalTime.setText(CommonUtils.formatHours(totalDuration));
        tvTotalCount.setText(String.valueOf(count));
    }

    /**
     * Binds each menu entry's icon resource and title into one row of item_menu_layout.
     */
    class MenuItemAdapter extends BaseQuickAdapter<AppMenuBean, BaseViewHolder> {
        public MenuItemAdapter(int layoutResId, @Nullable List<AppMenuBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppMenuBean item) {
            helper.setImageResource(R.id.ivMenuIcon, item.resId)
                    .setText(R.id.tvTitle, item.title);
        }
    }

    /**
     * Starts an asynchronous point-of-interest search for the first page, with at most three
     * results. PoiSearchHandler receives both the result and the name that was searched.
     */
    final void searchPoi(String name) {
        PoiSearch.Query query = new PoiSearch.Query(name, "141201", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi所在的城市
        query.setPageSize(3);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);//设置查询页码

        PoiSearch poiSearch = new PoiSearch(activity, query);
        poiSearch.setOnPoiSearchListener(new PoiSearchHandler(this, name));
        poiSearch.searchPOIAsyn();
    }

    /**
     * The dialog layout must contain tvTitle, tvInfo, ivImage and tvAction. A tap on the action
     * view goes to DialogActionClickListener, which gets both the callback and the dialog.
     */
    private void showAuthDialog(int layoutId, int resId, String title, String info, String action, ActionCallback callback) {
        Dialog dialog = CommonUtils.showLayoutDialog(activity, layoutId);
        ((TextView) dialog.findViewById(R.id.tvTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.tvInfo)).setText(info);
        ((ImageView) dialog.findViewById(R.id.ivImage)).setImageResource(resId);
        ((TextView) dialog.findViewById(R.id.tvAction)).setText(action);
        dialog.findViewById(R.id.tvAction).setOnClickListener(new DialogActionClickListener(this, callback, dialog));
    }

    /**
     * Posts the school's latitude and longitude with its name. MessageCallback receives the name
     * so the response can be related to that school.
     */
    final void updateSchoolLatLng(String schoolName, double latitude, double longitude) {
        ((PostRequest) OkGo.post("http://203.0.113.10:8031/api/school/update/latlng").tag("API_SCHOOL_UPDATE_LATLNG"))
                .params("latitude", latitude).params("longitude", longitude)
                .params("name", schoolName).execute(new MessageCallback(this, schoolName));
    }
}
