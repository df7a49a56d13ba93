/*
 * Runs a phone sign-up screen where the user enters a phone number, asks for an SMS code, and
 * submits the code with a password. onViewClicked dispatches clicks by view id, checks the input,
 * and then posts one of two OkGo requests whose callbacks receive this activity. startCountDown is
 * package-visible so a callback can disable the send-code button and run a timer, and onDestroy
 * cancels any timer still running. The password field starts masked, and the eye icon's selected
 * state tracks that mask.
 */
package com.talvefen.android.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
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
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.ui.web.WebActivity;
import com.talvefen.android.util.CommonUtils;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.tvRegisterInfo)
    TextView tvRegisterInfo;
    @BindView(R.id.edtUserAuth)
    EditText edtUserAuth;
    @BindView(R.id.llUserAuth)
    LinearLayout llUserAuth;
    @BindView(R.id.edtCode)
    EditText edtCode;
    @BindView(R.id.tvSendCode)
    TextView tvSendCode;
    @BindView(R.id.llCode)
    LinearLayout llCode;

    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.llUserPassword)
    LinearLayout llUserPassword;
    @BindView(R.id.ivPswEye)
    ImageView ivPswEye;
    @BindView(R.id.tvRegister)
    TextView tvRegister;

    /**
     * These hold the last values read from the form; onViewClicked overwrites them on each click
     * before it uses them.
     */
    String phone;
    String code;
    String password;

    /**
     * This is set only by startCountDown and is null until then, which is why onDestroy checks it.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initView() {

        tvRegisterInfo.setText(Html.fromHtml("点击注册,即表示阅读并同意<font color=\"#fe514d\">&lt;&lt;用户协议&gt;&gt;</font>"));
        // A selected eye means the password is hidden. The ivPswEye branch always flips the icon
        // state and the transformation together, so the two stay in step.
        ivPswEye.setSelected(true);
        edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a timer that is still running from ticking after the screen has been
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.ivClose, R.id.tvSendCode, R.id.ivPswEye, R.id.tvRegister, R.id.tvRegisterInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRegisterInfo:
                // Opens WebActivity with the agreement page address under the key "extra_value".
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("extra_value", "https://api.service.example/user_agreement.html");
                startActivity(intent);
                break;
            case R.id.ivClose:
                finish();
                break;
            case R.id.tvSendCode:
                phone = edtUserAuth.getText().toString();
                // A code is requested only when CommonUtils.isValidPhoneNumber accepts the text;
                // otherwise a format message is shown.
                if (CommonUtils.isValidPhoneNumber(phone)) {
                    if (TextUtils.isEmpty(phone)) {
                        showText("请输入手机号");
                        return;
                    }
                    sendSmsCode(edtUserAuth.getText().toString());
                } else {
                    showText("请输入正确的手机号");
                }
                break;
            case R.id.ivPswEye:
                if (ivPswEye.isSelected()) {
                    ivPswEye.setSelected(false);
                    edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivPswEye.setSelected(true);
                    edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.tvRegister:
                phone = edtUserAuth.getText().toString();
                // The checks run in the order phone, code, password. The first failure shows one
                // message and returns, so nothing is posted.
                if (CommonUtils.isValidPhoneNumber(phone)) {
                    if (TextUtils.isEmpty(phone)) {
                        showText("请输入手机号");
                        return;
                    }
                    code = edtCode.getText().toString();
                    if (TextUtils.isEmpty(code)) {
                        showText("验证码不能为空");
                        return;
                    }
                    password = edtPassword.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        showText("密码不能为空");
                        return;
                    } else if (password.length() < 6) {
                        showText("密码长度不足");
                        return;
                    } else if (password.length() > 18) {
                        showText("密码过长");
                        return;
                    }
                    verifyAndRegister(phone,password,code);
                } else {
                    showText("请输入正确的手机号");
                }
                break;
            default:
                break;
        }
    }


    /**
     * Posts the phone number as "mobile" under its own OkGo tag. The reply goes to
     * RegisterCodeSentCallback, which is given this activity.
     */
    private void sendSmsCode(String phone) {

        PostRequest postRequest = OkGo.<String>post("http://203.0.113.10:8031/api/sms/register")
                .tag("API_SMS_REGISTER")
                .params("mobile", phone);

        postRequest.execute(new RegisterCodeSentCallback(this));
    }

    /**
     * Builds a timer that ticks every 1000 ms for millisInFuture ms, disables the send-code button
     * and starts the timer. Any exception is printed and not rethrown.
     */
    void startCountDown(long millisInFuture) {
        try {
            countDownTimer = new RegisterCountDownTimer(this, millisInFuture, 1000L);
            tvSendCode.setEnabled(false);
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the phone number, the code and the password after it passes through
     * CommonUtils.sportSignature, so the raw field text is not the value sent. The reply goes to
     * RegisterSuccessCallback.
     */
    private void verifyAndRegister(String phone, String password, String code) {

        PostRequest postRequest = OkGo.<String>post("http://203.0.113.10:8031/api/user/check")
                .tag("API_SMS_CHECK")
                .params("mobile", phone)
                .params("password", CommonUtils.sportSignature(password))
                .params("code", code);

        postRequest.execute(new RegisterSuccessCallback(this));
    }
}
