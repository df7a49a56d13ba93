/*
 * Shows a leaderboard whose rows carry each user's total distance and like count. It switches
 * between all users, the user's school and friends through a popup under the title. Each load
 * method sets the title and sends a GET with the user's objectId, and the reply goes to a new
 * RankListCallback. onRankLoaded passes a list to RankListUpdater on the UI thread.
 * createHeaderView builds the top-three podium. like and unlike post a vote for one rank entry and
 * carry the row position to RankLikeCallback.
 */
package com.talvefen.android.ui.user;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.RankBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ImageLoader;
import com.talvefen.android.views.NiceImageView;

import java.util.List;

public class RankActivity extends BaseActivity {

    /**
     * Non-null while a filter popup has been built; showFilterPopup uses it as a toggle.
     */
    PopupWindow popupWindow;
    RankAdapter adapter;
    @BindView(R.id.ivSelectArrow)
    ImageView ivSelectArrow;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void initView() {
        toolbarTitle.setText("排行榜");
        recyclerView.setLayoutManager(
                new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemLine = new DividerItemDecoration(activity,
                                                                   DividerItemDecoration . VERTICAL);
        itemLine.setDrawable(new ColorDrawable(
                ContextCompat.getColor(activity, R.color.app_grey_e5)));
        recyclerView.addItemDecoration(itemLine);
        // The adapter is created with no data, so rows arrive later. Child clicks on the avatar,
        // like count and like icon go to RankItemChildClickListener.
        adapter = new RankAdapter(R.layout.item_rank_layout, null);
        adapter.setOnItemChildClickListener(new RankItemChildClickListener(this));
        // The all-users list is what the screen loads on open.
        loadAllRank();
    }

    /**
     * Each loader sets the title before sending, so the label changes even if the request then
     * fails. Each also uses its own request tag.
     */
    public void loadAllRank() {
        toolbarTitle.setText("排行榜");
        ((GetRequest) OkGo.get("http://203.0.113.25:8031/api/rank/all")
            .tag("API_USER_RANK")
            .params("uId", App.getInstance().getUserBean()
                              .objectId))
            .execute(new RankListCallback(this));
    }

    /**
     * CommonUtils.getAuthBean() must be non-null here because its sId is read directly. The popup
     * only offers this list when sId is above 0.
     */
    public void loadSchoolRank() {
        toolbarTitle.setText("全校排行榜");
        ((GetRequest) OkGo.get("http://203.0.113.25:8031/api/rank/school")
            .tag("API_USER_RANK_SCHOOL")
            .params("uId", App.getInstance().getUserBean()
                              .objectId)
            .params("sId", CommonUtils.getAuthBean()
                                      .sId))
            .execute(new RankListCallback(this));
    }

    /**
     * Same query as loadAllRank, with only uId, sent to the friend rank path.
     */
    public void loadFriendRank() {
        toolbarTitle.setText("好友排行榜");
        ((GetRequest) OkGo.get("http://203.0.113.25:8031/api/rank/friend")
            .tag("API_USER_RANK_FRIEND")
            .params("uId", App.getInstance().getUserBean()
                              .objectId))
            .execute(new RankListCallback(this));
    }

    @OnClick({R.id.toolbarLeft, R.id.toolbarTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
            // Tapping the title opens the filter popup, or closes it if one is held.
            case R.id.toolbarTitle:
                showFilterPopup();
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        immersionBar.statusBarColor(R.color.transparent)
                    .statusBarDarkFont(true)
                    .init();
    }

    private void showFilterPopup() {
        // While a popup is held, a tap closes it instead of building a second one.
        if (popupWindow != null) {
            popupWindow.dismiss();
            return;
        }
        View contentView = LayoutInflater.from(activity)
                                         .inflate(R.layout.dialog_rank_select, null);
        // 判断是否绑定了学校，有则显示“校园排行榜”按钮，否则隐藏
        if (CommonUtils.getAuthBean() != null && CommonUtils.getAuthBean()
                                                            .sId > 0) {
            contentView.findViewById(R.id.llSchool)
                       .setVisibility(View.VISIBLE);
        } else {
            contentView.findViewById(R.id.llSchool)
                       .setVisibility(View.GONE);
        }
        // 设置ivSelectArrow的旋转动画
        ivSelectArrow.animate()
                     .rotation(180);
        // 构建一个PopupWindow
        popupWindow = new PopupWindow(contentView, ViewGroup . LayoutParams .MATCH_PARENT,
                                      getResources().getDisplayMetrics().heightPixels - recyclerView.getTop());
        // A background drawable, outside touch and focus are set together so that taps outside the
        // popup and the Back key can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        contentView.setOnKeyListener(new RankDialogKeyListener(this));
        // RankPopupDismissListener runs on every dismissal, however the popup was closed.
        popupWindow.setOnDismissListener(new RankPopupDismissListener(this));
        popupWindow.setAnimationStyle(R.style.PopAnim);
        // The popup is shown at y = the list's top, with its height set to screen height minus
        // that top, so it covers the list to the bottom edge. For example, a 1920-pixel screen
        // with the list at 200 gives a popup 1720 tall.
        popupWindow.showAtLocation(contentView, Gravity.TOP, 0, recyclerView.getTop());
        // The shaded area only dismisses; each option row dismisses through its own listener
        // class, which also picks the next action.
        contentView.findViewById(R.id.vShadow)
                   .setOnClickListener(new RankDialogDismissClickListener(this));
        contentView.findViewById(R.id.llTotal)
                   .setOnClickListener(new RankDismissAndRefreshListener(this));
        contentView.findViewById(R.id.llSchool)
                   .setOnClickListener(new RankDismissAndPageListener(this));
        contentView.findViewById(R.id.llFriend)
                   .setOnClickListener(new RankDismissAndOpenListener(this));
    }

    /**
     * Binds one RankBean per row, and a null user gets an empty avatar URL. The index shown is the
     * holder's adapter position rather than a field of the item.
     */
    public class RankAdapter extends BaseQuickAdapter<RankBean, BaseViewHolder> {
        public RankAdapter(int layoutResId, @Nullable List<RankBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helpder, RankBean item) {
            NiceImageView rivUserAvatar = helpder.getView(R.id.rivUserAvatar);
            ImageLoader.getInstance()
                       .loadImage(mContext, rivUserAvatar, item.user != null ? item.user
                                                                                   .avatar : "");
            // Distance is cast to float and formatted as km. The like icon is filled when liked is
            // above 0, so liked 1 shows ic_like_fill and 0 shows ic_like_default.
            helpder.setText(R.id.tvIndex, String.valueOf(helpder.getAdapterPosition()))
                   .setText(R.id.tvDistance, CommonUtils.formatMetersAsKm((float) item.totalDistance))
                   .setText(R.id.tvUserName, CommonUtils.getDisplayName(item.user))
                   .setText(R.id.tvZanNum, "" + item.likeCount)
                   .setImageResource(R.id.ivZan, item.liked > 0 ? R.drawable.ic_like_fill : R.drawable.ic_like_default)
                   .addOnClickListener(R.id.rivUserAvatar)
                   .addOnClickListener(R.id.tvZanNum)
                   .addOnClickListener(R.id.ivZan);
        }
    }

    /**
     * Posts a like for rankId on behalf of uId. position lets RankLikeCallback know which row the
     * reply belongs to.
     */
    final void like(int position, int rankId, String uId) {
        ((PostRequest) OkGo.post("http://203.0.113.25:8031/api/rank/like")
            .tag("API_USER_RANK_LIKE")
            .params("uId", uId)
            .params("rankId", rankId))
            .execute(new RankLikeCallback(this, position));
    }

    /**
     * Mirrors like but posts to the unlike path, with the same callback type given the row
     * position.
     */
    final void unlike(int position, int rankId, String uId) {
        ((PostRequest) OkGo.post("http://203.0.113.25:8031/api/rank/unlike")
            .tag("API_USER_RANK_UNLIKE")
            .params("uId", uId)
            .params("rankId", rankId))
            .execute(new RankLikeCallback(this, position));
    }

    /**
     * Builds the podium header from the first three entries of data: index 0 fills the middle
     * slot, index 1 the left and index 2 the right.
     */
    View createHeaderView(List<RankBean> data) {
        View header = LayoutInflater.from(activity)
                                    .inflate(R.layout.header_rank_layout, null);
        NiceImageView rivUserAvatarLeft = header.findViewById(R.id.rivUserAvatarLeft);
        NiceImageView rivUserAvatarMiddle = header.findViewById(R.id.rivUserAvatarMiddle);
        NiceImageView rivUserAvatarRight = header.findViewById(R.id.rivUserAvatarRight);
        TextView tvUserNameLeft = header.findViewById(R.id.tvUserNameLeft);
        TextView tvUserNameMiddle = header.findViewById(R.id.tvUserNameMiddle);
        TextView tvUserNameRight = header.findViewById(R.id.tvUserNameRight);
        TextView tvDistanceLeft = header.findViewById(R.id.tvDistanceLeft);
        TextView tvDistanceMiddle = header.findViewById(R.id.tvDistanceMiddle);
        TextView tvDistanceRight = header.findViewById(R.id.tvDistanceRight);
        // Each slot is filled only if the list reaches that rank. A list of two leaves the right
        // slot as inflated, and an empty list gives a header with nothing filled.
        if (data.size() > 0) {
            RankBean top1 = data.get(0);
            // 加载排行榜第一名
            ImageLoader.getInstance()
                       .loadImage(activity, rivUserAvatarMiddle, top1.user != null ? top1.user
                                                                     .avatar : "");
            tvUserNameMiddle.setText(CommonUtils.getDisplayName(top1.user));
            tvDistanceMiddle.setText(CommonUtils.formatMetersAsKm((float) top1.totalDistance));
            // Avatar taps on the three slots use separate listener classes, each given its own
            // RankBean.
            rivUserAvatarMiddle.setOnClickListener(new RankUserClickListener(this, top1));
        }
        if (data.size() > 1) {
            RankBean top2 = data.get(1);
            // 加载排行榜第二名
            ImageLoader.getInstance()
                       .loadImage(activity, rivUserAvatarLeft, top2.user != null ? top2.user
                                                                   .avatar : "");
            tvUserNameLeft.setText(CommonUtils.getDisplayName(top2.user));
            tvDistanceLeft.setText(CommonUtils.formatMetersAsKm((float) top2.totalDistance));
            rivUserAvatarLeft.setOnClickListener(new RankAvatarClickListener(this, top2));
        }
        if (data.size() > 2) {
            RankBean top3 = data.get(2);
            // 加载排行榜第三名
            ImageLoader.getInstance()
                       .loadImage(activity, rivUserAvatarRight, top3.user != null ? top3.user
                                                                    .avatar : "");
            tvUserNameRight.setText(CommonUtils.getDisplayName(top3.user));
            tvDistanceRight.setText(CommonUtils.formatMetersAsKm((float) top3.totalDistance));
            rivUserAvatarRight.setOnClickListener(new RankItemAvatarClickListener(this, top3));
        }
        return header;
    }

    /**
     * 在主线程中处理排行数据
     */
    void onRankLoaded(List<RankBean> data) {
        // The same list instance is handed to RankListUpdater.
        runOnUiThread(new RankListUpdater(this, data));
    }

}
