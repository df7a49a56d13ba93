/*
 * Lets the user held by the App singleton edit their profile. The user bean is shown in the row
 * views, and each row tap opens a picker or text dialog whose listener is built with this
 * activity. Field changes go through updateUserField, which posts the user id and one key/value
 * pair to the user update API, with UserInfoCallback handling the reply; bindUser refills the rows
 * from a bean. For the avatar, an album pick started with request code 101 returns to
 * onActivityResult, which asks the file token API about the chosen file. Separately, an event with
 * code 16389 carries a value that is saved as the avatar.
 */
package com.talvefen.android.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.base.Message2;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ImageLoader;
import com.talvefen.android.views.NiceImageView;
import com.talvefen.android.views.photo.PhotoEngine;

import java.io.File;
import java.util.ArrayList;

/**
 * 用户编辑页
 */
public class UserEditActivity extends BaseActivity {


    /**
     * Views bound to the edit layout; the row views themselves get only click handlers through
     * onViewClicked.
     */
    @BindView(R.id.toolbarLeft)
    ImageView toolbarLeft;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRight)
    ImageView toolbarRight;
    @BindView(R.id.rivUserAvatar)
    NiceImageView rivUserAvatar;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.tvProfileUrl)
    TextView tvProfileUrl;

    /**
     * Set from the App singleton in initData. Its objectId is the uId of every update request, and
     * its sex, description and profile_url are passed into the matching dialogs.
     */
    UserBean user;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_edit;
    }

    @Override
    protected void initData(Bundle extras) {
        user = App.getInstance().getUserBean();
    }

    @Override
    protected void initView() {
        toolbarTitle.setText("编辑资料");

        // Depends on user having been set by initData; a null user would fail inside bindUser.
        bindUser(user);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // 101 matches the request code passed to start() when the album is opened from the avatar
        // row; canceled results are ignored.
        if (RESULT_OK == resultCode && requestCode == 101) {

            // The album is opened with setCount(1), and only the first returned path is used. An
            // empty list sends no request, and its file name goes to the token request together
            // with the uId.
            ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            if (resultPaths.size() > 0) {
                ((GetRequest) OkGo.get("http://203.0.113.25:8031/api/file/token")
                        .tag("API_GET_FILE_TOKEN")
                        .params("uId", App.getInstance().getUserBean().objectId)
                        .params("name", new File(resultPaths.get(0)).getName()))
                        .execute(new UploadAvatarCallback(this, resultPaths));
            }
        }
    }

    @Override
    public void onEvent(Message2 message2) {
        super.onEvent(message2);

        // Only code 16389 is handled here: its text is sent through updateUserField as the avatar
        // field. Other codes get only the base handling.
        switch (message2.what){
            case 16389: //编辑用户头像
                updateUserField("avatar", message2.text);
                break;
        }

    }


    @OnClick({R.id.toolbarLeft, R.id.llUserBar, R.id.llNickname, R.id.llSex,
            R.id.llBirthday, R.id.llAddress, R.id.llDescription, R.id.llProfileUrl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeft://返回
                finish();
                break;
                
            case R.id.llUserBar://编辑用户头像
                com.huantansheng.easyphotos.EasyPhotos.createAlbum(activity, true, PhotoEngine.getInstance())
                        .setCount(1)
                        .setFileProviderAuthority(activity.getPackageName() + ".provider")
                        .start(101);
                break;
            case R.id.llNickname://编辑用户昵称
                CommonUtils.showEditTextDialog(activity, "编辑昵称", new UserEditNicknameListener(this));
                break;
            case R.id.llSex://编辑用户性别
                CommonUtils.showSexPickerDialog(activity, user.sex, new UserEditSexListener(this));
                break;
            case R.id.llBirthday://编辑用户生日
                CustomBirthday();
                break;
            case R.id.llAddress://编辑用户地址
                CityPicker();
                break;
            case R.id.llDescription://编辑个性签名
                // The current description and the number 30 are handed to the long-text dialog;
                // the profile link row below does the same with its current value and 100.
                CommonUtils.showEditLongTextDialog(activity, "编辑个性签名", user.description, 30, new UserEditDescriptionListener(this));
                break;
            case R.id.llProfileUrl://编辑主页链接
                CommonUtils.showEditLongTextDialog(activity, "编辑主页链接", user.profile_url, 100, new ProfileUrlCallback(this));
                break;
        }


    }

    /**
     * 自定义生日选择面板
     */
    private void CustomBirthday() {
        // Builds the birthday wheel with a fixed start and end of the range and an initial
        // selection, each given as year, month, day. The chosen date goes to BirthdayPickListener,
        // and UserEditWheelListener receives the picker itself.
        final DatePicker n = new DatePicker(this);
        n.setTopLineVisible(true);
        n.setLineVisible(true);
        n.setTopPadding(15);
        n.setCancelTextColor(getResources().getColor(R.color.app_grey_99));
        n.setCancelText("取消");
        n.setSubmitText("确定");
        n.setSubmitTextColor(getResources().getColor(R.color.app_red_f7));
        n.setRangeStart(1970, 8, 29);
        n.setRangeEnd(2008, 1, 11);
        n.setSelectedItem(2000, 1, 1);
        n.setWeightEnable(true);
        n.setSelectedTextColor(getResources().getColor(R.color.app_red_f7));
        n.setUnSelectedTextColor(getResources().getColor(R.color.grey_400));
        n.setTopLineColor(getResources().getColor(R.color.app_red_f7));
        n.setLineColor(getResources().getColor(R.color.app_red_f7));
        n.setOnDatePickListener(new BirthdayPickListener(this));
        n.setOnWheelListener(new UserEditWheelListener(this, n));
        n.show();
    }

    /**
     * 省市区地址选择
     */
    private void CityPicker() {
        // Province and county wheels stay visible. The three strings passed to execute are handed
        // to the task, and CityPickCallback receives its result.
        AddressPickTask cityPicker = new AddressPickTask(this);
        cityPicker.setHideProvince(false);
        cityPicker.setHideCounty(false);
        cityPicker.setCallback(new CityPickCallback(this));
        cityPicker.execute("江苏省", "南京市", "玄武区");
    }

    /**
     * Fills every row from the given bean, which need not be the user field. A sex of 1 shows 男,
     * and any other value, 0 included, shows 女. A null province, city or county shows as the text
     * null in the address, because string concatenation writes null that way.
     */
    void bindUser(UserBean user) {
        ImageLoader.getInstance().loadImage(activity, rivUserAvatar, user.avatar);
        tvProfileUrl.setText(user.profile_url);
        tvNickname.setText(user.nickname);
        tvSex.setText(user.sex == 1 ? "男" : "女");
        tvBirthday.setText(CommonUtils.formatDateDotted(user.birthday));
        tvAddress.setText(user.province + " " + user.city + " " + user.county);
        tvDescription.setText(user.description);
    }

    /**
     * Posts only the one changed field alongside uId, so each edit is a separate request; the
     * reply goes to UserInfoCallback, built with this activity.
     */
    void updateUserField(String key, String value) {
        ((PostRequest) OkGo.post("http://203.0.113.25:8031/api/user/update")
                .tag("API_USER_UPDATE")
                .params("uId", user.objectId)
                .params(key, value))
                .execute(new UserInfoCallback(this));
    }

    /**
     * Static forwarder to updateUserField for code that holds an activity reference.
     */
    static void access$1900(UserEditActivity target, String key, String value) {
        target.updateUserField(key, value);
    }

    /**
     * Static forwarder to bindUser, letting a holder of the activity refresh the rows from a bean.
     */
    static void access$3300(UserEditActivity target, UserBean bean) {
        target.bindUser(bean);
    }


}
