/*
 * Exercises LoginActivity against the api server: password login and SMS-code login each reach
 * HomeActivity with the user the server registered. It also checks the input rules that keep the
 * login button disabled or raise error toasts, the ivLoginQQ and ivLoginWX buttons, and the
 * password eye on the login, register and forget screens. Users are created signed out through
 * Account.named and typed into the screen's fields. Success means the screen finishes, Stage.next
 * finds HomeActivity, and App's user bean carries the server's objectId.
 */
package com.talvefen.android.account;

import static com.talvefen.android.Stage.click;
import static com.talvefen.android.Stage.toast;
import static com.talvefen.android.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.home.HomeActivity;
import com.talvefen.android.ui.user.ForgetActivity;
import com.talvefen.android.ui.user.LoginActivity;
import com.talvefen.android.ui.user.RegisterActivity;
import com.talvefen.stub.ApiServer;
import com.umeng.socialize.UMShareAPI;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends Stage.Tidy {
    private static ApiServer api;

    @BeforeClass
    public static void servers() {
        api = Stage.servers();
    }

    private static LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Casts a view of the login screen to TextView so its enabled state and text can be read.
     */
    private static TextView view(LoginActivity login, int id) {
        return (TextView) login.findViewById(id);
    }

    @Test
    public void passwordLoginOpensHome() throws Exception {
        String phone = Stage.phone();
        UserBean user = Account.named(phone, "secret1");
        final LoginActivity login = login();
        type(login, R.id.edtUserAuth, phone);
        type(login, R.id.edtPassword, "secret1");
        click(login, R.id.tvLogin);
        Stage.await(login::isFinishing);
        Stage.next(login, HomeActivity.class);
        assertEquals(user.objectId, App.getInstance().getUserBean().objectId);
    }

    @Test
    public void passwordLoginRules() throws Exception {
        String phone = Stage.phone();
        Account.named(phone, "secret1");
        LoginActivity login = login();
        TextView button = view(login, R.id.tvLogin);
        assertFalse(button.isEnabled());
        type(login, R.id.edtUserAuth, phone);
        // 'short' has five characters, so the button stays off; 'wrong12' has seven and enables
        // it, although it is the wrong password.
        type(login, R.id.edtPassword, "short");
        assertFalse("a password under 6 characters", button.isEnabled());
        type(login, R.id.edtPassword, "wrong12");
        assertTrue(button.isEnabled());
        click(login, R.id.tvLogin);
        Stage.await(() -> "账号或密码错误".equals(toast()));
        // The wrong password only shows the toast: the screen stays and no user bean is stored.
        assertFalse(login.isFinishing());
        assertNull(App.getInstance().getUserBean());
    }

    @Test
    public void smsCodeLoginOpensHome() throws Exception {
        String phone = Stage.phone();
        UserBean user = Account.named(phone, "secret1");
        final LoginActivity login = login();
        // tvLoginType switches to the code form: llCode shows and llUserPassword hides.
        click(login, R.id.tvLoginType);
        assertTrue(login.findViewById(R.id.llCode).isShown());
        assertFalse(login.findViewById(R.id.llUserPassword).isShown());
        type(login, R.id.edtUserAuth, phone);
        click(login, R.id.tvSendCode);
        Stage.await(() -> "发送成功!".equals(toast()));
        TextView send = view(login, R.id.tvSendCode);
        assertFalse(send.isEnabled());
        // After three seconds of looper time, the button text must read 11 plus one digit and s,
        // for example 117s, and focus must be on the code field.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(send.getText().toString(), send.getText().toString().matches("11\\ds"));
        assertTrue(login.findViewById(R.id.edtCode).hasFocus());
        TextView button = view(login, R.id.tvLogin);
        // Dropping the first character leaves five digits, one short of the six the button needs.
        type(login, R.id.edtCode, api.smsCode(phone).substring(1));
        assertFalse("a code under 6 digits", button.isEnabled());
        type(login, R.id.edtCode, api.smsCode(phone));
        assertTrue(button.isEnabled());
        click(login, R.id.tvLogin);
        Stage.await(login::isFinishing);
        Stage.next(login, HomeActivity.class);
        assertEquals(user.objectId, App.getInstance().getUserBean().objectId);
    }

    @Test
    public void smsCodeLoginRules() throws Exception {
        String phone = Stage.phone();
        Account.named(phone, "secret1");
        LoginActivity login = login();
        click(login, R.id.tvLoginType);
        TextView button = view(login, R.id.tvLogin);
        // A seven-digit number fails the phone check on tap, and even with a full six-digit code
        // the button stays disabled.
        type(login, R.id.edtUserAuth, "1234567");
        click(login, R.id.tvSendCode);
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.edtCode, "123456");
        assertFalse("an invalid phone", button.isEnabled());
        // Running the looper lets any queued work run, so the null code afterwards shows none was
        // sent to that number.
        ShadowLooper.idleMainLooper();
        assertNull(api.smsCode("1234567"));

        type(login, R.id.edtUserAuth, phone);
        click(login, R.id.tvSendCode);
        // Waits for both the code held by the server and the success toast before a code is typed.
        Stage.await(() -> api.smsCode(phone) != null && "发送成功!".equals(toast()));
        // A six-digit code that always differs from the one sent: 111111 if that was 000000,
        // otherwise 000000.
        String wrong = api.smsCode(phone).equals("000000") ? "111111" : "000000";
        type(login, R.id.edtCode, wrong);
        click(login, R.id.tvLogin);
        Stage.await(() -> "验证码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertNull(App.getInstance().getUserBean());
    }

    @Test
    public void qqLoginCancelsAndWeChatLoginOpensHome() throws Exception {
        final LoginActivity login = login();
        // ivLoginQQ with no profile set ends in the 取消了 toast and no signed-in user.
        click(login, R.id.ivLoginQQ);
        Stage.await(() -> "取消了".equals(toast()));
        assertNull(App.getInstance().getUserBean());

        Map<String, String> profile = new HashMap<>();
        profile.put("openid", "wx-" + Stage.phone());
        profile.put("name", "微信跑者");
        profile.put("gender", "男");
        profile.put("province", "江苏");
        profile.put("city", "南京");
        profile.put("access_token", "t0k3n");
        // The profile given to UMShareAPI.setNextProfile is what the ivLoginWX tap is expected to
        // bring back; its openid is built from Stage.phone.
        UMShareAPI.setNextProfile(profile);
        click(login, R.id.ivLoginWX);
        Stage.await(login::isFinishing);
        Stage.next(login, HomeActivity.class);
        UserBean user = App.getInstance().getUserBean();
        assertEquals("微信跑者", user.nickname);
        // The gender 男 from the profile is stored as sex 1, and the server records the user's
        // platform as wx.
        assertEquals(1, user.sex);
        assertEquals("wx", Account.server(user.objectId).get("platform").getAsString());
    }

    @Test
    public void showHidePasswordOnLoginRegisterAndForget() throws Exception {
        LoginActivity login = login();
        click(login, R.id.tvRegister);
        // Both screens are opened from the same login screen; each Stage.next call takes the
        // screen the preceding tap started.
        RegisterActivity register = Stage.next(login, RegisterActivity.class);
        click(login, R.id.tvForget);
        ForgetActivity forget = Stage.next(login, ForgetActivity.class);
        for (android.app.Activity screen : new android.app.Activity[]{login, register, forget}) {
            EditText password = (EditText) screen.findViewById(R.id.edtPassword);
            assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
            boolean shown = false;
            // Three taps on ivPswEye: after each tap the eye is selected exactly when the text is
            // still masked, and from the second tap on the shown state must flip from the previous
            // one.
            for (int tap = 0; tap < 3; tap++) {
                click(screen, R.id.ivPswEye);
                boolean now = password.getTransformationMethod() instanceof HideReturnsTransformationMethod;
                assertEquals("the eye tells the state", !now, screen.findViewById(R.id.ivPswEye).isSelected());
                if (tap > 0) assertTrue("each tap toggles", now != shown);
                shown = now;
            }
        }
    }
}
