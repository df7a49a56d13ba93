/*
 * Drives the password-reset screen: the user enters a phone number, requests an SMS code, then
 * submits that code with a new password. Clicks from four views all reach onViewClicked, which
 * switches on the view id, checks the fields in a fixed order and stops at the first failure with
 * a message via showText. Valid input is sent as tagged form POSTs through OkGo, and the replies
 * go to the callback objects given to execute. startCountDown stores its countdown in the single
 * timer field, which is cancelled both when the close view is tapped and in onDestroy.
 */
package com.talvefen.android.ui.user;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.views.view.ShadowUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ForgetActivity extends BaseActivity {

    @BindView(R.id.edtCode)
    EditText edtCode;
    @BindView(R.id.edtUserAuth)
    EditText edtUserAuth;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.tvSendCode)
    TextView tvSendCode;
    @BindView(R.id.llCode)
    LinearLayout llCode;
    @BindView(R.id.llUserAuth)
    LinearLayout llUserAuth;
    @BindView(R.id.llUserPassword)
    LinearLayout llUserPassword;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.tvRegisterInfo)
    TextView tvRegisterInfo;
    @BindView(R.id.ivPswEye)
    ImageView ivPswEye;

    /**
     * Filled from the inputs on each click, so these hold the values of the most recent attempt,
     * not the live text.
     */
    String mobile;
    String code;
    String password;

    /**
     * Only the most recently started countdown is kept here, and it is the one that close and
     * onDestroy cancel.
     */
    CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initView() {
        //给三个输入框设置白底带阴影的背景
        ShadowUtils.setShadow(
                llCode,
                Color.parseColor("#ffffff"),
                AutoSizeUtils.mm2px(activity, 40),
                Color.parseColor("#66c2c2c2"),
                AutoSizeUtils.mm2px(activity, 15),
                0,
                0);

        ShadowUtils.setShadow(llUserAuth,
                Color.parseColor("#ffffff"),
                AutoSizeUtils.mm2px(activity, 40),
                Color.parseColor("#66c2c2c2"),
                AutoSizeUtils.mm2px(activity, 15),
                0,
                0
        );

        ShadowUtils.setShadow(llUserPassword,
                Color.parseColor("#ffffff"),
                AutoSizeUtils.mm2px(activity, 40),
                Color.parseColor("#66c2c2c2"),
                AutoSizeUtils.mm2px(activity, 15),
                0,
                0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further timer callbacks for a screen that is
        // being torn down.
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }

    /**
     * One handler serves all four views, so each id listed here needs a matching case below;
     * ivColse is wired for clicks only and has no field.
     */
    @OnClick({R.id.tvRegister, R.id.tvSendCode, R.id.ivColse, R.id.ivPswEye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRegister:
                //提交新密码
                mobile = edtUserAuth.getText().toString();

                //校验手机号
                if (CommonUtils.isValidPhoneNumber(mobile)) {
                    if (TextUtils.isEmpty(mobile)) {
                        showText("请输入手机号");
                        return;
                    }
                } else {
                    showText("请输入正确的手机号");
                    return;
                }


                // Checks run in the order phone, code, password, so the user sees only the first
                // problem.
                code = edtCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    showText("验证码不能为空");
                    return;
                }


                password = edtPassword.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    showText("密码不能为空");
                    return;
                }

                // Accepted lengths are 6 to 18 characters inclusive: 5 stops here, 19 stops at the
                // next check, and 6 or 18 go through.
                if (password.length() < 6) {
                    showText("密码长度不足");
                    return;
                }

                if (password.length() > 18) {
                    showText("密码过长");
                    return;
                }

                submitForget(mobile, password, code);
                break;

            case R.id.tvSendCode:
                //发送验证码
                mobile = edtUserAuth.getText().toString();
                //校验手机号
                if (CommonUtils.isValidPhoneNumber(mobile)) {
                    if (TextUtils.isEmpty(mobile)) {
                        showText("请输入手机号");
                        return;
                    } else {
                        //请求发送验证码
                        requestSmsCode(edtUserAuth.getText().toString());
                    }
                } else {
                    showText("请输入正确的手机号");
                    return;
                }
                break;

            case R.id.ivPswEye:
                // Selected means the password is masked, so each tap flips the icon state and the
                // transformation together.
                if (ivPswEye.isSelected()) {
                    ivPswEye.setSelected(false);
                    //密码显示
                    edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivPswEye.setSelected(true);
                    //密码隐藏
                    edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;

            case R.id.ivColse:
                // Cancelled before finish so the countdown does not run on after the screen
                // closes.
                if (timer != null)
                    timer.cancel();
                finish();
                break;

        }
    }

    //提交找回密码
    private void submitForget(String mobile, String password, String code) {
        ((PostRequest) OkGo.post("http://203.0.113.10:8031/api/user/forget")
                .tag("API_USER_FORGET")
                .params("mobile", mobile)
                .params("password", CommonUtils.sportSignature(password))
                .params("code", code))
                // 执行请求
                .execute(new ForgetSubmitCallback(this));
    }

    //请求发送验证码
    private void requestSmsCode(String mobile) {
        ((PostRequest) OkGo.post("http://203.0.113.10:8031/api/sms/forget")
                .tag("API_SMS_FORGET")
                .params("mobile", mobile))
                .execute(new ForgetCodeSentCallback(this));
    }

    //开始验证码倒计时
    void startCountDown(long aLong) {
        // The timer is stored in the field before it starts so close and onDestroy can reach it;
        // aLong is passed as its length with a 1000 ms tick.
        try {
            //每隔一秒更新一次
            timer = new ForgetCountDownTimer(this, aLong, 1000);
            // Nothing in this class sets the send-code view enabled again, so turning it back on
            // is left to the timer.
            tvSendCode.setEnabled(false);
            timer.start();
        } catch (Exception e) {
            // Failures while building or starting the timer are printed and swallowed; the click
            // flow never sees them.
            e.printStackTrace();
        }
    }


}
