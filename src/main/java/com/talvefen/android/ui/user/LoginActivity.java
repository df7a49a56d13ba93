/*
 * Login screen that lets a user sign in with an account and password, with a phone number and SMS
 * code, or through QQ or WeChat authorization. The string field loginType is the shared state.
 * toggleLoginType, the click handler and the third-party buttons write it, and updateLoginFields,
 * updateLoginButton, login and loginWithUserInfo read it to pick the visible rows, the button
 * state and the posted parameters. Requests go out through OkGo, and separate callback classes
 * that receive this activity handle the replies. Sending a code starts a countdown, which
 * onDestroy cancels.
 */
package com.talvefen.android.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.base.BaseApp;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.util.CommonUtils;

public class LoginActivity extends BaseActivity {

    /**
     * View fields are package-private because LoginActivity_ViewBinding assigns them and nulls
     * them in unbind, and SendCodeCallback reads edtCode directly; they hold views only between
     * binding and unbinding.
     */
    @BindView(R.id.llUserPassword)
    LinearLayout llUserPassword;
    @BindView(R.id.llUserAuth)
    LinearLayout llUserAuth;
    @BindView(R.id.llCode)
    LinearLayout llCode;
    @BindView(R.id.edtUserAuth)
    EditText edtUserAuth;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.edtCode)
    EditText edtCode;
    @BindView(R.id.tvLoginType)
    TextView tvLoginType;
    @BindView(R.id.tvSendCode)
    TextView tvSendCode;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.ivPswEye)
    ImageView ivPswEye;

    /**
     * Starts as "sms", but initView immediately calls toggleLoginType, which flips it to "app", so
     * the screen opens in account-and-password mode. The QQ and WeChat buttons overwrite it with
     * "qq" or "wx".
     */
    private String loginType = "sms";
    CountDownTimer countDownTimer;
    UMAuthListener authListener = new LoginAuthListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData(Bundle mSavedInstanceState) {
    }

    @Override
    protected void initView() {
        BaseApp.addActivity(this);
        // Trace: loginType is "sms", so the else branch runs, sets "app", shows the password row
        // with text input, and leaves the login button disabled because an empty string is passed
        // as s.
        toggleLoginType();

        // A selected eye means the password is masked; onViewClicked flips icon and transformation
        // together, so both must start in this matching state.
        ivPswEye.setSelected(true);
        edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        edtPassword.addTextChangedListener(new LoginPasswordWatcher(this));
        edtCode.addTextChangedListener(new LoginSmsCodeWatcher(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI; without this, the QQ or WeChat
        // authorization started by getPlatformInfo cannot finish and report to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The timer exists only after a code was sent; cancelling it stops ticks from reaching
        // views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tvForget, R.id.tvLoginType, R.id.ivLoginQQ, R.id.ivLoginWX, R.id.ivLoginWB,
            R.id.tvSendCode, R.id.tvLogin, R.id.ivPswEye, R.id.tvRegister, R.id.ivClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvForget:
                startActivity(new Intent(this, ForgetActivity.class));
                break;
            case R.id.tvRegister:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tvLoginType:
                toggleLoginType();
                break;
            case R.id.ivLoginQQ:
                // loginType is set before authorization so loginWithUserInfo can later post it as
                // the platform value.
                loginType = "qq";
                UMShareAPI.get(this).getPlatformInfo(activity, SHARE_MEDIA.QQ, authListener);
                break;
            case R.id.ivLoginWX:
                loginType = "wx";
                UMShareAPI.get(this).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.ivLoginWB:
                showText("开发中...");
                break;
            case R.id.tvSendCode:
                // The number must pass isValidPhoneNumber before requestSmsCode runs; otherwise a
                // prompt is shown and nothing is sent.
                String phone = edtUserAuth.getText().toString();
                if (!CommonUtils.isValidPhoneNumber(phone)) {
                    showText("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    showText("请输入手机号");
                    return;
                }
                requestSmsCode(edtUserAuth.getText().toString());
                break;
            case R.id.tvLogin:
                login();
                break;
            case R.id.ivPswEye:
                // Deselecting switches to HideReturnsTransformationMethod, which shows the typed
                // text; selecting restores the dot mask.
                if (ivPswEye.isSelected()) {
                    ivPswEye.setSelected(false);
                    edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivPswEye.setSelected(true);
                    edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.ivClose:
                finish();
                break;
        }
    }

    // Logs in with the profile returned by a third-party platform (QQ / WeChat)
    void loginWithUserInfo(UserBean userBean) {
        // The posted platform is the current loginType, "qq" or "wx" when reached through the QQ
        // or WeChat buttons; the other fields come straight from the profile in userBean.
        showLoading();
        ((PostRequest) OkGo.post("http://203.0.113.1:8031/api/user/applogin"))
                .tag("API_USER_LOGIN")
                .params("platform", loginType, true)
                .params("sex", userBean.sex, true)
                .params("country", userBean.country, true)
                .params("city", userBean.city, true)
                .params("province", userBean.province, true)
                .params("nickname", userBean.nickname, true)
                .params("avatar", userBean.avatar, true)
                .params("openid", userBean.openid, true)
                .params("sex", userBean.sex, true)
                .params("description", userBean.description, true)
                .params("profile_url", userBean.profile_url, true)
                .execute(new LoginTimerCallback(this));
    }

    /**
     * On success SendCodeCallback focuses the code field and starts the resend countdown.
     */
    private void requestSmsCode(String mobile) {
        ((PostRequest) OkGo.post("http://203.0.113.1:8031/api/sms/login"))
                .tag("API_SMS_LOGIN")
                .params("mobile", mobile, true)
                .execute(new SendCodeCallback(this));
    }

    /**
     * The parameter, not the field, decides the layout: "sms" shows the code row and hides the
     * password row, and any other value does the reverse. Only "app" allows free text in the
     * account field; every other value, "qq" and "wx" included, switches it to numeric entry.
     */
    private void updateLoginFields(String loginType) {
        llUserPassword.setVisibility(loginType.equals("sms") ? View.GONE : View.VISIBLE);
        llCode.setVisibility(loginType.equals("sms") ? View.VISIBLE : View.GONE);
        if (loginType.equals("app")) {
            edtUserAuth.setHint("请输入账号");
            edtUserAuth.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            edtUserAuth.setHint("请输入手机号");
            edtUserAuth.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Enables tvLogin only when type equals the current loginType, s is non-empty, valid is true
     * and the account field is non-empty; in "sms" mode the account must also pass
     * isValidPhoneNumber. Example: toggleLoginType passes "" as s, so TextUtils.isEmpty is true
     * and the button is disabled whatever the other checks say.
     */
    final void updateLoginButton(CharSequence s, String type, boolean valid) {
        if (!loginType.equals(type)
                || TextUtils.isEmpty(s)
                || !valid
                || TextUtils.isEmpty(edtUserAuth.getText())
                ) {
            tvLogin.setEnabled(false);
        } else {
            if (loginType.equals("sms")) {
                if (CommonUtils.isValidPhoneNumber(edtUserAuth.getText().toString())) {
                    tvLogin.setEnabled(true);
                } else tvLogin.setEnabled(false);
            } else tvLogin.setEnabled(true);
        }
    }

    /**
     * Three branches: "sms" posts mobile and code, "app" posts username and password, and any
     * other value, such as "qq" or "wx" left from a third-party attempt, posts the code form with
     * that value as platform. Each branch returns with a prompt if either of its two fields is
     * empty.
     */
    private void login() {
        showLoading();
        if (loginType.equals("sms")) {
            if (TextUtils.isEmpty(edtUserAuth.getText())) {
                showText("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(edtCode.getText())) {
                showText("请输入验证码");
                return;
            }
            ((PostRequest) OkGo.post("http://203.0.113.1:8031/api/user/applogin"))
                    .tag("API_SMS_LOGIN")
                    .params("platform", "sms", true)
                    .params("mobile", edtUserAuth.getText().toString(), true)
                    .params("code", edtCode.getText().toString(), true)
                    .execute(new LoginCallback(this));
        } else if (loginType.equals("app")) {
            if (TextUtils.isEmpty(edtUserAuth.getText())) {
                showText("请输入账号");
                return;
            }
            // The password is posted as CommonUtils.sportSignature of the typed text, not as the
            // text itself.
            if (TextUtils.isEmpty(edtPassword.getText())) {
                showText("请输入密码");
                return;
            }
            ((PostRequest) OkGo.post("http://203.0.113.1:8031/api/user/applogin"))
                    .tag("API_USER_LOGIN")
                    .params("platform", "app", true)
                    .params("username", edtUserAuth.getText().toString(), true)
                    .params("password", CommonUtils.sportSignature(edtPassword.getText().toString()), true)
                    .execute(new LoginMessageCallback(this));

        } else {
            if (TextUtils.isEmpty(edtUserAuth.getText())) {
                showText("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(edtCode.getText())) {
                showText("请输入验证码");
                return;
            }
            ((PostRequest) OkGo.post("http://203.0.113.1:8031/api/user/applogin"))
                    .tag("API_SMS_LOGIN")
                    .params("platform", loginType, true)
                    .params("mobile", edtUserAuth.getText().toString(), true)
                    .params("code", edtCode.getText().toString(), true)
                    .execute(new DefaultLoginCallback(this));
        }
    }

    /**
     * Flips only between "app" and "sms": any value other than "app", "qq" and "wx" included,
     * leads to "app". The length checks (code exactly 6, password at least 6) are passed as valid.
     */
    private void toggleLoginType() {
        if (loginType.equals("app")) {
            tvLoginType.setText("账号登录");
            loginType = "sms";
            updateLoginFields("sms");
            updateLoginButton("", "sms", edtCode.length() == 6);
        } else {
            tvLoginType.setText("手机号登录");
            loginType = "app";
            updateLoginFields("app");
            updateLoginButton("", "app", edtPassword.length() >= 6);
        }
    }

    /**
     * Keeps the timer in countDownTimer so onDestroy can cancel it, disables tvSendCode and ticks
     * every 1000 ms; SendCodeCallback passes 120000 ms, about 120 ticks. An exception while
     * creating or starting the timer is printed and not rethrown.
     */
    void startCountDown(long millisInFuture) {
        try {
            countDownTimer = new LoginCountDownTimer(this, millisInFuture, 1000);
            tvSendCode.setEnabled(false);
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
