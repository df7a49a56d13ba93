/*
 * Shows a user's profile with a pull-to-zoom header, counts, sport statistics and a follow button,
 * for either the signed-in user or another user. initData takes the user from the intent's
 * UserBean or, failing that, from an id string. initView then chooses own-profile or other-profile
 * controls from that id, starts the detail request and draws whatever user already holds through
 * refreshUserInfo. Follow toggles, background changes arriving as events and an image picked in
 * onActivityResult each start a request whose callback is given this activity.
 */
package com.talvefen.android.ui.user;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.base.Message2;
import com.talvefen.android.bean.FileInfo;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.bean.UserInfo;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ImageLoader;
import com.talvefen.android.views.NiceImageView;
import com.talvefen.android.views.pullzoom.PullZoomView;
import com.talvefen.base.bean.SportModel;

import java.io.File;
import java.util.ArrayList;

public class UserDetailActivity extends BaseActivity {
    @BindView(R.id.ivUserBg)
    ImageView ivUserBg;
    @BindView(R.id.pullZoomLayout)
    PullZoomView pullZoomLayout;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.rivUserAvatar)
    NiceImageView rivUserAvatar;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserSchool)
    TextView tvUserSchool;
    @BindView(R.id.ivUserSex)
    ImageView ivUserSex;
    @BindView(R.id.tvUserCode)
    TextView tvUserCode;
    @BindView(R.id.tvUserSign)
    TextView tvUserSign;
    @BindView(R.id.tvFansNum)
    TextView tvFansNum;
    @BindView(R.id.tvFollowsNum)
    TextView tvFollowsNum;
    @BindView(R.id.tvRelation)
    TextView tvRelation;
    @BindView(R.id.llRelation)
    LinearLayout llRelation;
    @BindView(R.id.toolbarLeft)
    ImageView toolbarLeft;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRight)
    ImageView toolbarRight;
    @BindView(R.id.tvSportCount)
    TextView tvSportCount;
    @BindView(R.id.tvSportDistance)
    TextView tvSportDistance;
    @BindView(R.id.tvFastSpeed)
    TextView tvFastSpeed;

    /**
     * Id of the profile shown. It is set only in initData and compared with the signed-in user's
     * objectId in initView.
     */
    String userId;
    UserInfo userInfo;
    /**
     * The profile drawn by refreshUserInfo; it is null when only an id string was passed for
     * another user.
     */
    UserBean user;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    @Override
    protected void initView() {
        immersionBar.statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
        // This check reads userId, so initData must already have run. On the own profile the
        // signed-in UserBean is shown, the QR code and more button appear, and the follow row is
        // hidden; for other users only the first two are hidden.
        if (App.getInstance().getUserBean().objectId.equals(userId)) {
            user = App.getInstance().getUserBean();
            ivQrCode.setVisibility(View.VISIBLE);
            toolbarRight.setVisibility(View.VISIBLE);
            llRelation.setVisibility(View.GONE);
        } else {
            ivQrCode.setVisibility(View.GONE);
            toolbarRight.setVisibility(View.GONE);
        }
        pullZoomLayout.setIsParallax(true);
        pullZoomLayout.setIsZoomEnable(true);
        pullZoomLayout.setSensitive(1.5f);
        pullZoomLayout.setZoomTime(500);
        pullZoomLayout.setOnScrollListener(new UserDetailScrollListener(this));
        pullZoomLayout.setOnPullZoomListener(new UserDetailPullZoomListener(this));

        // uId is the viewer and fId is the profile shown. refreshUserInfo runs right after the
        // request starts, without waiting for its reply, so the screen first shows the data that
        // was passed in.
        OkGo.<SportModel<UserInfo>>get("http://203.0.113.1:8031/api/user/detail")
                .tag("API_USER_DETAIL")
                .params("uId", App.getInstance().getUserBean().objectId)
                .params("fId", userId)
                .execute(new UserDetailCallback(this));
        refreshUserInfo();
    }

    final void refreshUserInfo() {
        // With user null, nothing is drawn.
        if (user != null) {
            ImageLoader.getInstance().loadImage(activity, ivUserBg, user.background);
            ImageLoader.getInstance().loadAvatar(activity, rivUserAvatar, user.avatar);
            tvUserCode.setText("ID : " + user.userCode);
            tvUserName.setText(CommonUtils.getDisplayName(user));
            tvUserSchool.setText(CommonUtils.orUnboundUniversity(user.school));
            tvUserSign.setText(CommonUtils.orEmptyPlaceholder(user.description));
            tvFansNum.setText(String.valueOf(user.fansCount));
            // sex 1 gives the red border and the male icon; any other value, including 0, gives
            // the yellow border and the female icon.
            rivUserAvatar.setBorderColor(user.sex == 1 ? getResources().getColor(R.color.app_red_f7) : getResources().getColor(R.color.app_yellow_0));
            ivUserSex.setImageResource(user.sex == 1 ? R.drawable.icon_male : R.drawable.icon_female);
            tvFollowsNum.setText(String.valueOf(user.followsCount));
            tvRelation.setText(CommonUtils.getFollowStatusText(user.relation));
            if (userInfo != null && userInfo.statistics != null) {
                // speed is cast to long before formatting, so any fraction is dropped: 305.9
                // becomes 305.
                tvFastSpeed.setText(CommonUtils.formatElapsedTime((long) userInfo.statistics.speed));
                tvSportCount.setText(userInfo.statistics.count + " 次");
                tvSportDistance.setText(CommonUtils.formatMetersAsKm((float) userInfo.statistics.totalDistance) + " km");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 101 is handled, and then data is read without a null
        // check.
        if (resultCode == RESULT_OK && requestCode == 101) {
            ArrayList<String> paths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            if (paths.size() > 0) {
                // Only the first picked file's name is sent when asking for the upload token,
                // while the whole path list goes to FileUploadCallback.
                OkGo.<SportModel<FileInfo>>get("http://203.0.113.1:8031/api/file/token")
                        .tag("API_GET_FILE_TOKEN")
                        .params("uId", App.getInstance().getUserBean().objectId)
                        .params("name", new File(paths.get(0)).getName())
                        .execute(new FileUploadCallback(this, paths));
            }
        }
    }

    @OnClick({R.id.toolbarLeft, R.id.toolbarRight, R.id.ivQrCode, R.id.tvRelation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
            case R.id.toolbarRight:
                showMoreDialog();
                break;
            case R.id.ivQrCode:
                startActivity(new Intent(this, QrcodeActivity.class));
                break;
            case R.id.tvRelation:
                // Uses the same mapping as the relation list: 0 or 3 sends action 1, 1 or 2 sends
                // action 0, and other values send nothing.
                switch (user.relation) {
                    case 0:
                    case 3:
                        updateRelation(1, App.getInstance().getUserBean().objectId, user.objectId);
                        break;
                    case 1:
                    case 2:
                        updateRelation(0, App.getInstance().getUserBean().objectId, user.objectId);
                        break;
                }
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // "extra_mdoel" matches the key that RelationItemChildClickListener puts; the
        // "extra_value" id string is the fallback, and with neither extra the screen closes.
        user = (UserBean) getIntent().getSerializableExtra("extra_mdoel");
        if (user == null) {
            userId = getIntent().getStringExtra("extra_value");
            if (TextUtils.isEmpty(userId)) {
                finish();
            }
        } else {
            userId = user.objectId;
        }
    }

    @Override
    public void onEvent(Message2 message) {
        super.onEvent(message);
        // Only this message code is handled here; its text is sent to the server as the new
        // background value.
        if (message.what == 16390) {
            updateUserField("background", message.text);
        }
    }

    private void updateRelation(int action, String uId, String userId) {
        OkGo.<SportModel<Object>>post("http://203.0.113.1:8031/api/user/update_relation")
                .tag("API_USER_UPDATE_RELATION")
                .params("uId", uId)
                .params("userId", userId)
                .params("action", action)
                .execute(new UserRelationUpdateCallback(this));
    }

    private void updateUserField(String param, String value) {
        // Sends one named field plus the current user's id, so user must be non-null. param is the
        // server field name, such as "background" from onEvent.
        OkGo.<SportModel<UserBean>>post("http://203.0.113.1:8031/api/user/update")
                .tag("API_USER_UPDATE")
                .params("uId", user.objectId)
                .params(param, value)
                .execute(new UserDetailLoadCallback(this));
    }

    private void showMoreDialog() {
        final Dialog dialog = new Dialog(activity, R.style.dialog_style);
        dialog.setCanceledOnTouchOutside(true);
        // Content, size and gravity are set on the window after show(), and the click rows below
        // can be found only once setContentView has run.
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_more_layout);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        // Each listener receives the dialog along with this activity.
        dialog.findViewById(R.id.llEditBg).setOnClickListener(new EditBackgroundClickListener(this, dialog));
        dialog.findViewById(R.id.llEditUserInfo).setOnClickListener(new EditProfileClickListener(this, dialog));
    }
}
