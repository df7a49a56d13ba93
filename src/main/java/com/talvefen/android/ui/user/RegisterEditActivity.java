/*
 * Collects profile details after sign-up (an avatar image, a nickname and a sex) for a UserBean
 * passed in through the intent. Completing the form first requests a file token for the chosen
 * image, handled by UploadCallback. The final update is posted from onEvent when a Message2 with
 * what 16386 arrives, and message.text is used as the avatar value. The image picker returns
 * through onActivityResult with request code 101, which replaces selectedPhotos and shows the
 * chosen image.
 */
package com.talvefen.android.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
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
import com.talvefen.android.views.photo.PhotoPickerConfig;
import com.talvefen.android.views.view.ShadowUtils;

import java.io.File;
import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RegisterEditActivity extends BaseActivity {
    @BindView(R.id.edtNickname)
    EditText edtNickname;
    @BindView(R.id.rivUserAvatar)
    NiceImageView rivUserAvatar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.tvComplete)
    TextView tvComplete;
    @BindView(R.id.tvSex)
    TextView tvSex;

    @BindView(R.id.llNickname)
    LinearLayout llNickname;
    @BindView(R.id.llUserSex)
    LinearLayout llUserSex;

    /**
     * This starts empty, which blocks tvComplete until a picture is chosen. The picker is started
     * with setCount(1), so it should hold one photo.
     */
    ArrayList<Photo> selectedPhotos = new ArrayList<>();
    int sexIndex;

    UserBean user;

    @Override
    protected void initData(Bundle bundle) {
        // The key is read exactly as spelled. The intent must carry a UserBean under it, because
        // tvComplete and onEvent read and write its fields.
        user = (UserBean) getIntent().getSerializableExtra("extra_mdoel");
    }

    @Override
    protected void initView() {
        toolbarTitle.setText("完善个人信息");

        // Both rows get the same shadow settings. The sizes go through AutoSizeUtils.mm2px so they
        // scale with the screen.
        ShadowUtils.setShadow(llNickname,
                Color.parseColor("#ffffff"),
                AutoSizeUtils.mm2px(activity, 40f),
                Color.parseColor("#66c2c2c2"), AutoSizeUtils.mm2px(activity, 15f), 0, 0);

        ShadowUtils.setShadow(llUserSex,
                Color.parseColor("#ffffff"),
                AutoSizeUtils.mm2px(activity, 40f),
                Color.parseColor("#66c2c2c2"), AutoSizeUtils.mm2px(activity, 15f), 0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_edit;
    }

    @OnClick({R.id.rivUserAvatar, R.id.tvComplete, R.id.llUserSex, R.id.toolbarLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
            case R.id.llUserSex:
                CommonUtils.showSexPickerDialog(activity, 0, new RegisterSexListener(this));
                break;
            case R.id.rivUserAvatar:
                // The current selection is passed in so the picker can show it. Request code 101
                // must match the check in onActivityResult.
                EasyPhotos.createAlbum(activity, true, PhotoPickerConfig.getInstance())
                        .setSelectedPhotos(selectedPhotos)
                        .setCount(1)
                        .setFileProviderAuthority("com.talvefen.android.provider")
                        .start(101);

                break;
            case R.id.tvComplete:
                // The nickname is stored on user before the checks, so it is updated even when a
                // later check fails.
                user.nickname = edtNickname.getText().toString();

                // The checks run in the order avatar, nickname, sex. The first failure shows a
                // message and returns without sending anything.
                if (selectedPhotos.size() == 0) {
                    showText("请选择头像图片");
                    return;
                }
                if (TextUtils.isEmpty(user.nickname)) {
                    showText("请填写昵称");
                    return;
                }
                if (TextUtils.isEmpty(tvSex.getText())) {
                    showText("请选择性别");
                    return;
                }

                // Only the first photo's name is sent with the token request, and the result goes
                // to UploadCallback with this activity.
                GetRequest getRequest = OkGo.<String>get("http://203.0.113.10:8031/api/file/token")
                        .tag("API_GET_FILE_TOKEN")
                        .params("uId", App.getInstance().getUserBean().objectId)
                        .params("name", selectedPhotos.get(0).name);

                getRequest.execute(new UploadCallback(this));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with request code 101 is handled. A cancelled pick leaves the
        // previous selection and avatar as they were.
        if (Activity.RESULT_OK == resultCode && requestCode == 101) {
            selectedPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            ImageLoader.getInstance().loadImage(activity, rivUserAvatar, new File(selectedPhotos.get(0).path));
        }
    }

    @Override
    public void onEvent(Message2 message) {
        super.onEvent(message);
        // super.onEvent sees every message first. Only code 16386 posts the update, which sends
        // uId, nickname and sex from user and the avatar from message.text to
        // RegisterSubmitCallback.
        if (message.what == 16386) {
            PostRequest postRequest = OkGo.<String>post("http://203.0.113.10:8031/api/user/update")
                    .tag("API_USER_UPDATE")
                    .params("uId", user.objectId)
                    .params("nickname", user.nickname)
                    .params("sex", user.sex)
                    .params("avatar", message.text);

            postRequest.execute(new RegisterSubmitCallback(this));
        }
    }
}
