/*
 * Shows the user's course list for one tab and drives the check-in dialog. lazyLoad builds the
 * adapter and click handlers and fetches the list; users of type 0 can delete a course on long
 * press, open the check-in manager or open the dialog, while other users' clicks go to
 * CurriculmChildClickListener. Each second the dialog compares the distance to the course location
 * and the clock with the course's check-in window, and location events refresh that distance only
 * while the dialog is open, as flagged by locationReady.
 */
package com.talvefen.android.ui.school;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseFragment;
import com.talvefen.android.base.Message2;
import com.talvefen.android.bean.CurriculmBean;
import com.talvefen.android.bean.TabInfo;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.util.CommonUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.orhanobut.logger.Logger;

public class CurriculmFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Read from the arguments in initData; its unRead and type fields become the list request's
     * cId and type parameters.
     */
    TabInfo tabInfo;

    CurriculmAdatper adapter;

    /**
     * Starts at 1; the first load passes 1 and leaves it at 2, and each pull-to-refresh passes 2
     * without changing it.
     */
    int pageIndex = 1;

    //是否老师管理员
    boolean isManager = true;

    /**
     * Set in lazyLoad; its type decides isManager.
     */
    UserBean user;

    /**
     * Ticker for the open dialog, created in showCheckInDialog and cancelled when that dialog is
     * cancelled or dismissed.
     */
    CountDownTimer countDownTimer;

    /**
     * Coordinates of the course whose dialog is open, reused by onEvent.
     */
    LatLng location;

    /**
     * True only while a check-in dialog is open, so onEvent updates distance only then.
     */
    boolean locationReady = false;

    /**
     * Metres from the app's last location to the course; 0 when no location is known, which passes
     * any range check.
     */
    float distance;

    /**
     * Whether check-in is allowed right now, recomputed each tick; the check-in button does
     * nothing while it is false.
     */
    boolean checkedIn;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // newInstance stores the bundle read here, so the TabInfo must be under extra_mdoel.
        tabInfo = (TabInfo) getArguments().getSerializable("extra_mdoel");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    /**
     * Maps 1 to 7 onto Monday to Sunday labels; any other value is appended as a number, e.g. 9
     * gives the prefix followed by 9.
     */
    private String getWeekName(int n){
        String str = "星期";
        switch (n){
            case 1:
                str += "一";
                break;
            case 2:
                str += "二";
                break;
            case 3:
                str += "三";
                break;
            case 4:
                str += "四";
                break;
            case 5:
                str += "五";
                break;
            case 6:
                str += "六";
                break;
            case 7:
                str += "日";
                break;
            default:
                str += n;
        }

        return str;
    }

    /**
     * Sets location and locationReady before anything else so onEvent can refresh the distance
     * while the dialog is open; the first distance uses the app's last location or 0 if none.
     */
    void showCheckInDialog(CurriculmBean curriculmBean){
        Logger.d(curriculmBean.toString());
        locationReady = true;
        location = new LatLng(curriculmBean.latitude, curriculmBean.longitude);
        distance = App.getInstance().getLocation() != null
                ? AMapUtils.calculateLineDistance(App.getInstance().getLocation(), location)
                : 0;
        Dialog mDialog = CommonUtils.showLayoutDialog(activity, R.layout.dialog_check_in_layout);
        TextView tvTitle = mDialog.findViewById(R.id.tvTitle);
        tvTitle.setText(curriculmBean.name);

        TextView tvWeek = mDialog.findViewById(R.id.tvWeek);
        tvWeek.setText(getWeekName(curriculmBean.week));

        TextView tvDate = mDialog.findViewById(R.id.tvDate);
        tvDate.setText(getWeekDate(curriculmBean.week));

        TextView tvStartAnEnd = mDialog.findViewById(R.id.tvStartAnEnd);
        tvStartAnEnd.setText(formatTimeRange(curriculmBean.startMinute, curriculmBean.endMinute));

        TextView tvDistance = mDialog.findViewById(R.id.tvDistance);

        TextView tvCheckTime = mDialog.findViewById(R.id.tvCheckTime);
        TextView tvNowTime = mDialog.findViewById(R.id.tvNowTime);
        LinearLayout llCheckIn = mDialog.findViewById(R.id.llCheckIn);
        // After confirmation the submission itself is done by CheckInClickListener with this
        // fragment, the dialog and the course.
        llCheckIn.setOnClickListener(view -> {
            if (checkedIn){
                new MaterialDialog.Builder(activity)
                        .title("签到提醒")
                        .content("确定签到？")
                        .onNegative((dialog, which) -> {
                            dialog.dismiss();
                        })
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            new CheckInClickListener(this, mDialog, curriculmBean).onClick(view);
                        })
                        .positiveText("确定")
                        .negativeText("取消")
                        .build()
                        .show();
            }
        });
        tvNowTime.setText(CommonUtils.getCurrentTimeOfDay());
        // Computed once before the timer starts so the button colour is right before the first
        // tick.
        checkedIn = isCheckInAvailable(curriculmBean);
        if (checkedIn){
            llCheckIn.setBackgroundResource(R.drawable.circle_red_f7);
        }
        else {
            llCheckIn.setBackgroundResource(R.drawable.circle_grey);
        }

        try{
            // Ticks every second for 9,000,000 ms (150 minutes); onFinish is empty, so updates
            // stop after that unless the dialog closes first.
            countDownTimer = new CountDownTimer(9000000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Distance is truncated to whole metres, and the suffix depends on whether it
                    // is inside the course's range.
                    tvDistance.setText("距离签到位置：" + (int) distance + "米 "
                            + (distance < curriculmBean.distance ? "¯\\_(ツ)_/¯" : " vals"));
                    tvNowTime.setText(CommonUtils.getCurrentTimeOfDay());
                    checkedIn = isCheckInAvailable(curriculmBean);
                    if (checkedIn){
                        // Counts down to class time, then to the end of the window. E.g. class
                        // 10:00, checkInEnd 600, now 10:03: diff is first -180, then 600 - 180 =
                        // 420 s, shown 07:00.
                        long castTimeMillis = CommonUtils.parseDateTimeToMillis(curriculmBean.checkInTime);
                        long diff = (castTimeMillis - System.currentTimeMillis()) / 1000;
                        if (diff < 0){
                            diff = (castTimeMillis + curriculmBean.checkInEnd * 1000 - System.currentTimeMillis()) / 1000;
                        }
                        llCheckIn.setBackgroundResource(R.drawable.circle_red_f7);
                        // Both parts are padded to two digits; minutes are not capped, e.g. diff
                        // 6000 gives 100:00.
                        String mm = (diff / 60) + "";
                        if (mm.length() == 1){
                            mm = "0" + mm;
                        }
                        String ss = (diff % 60) + "";
                        if (ss.length() == 1){
                            ss = "0" + ss;
                        }
                        tvCheckTime.setText(mm + ":" + ss);
                    }
                    else {
                        tvCheckTime.setText("未到签到时间");
                        llCheckIn.setBackgroundResource(R.drawable.circle_grey);
                    }
                }

                @Override
                public void onFinish() {

                }
            };
            countDownTimer.start();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Cancel and dismiss both stop the ticker and the distance updates, so a closed dialog is
        // no longer refreshed.
        mDialog.setOnCancelListener(dialog -> {
            Logger.d("onCancel");
            locationReady = false;
            countDownTimer.cancel();
        });

        mDialog.setOnDismissListener(dialog -> {
            Logger.d("onDismiss");
            locationReady = false;
            countDownTimer.cancel();
        });
    }

    private String formatTimeRange(int startMinute, int endMinute){
        return formatMinutes(startMinute) + " ~ " + formatMinutes(endMinute);
    }

    /**
     * Converts minutes since midnight to h : mm with unpadded hours, e.g. 545 gives 9 : 05.
     */
    private String formatMinutes(int minute){
        int h = minute / 60;
        String m = (minute % 60) + "";

        if (m.length() < 2){
            m = "0" + m;
        }
        return h + " : " + m;
    }

    /**
     * Allowed only inside the course's range and between class time minus checkInStart seconds and
     * class time plus checkInEnd seconds, both ends inclusive. E.g. class 10:00, checkInStart 600,
     * checkInEnd 300: open from 9:50 to 10:05.
     */
    boolean isCheckInAvailable(CurriculmBean curriculmBean){
        //比较当前距离与签到范围
        if (distance > curriculmBean.distance){
            return false;
        }
        long castTimeMillis = CommonUtils.parseDateTimeToMillis(curriculmBean.checkInTime);
        //签到时间开始
        long startMillis = castTimeMillis - curriculmBean.checkInStart * 1000;
        //签到时间结束
        long endMillis = castTimeMillis + curriculmBean.checkInEnd * 1000;
        long now = System.currentTimeMillis();
        if (now > endMillis){
            return false;
        }
        else {
            return now >= startMillis;
        }
    }
    @Override
    protected void lazyLoad() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        user = App.getInstance().getUserBean();
        // A user of type 0 gets the manager branches in the handlers and the row binding.
        isManager = user.type == 0;
        adapter = new CurriculmAdatper(R.layout.item_curriculm_layout,null);

        // Only managers are offered deletion; returning false leaves the long press unconsumed.
        adapter.setOnItemLongClickListener((adapter12, view, position) -> {
            if (isManager){
                new MaterialDialog.Builder(activity)
                        .title("提示")
                        .content("确定删除该课程吗？")
                        .onNegative((dialog, which) -> {
                            dialog.dismiss();
                        })
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            deleteCurriculum(position);
                        })
                        .positiveText("确定")
                        .negativeText("取消")
                        .build()
                        .show();
            }
            return false;
        });

        // Managers are routed by view id; all other users are handed to
        // CurriculmChildClickListener with the same arguments.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            CurriculmBean curriculmBean = (CurriculmBean) adapter1.getData().get(position);
            if (isManager){
                if (view.getId() == R.id.tvCheckInManager){
                    Intent intent = new Intent(activity, CheckInManagerActivity.class);
                    intent.putExtra("extra_mdoel", curriculmBean);
                    startActivity(intent);
                }
                else if (view.getId() == R.id.tvCheckIn){
                   showCheckInDialog(curriculmBean);
                }
            }
            else {
                new CurriculmChildClickListener(this).onItemChildClick(adapter1, view, position);
            }
        });


        recyclerView.setAdapter(adapter);
        recyclerView.setAdapter(adapter);
        // Links the adapter to this RecyclerView.
        adapter.bindToRecyclerView(recyclerView);
        /**
         * 初始化数据
         */
        loadCurriculumList(pageIndex++);

        // Refresh reloads the list with the current pageIndex.
        swipeRefreshLayout.setOnRefreshListener(() -> {
        loadCurriculumList(pageIndex);
        });


    }

    /**
     * The callback receives the adapter index, which ties the reply to the row as it was when the
     * deletion started.
     */
    void deleteCurriculum(int index){
        CurriculmBean model = (CurriculmBean) adapter.getData().get(index);
        ((PostRequest) OkGo.post("http://203.0.113.10:8031/api/curricula/del")
                .tag("API_CURRICULA_LIST_DEL")
                .params("id", model.id)
                .params("uId", App.getInstance().getUserBean().objectId))
                .execute(new CurriculmRemoveCallback(this, index));
    }

    /**
     * 更新一下签到状态
     */
    private void submitCheckIn(CurriculmBean curriculmBean){
        ((GetRequest) OkGo.get("http://203.0.113.10:8031/api/curricula/check/update")
                .tag("API_CURRICULA_CHECKIN")
                .params("uId", App.getInstance().getUserBean().objectId)
                .params("cId", curriculmBean.id))
                .execute(new CurriculmListCallback(this));
    }

    /**
     * Sends the tab's unRead as cId, the user id and the tab type; the reply goes to
     * CurriculmLoadCallback.
     */
    final void loadCurriculumList(int page){
        ((GetRequest) OkGo.get("http://203.0.113.10:8031/api/curricula/list")
                .tag("API_CURRICULA_LIST")
                .params("cId", tabInfo.unRead)
                .params("uId", App.getInstance().getUserBean().objectId)
                .params("type", tabInfo.type))
                .execute(new CurriculmLoadCallback(this));
    }

    /**
     * The bundle becomes the arguments that initData reads.
     */
    public static CurriculmFragment newInstance(Bundle bundle) {
        CurriculmFragment fragment = new CurriculmFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onEvent(Message2 event) {
        super.onEvent(event);
        // Only this event code triggers a recompute, and only while a dialog is open; the next
        // tick shows the new distance and uses it.
        if (event.what == 24576){
            if (locationReady){
                distance = AMapUtils.calculateLineDistance(App.getInstance().getLocation(), location);
            }
        }
    }
    /**
     * 下一个该星期几的日期
     */
    private String getWeekDate(int week){
        // Calendar's Sunday = 1 to Saturday = 7 minus 1 gives 0 to 6, and a target on or before
        // today moves to the next week. E.g. today Wednesday (3), week 1 adds 7 - 3 + 1 = 5 days,
        // and week 3 adds 7.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int currentWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (currentWeek < 0){
            currentWeek = 7;
        }
        long now = System.currentTimeMillis();
        Logger.d(" week " + week + " 当前 " + currentWeek + " 需要添加 " + (
                week > currentWeek ? (week - currentWeek) : 7 - currentWeek + week
        ));

        // The offset is at most 7 days, 604,800,000 ms, which fits in int before the cast.
        long date = now + (week > currentWeek ? (long) ((week - currentWeek) * 24 * 60 * 60 * 1000) : ((7 - currentWeek + week) * 24 * 60 * 60 * 1000 ));
        return CommonUtils.DOT_DATE_FORMAT.format(new Date(date));
    }

    /**
     * Binds each course row; what shows depends on isManager and item.type, and type 1 rows show
     * the check-in range and window.
     */
    class CurriculmAdatper extends BaseQuickAdapter<CurriculmBean, BaseViewHolder> {
        public CurriculmAdatper(int layoutResId, @Nullable List<CurriculmBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CurriculmBean item) {
            helper.setText(R.id.tvTitle, item.name)
                    .setText(R.id.tvWeek, getWeekName(item.week))
                    .setText(R.id.tvDate, getWeekDate(item.week))
                    .setText(R.id.tvStartAnEnd, formatTimeRange(item.startMinute, item.endMinute))
                    .setGone(R.id.tvCheckIn, item.type == 0)
                    .addOnClickListener(R.id.tvCheckIn)
                    .addOnClickListener(R.id.tvCheckInManager);

            if (isManager){
                if (item.type == 1){
                    // 打开配置
                    helper.setGone(R.id.llCheckInConfig, true);
                    helper.setText(R.id.tvDistance, "范围:" + item.distance + "米");
                    // checkInStart and checkInEnd are seconds shown as whole minutes, e.g. 900 and
                    // 90 give 15 and 1.
                    helper.setText(R.id.tvTimeSection, "上课前" + item.checkInStart / 60 + "分钟 ~ 上课后" + item.checkInEnd / 60 + "分钟");
                }
                else {
                    // 关闭配置
                    helper.setGone(R.id.llCheckInConfig, false);
                }

                helper.setGone(R.id.tvCheckInManager, false);

                // Managers see the check-in button only on type 1 rows; on type 0 rows setVisible
                // keeps its space.
                helper.setVisible(R.id.tvCheckIn, item.type == 1);
            }
            else {
                // Non-managers never get the check-in button; the manager button's label depends
                // on type.
                if (item.type == 1){
                    // 打开配置
                    helper.setGone(R.id.llCheckInConfig, true);
                    helper.setText(R.id.tvDistance, "范围:" + item.distance + "米");
                    helper.setText(R.id.tvTimeSection, "上课前" + item.checkInStart / 60 + "分钟 ~ 上课后" + item.checkInEnd / 60 + "分钟");
                    helper.setGone(R.id.tvCheckIn, false);
                    helper.setText(R.id.tvCheckInManager, "签到管理");
                    helper.setVisible(R.id.tvCheckInManager, true);
                }
                else {
                    // 关闭配置
                    helper.setGone(R.id.llCheckInConfig, false);

                    helper.setGone(R.id.tvCheckIn, false);

                    helper.setText(R.id.tvCheckInManager, "转签到");
                    helper.setVisible(R.id.tvCheckInManager, true);
                }
            }
        }
    }
}
