/*
 * Drives the password reset screen reached from LoginActivity's tvForget. One test does a full
 * reset with the SMS code read back from the api server; after it, the new password signs in and
 * the old one is refused. The other covers a malformed phone, an unregistered phone and a wrong
 * code. The api server is started once per class and kept in a static field so tests can read the
 * codes it sent.
 */
package com.talvefen.android.account;

import static com.talvefen.android.Stage.click;
import static com.talvefen.android.Stage.toast;
import static com.talvefen.android.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.ui.home.HomeActivity;
import com.talvefen.android.ui.user.ForgetActivity;
import com.talvefen.android.ui.user.LoginActivity;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.stub.ApiServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgetTest extends Stage.Tidy {
    private static ApiServer api;

    @BeforeClass
    public static void servers() {
        api = Stage.servers();
    }

    private static ForgetActivity forget() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tvForget);
        return Stage.next(login, ForgetActivity.class);
    }

    @Test
    public void forgotPasswordThenLoginWithTheNewOne() throws Exception {
        final String phone = Stage.phone();
        Account.named(phone, "secret1");
        final ForgetActivity forget = forget();
        type(forget, R.id.edtUserAuth, phone);
        click(forget, R.id.tvSendCode);
        // The send button turning disabled is the sign that the code request went out; only then
        // is the code read.
        Stage.await(() -> !forget.findViewById(R.id.tvSendCode).isEnabled());
        type(forget, R.id.edtCode, api.smsCode(phone));
        type(forget, R.id.edtPassword, "newpass1");
        click(forget, R.id.tvRegister);
        Stage.await(forget::isFinishing);
        assertEquals("密码已重置", toast());

        final LoginActivity login = Stage.next(forget, LoginActivity.class);
        type(login, R.id.edtUserAuth, phone);
        type(login, R.id.edtPassword, "newpass1");
        click(login, R.id.tvLogin);
        Stage.await(login::isFinishing);
        Stage.next(login, HomeActivity.class);
        // The old password, signed as the app signs it with CommonUtils.sportSignature, must now
        // get code 401 from applogin.
        assertEquals(401, Stage.post("/api/user/applogin", "platform", "app", "username", phone,
                "password", CommonUtils.sportSignature("secret1")).get("code").getAsInt());
    }

    @Test
    public void forgetRules() throws Exception {
        final String phone = Stage.phone();
        final ForgetActivity forget = forget();
        // Prefixing a digit makes the number one digit too long; the toast is read without
        // waiting, so the rejection happens on the tap itself.
        type(forget, R.id.edtUserAuth, "1" + phone);
        click(forget, R.id.tvSendCode);
        assertEquals("请输入正确的手机号", toast());

        type(forget, R.id.edtUserAuth, phone);
        click(forget, R.id.tvSendCode);
        Stage.await(() -> "该手机号未注册".equals(toast()));
        // An unregistered number gets no code.
        assertNull(api.smsCode(phone));

        Account.named(phone, "secret1");
        click(forget, R.id.tvSendCode);
        Stage.await(() -> api.smsCode(phone) != null);
        // Picks a code that can't match: 111111 when the real one is 000000, otherwise 000000.
        type(forget, R.id.edtCode, api.smsCode(phone).equals("000000") ? "111111" : "000000");
        type(forget, R.id.edtPassword, "newpass1");
        click(forget, R.id.tvRegister);
        Stage.await(() -> "验证码错误".equals(toast()));
        assertFalse(forget.isFinishing());
        // The failed reset leaves the original password working, so applogin still answers 200.
        assertEquals(200, Stage.post("/api/user/applogin", "platform", "app", "username", phone,
                "password", CommonUtils.sportSignature("secret1")).get("code").getAsInt());
    }
}
