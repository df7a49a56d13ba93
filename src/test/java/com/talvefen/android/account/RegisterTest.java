/*
 * Covers sign-up from LoginActivity's tvRegister: the user enters a phone, the SMS code read from
 * the api server and a password. The profile screen follows, where an avatar, nickname and sex are
 * set and then checked on the server and in App's user bean. Other tests cover the rules for a bad
 * phone, a short password and a wrong code, and RegisterEditActivity refusing to complete without
 * an avatar.
 */
package com.talvefen.android.account;

import static com.talvefen.android.Stage.click;
import static com.talvefen.android.Stage.toast;
import static com.talvefen.android.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.user.LoginActivity;
import com.talvefen.android.ui.user.RegisterActivity;
import com.talvefen.android.ui.user.RegisterEditActivity;
import com.talvefen.stub.ApiServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends Stage.Tidy {
    private static ApiServer api;

    @BeforeClass
    public static void servers() {
        api = Stage.servers();
    }

    private static RegisterActivity register() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tvRegister);
        return Stage.next(login, RegisterActivity.class);
    }

    @Test
    public void registerThenCompleteProfile() throws Exception {
        final String phone = Stage.phone();
        final RegisterActivity register = register();
        type(register, R.id.edtUserAuth, phone);
        click(register, R.id.tvSendCode);
        // Waits until the send button is disabled, the sign the code request went out, before
        // reading the code.
        Stage.await(() -> !register.findViewById(R.id.tvSendCode).isEnabled());
        type(register, R.id.edtCode, api.smsCode(phone));
        type(register, R.id.edtPassword, "secret1");
        click(register, R.id.tvRegister);
        Stage.await(register::isFinishing);
        // a new user has no nickname: the profile is completed first
        final RegisterEditActivity edit = Stage.next(register, RegisterEditActivity.class);
        UserBean user = App.getInstance().getUserBean();
        // The profile screen gets the signed-in user through the extra_mdoel extra; the objectIds
        // must match.
        assertEquals(user.objectId, ((UserBean) edit.getIntent().getSerializableExtra("extra_mdoel")).objectId);

        // EasyPhotos.setNextResult sets the photos the avatar tap receives, so it has to come
        // before the tap.
        EasyPhotos.setNextResult(Stage.photo("avatar.png"));
        click(edit, R.id.rivUserAvatar);
        type(edit, R.id.edtNickname, "新跑者");
        click(edit, R.id.llUserSex);
        Dialog sex = Stage.dialog();
        // tvFemale then tvConfirm: the row shows 女, and the server ends up holding sex 2.
        sex.findViewById(R.id.tvFemale).performClick();
        sex.findViewById(R.id.tvConfirm).performClick();
        assertEquals("女", ((TextView) edit.findViewById(R.id.tvSex)).getText().toString());
        click(edit, R.id.tvComplete);
        Stage.await(edit::isFinishing);

        JsonObject held = Account.server(user.objectId);
        assertEquals("新跑者", held.get("nickname").getAsString());
        assertEquals(2, held.get("sex").getAsInt());
        // The server keeps the avatar under a name ending in .png, the picked file's type.
        assertTrue(held.get("avatar").getAsString(), held.get("avatar").getAsString().endsWith(".png"));
        assertEquals("新跑者", App.getInstance().getUserBean().nickname);

        // the new password logs in
        assertEquals(200, Stage.post("/api/user/applogin", "platform", "app", "username", phone,
                "password", com.talvefen.android.util.CommonUtils.sportSignature("secret1")).get("code").getAsInt());
    }

    @Test
    public void registerRules() throws Exception {
        final String phone = Stage.phone();
        final RegisterActivity register = register();
        // Replacing the first digit with 2 keeps the length but is rejected on tap, and no code
        // reaches that number.
        type(register, R.id.edtUserAuth, "2" + phone.substring(1));
        click(register, R.id.tvSendCode);
        assertEquals("请输入正确的手机号", toast());
        assertNull(api.smsCode("2" + phone.substring(1)));

        type(register, R.id.edtUserAuth, phone);
        click(register, R.id.tvSendCode);
        Stage.await(() -> api.smsCode(phone) != null);
        // A five-character password fails on tap with the 密码长度不足 toast, read without waiting, even
        // with the right code.
        type(register, R.id.edtPassword, "12345");
        type(register, R.id.edtCode, api.smsCode(phone));
        click(register, R.id.tvRegister);
        assertEquals("密码长度不足", toast());

        type(register, R.id.edtPassword, "secret1");
        // The password is now long enough, but the code can't match the sent one, so 验证码错误 is
        // shown and nobody is signed in.
        type(register, R.id.edtCode, api.smsCode(phone).equals("000000") ? "111111" : "000000");
        click(register, R.id.tvRegister);
        Stage.await(() -> "验证码错误".equals(toast()));
        assertFalse(register.isFinishing());
        assertNull(App.getInstance().getUserBean());
    }

    @Test
    public void completeProfileNeedsAnAvatar() throws Exception {
        UserBean user = Stage.signUp(Stage.phone(), "secret1");
        // Opens the profile screen directly, passing the user in the same extra_mdoel extra that
        // registration uses.
        ActivityController<RegisterEditActivity> controller = Robolectric.buildActivity(RegisterEditActivity.class,
                new android.content.Intent(App.getInstance(), RegisterEditActivity.class).putExtra("extra_mdoel", user)).setup();
        RegisterEditActivity edit = controller.get();
        type(edit, R.id.edtNickname, "无头像");
        click(edit, R.id.tvComplete);
        // No photo was picked, so completing fails at once with the 请选择头像图片 toast and the screen
        // stays open.
        assertEquals("请选择头像图片", toast());
        assertFalse(edit.isFinishing());
        controller.destroy(); // it listens for upload events on the bus, as a left screen would not
    }
}
