/*
 * Shows the settings home. The user's avatar is reloaded on each resume, and taps on the rows are
 * dispatched. Rows open the profile editor, About, feedback and a help page in WebActivity. The
 * update row requests the update endpoint with the app's version code and passes the reply to
 * SettingUpdateCallback. The cache row clears cached weather and the web view's disk cache. The
 * logout row asks for confirmation in a MaterialDialog.
 */
package com.talvefen.android.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.just.agentweb.AgentWebConfig;
import com.lzy.okgo.OkGo;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.ui.user.UserEditActivity;
import com.talvefen.android.ui.web.WebActivity;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ImageLoader;
import com.talvefen.android.views.NiceImageView;
import com.talvefen.base.util.CacheUtils;

/**
 * 设置首页
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbarLeft)
    ImageView toolbarLeft;
    @BindView(R.id.rivUserAvatar)
    NiceImageView rivUserAvatar;
    @BindView(R.id.toolbarRight)
    ImageView toolbarRight;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        toolbarTitle.setText("设置");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded on each resume rather than once in initView, so an avatar changed on another
        // screen shows when the user comes back. This requires a user bean to be present.
        ImageLoader.getInstance().loadImage(activity, rivUserAvatar,
                App.getInstance().getUserBean().avatar);
    }

    /**
     * The listed ids are raw resource values, while the switch below compares against R.id
     * constants. A case only fires when its constant equals one of these values.
     */
    @OnClick({2131296849, 2131296625, 2131296571, 2131296576, 2131296594, 2131296572, 2131296599, 2131296578,
            2131296596, 2131296568, 2131296586, 2131296587, 2131296597})
    public void onViewClicked(View view) {
        // An id that matches no case does nothing.
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
            case R.id.llUserBar:
                Intent uintent = new Intent(activity, UserEditActivity.class);
                startActivity(uintent);
                break;
            case R.id.llAboutUs:
                Intent Aintent = new Intent(this, AboutActivity.class);
                startActivity(Aintent);
                break;
            case R.id.llFeedback:
                Intent Fintent = new Intent(this, FeedbackActivity.class);
                startActivity(Fintent);
                break;
            case R.id.llAppUpdate:
                // Tagged with this activity, and the version code is sent as text in the
                // versionCode parameter.
                OkGo.<com.talvefen.base.bean.SportModel<com.talvefen.android.bean.UpdateBean>>get("http://203.0.113.10:8031/api/app/update")
                        .tag(this)
                        .params("versionCode",
                                CommonUtils.getVersionCodeText(activity))
                        .execute(new SettingUpdateCallback(this));
                break;
            case R.id.llHelps:
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("extra_value", "https://app.example/help/#/");
                startActivity(intent);
                break;
            case R.id.llClearCache:
                //清理天气缓存
                CacheUtils.putObject("Weather", (Object) null);
                // Besides dropping the cached object, this backdates the stored weather time by
                // 4,600,000 ms, about 76.7 minutes, before the current time.
                CacheUtils.putLong("WeatherTime",
                        System.currentTimeMillis() - 4600000L);
                //清理webview缓存
                AgentWebConfig.clearDiskCache(activity);
                // The message is shown right after the disk-cache call returns.
                showText("清理完成!");
                break;
            case R.id.llLogout:
                // Confirm and cancel go to LogoutDialogCallback and SettingDialogCallback, each
                // built with this activity, so what happens on either button is decided there.
                new MaterialDialog.Builder(activity)
                        .content("确定退出登录吗?")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(new LogoutDialogCallback(this))
                        .onNegative(new SettingDialogCallback(this))
                        .show();
                break;
        }
    }
}
