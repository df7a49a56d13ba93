/*
 * Signs a user up, then logs out from SettingActivity's llLogout row. The dialog's negative button
 * leaves the screen open; the positive one finishes it, opens LoginActivity, clears the local user
 * and removes the user's token on the server.
 */
package com.talvefen.android.account;

import static com.talvefen.android.Stage.click;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.setting.SettingActivity;
import com.talvefen.android.ui.user.LoginActivity;
import com.talvefen.android.util.CommonUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends Stage.Tidy {
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    @Test
    public void logoutFromSettingsBackToLogin() throws Exception {
        UserBean user = Stage.signUp(Stage.phone(), "secret1");
        // Signing up gives the server-side user a token, which logout must remove.
        assertTrue(Account.server(user.objectId).has("token"));
        final SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.llLogout);
        // Stage.dialog returns the confirmation the tap showed; NEGATIVE must leave the settings
        // screen open.
        MaterialDialog dialog = (MaterialDialog) Stage.dialog();
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(setting.isFinishing());

        click(setting, R.id.llLogout);
        ((MaterialDialog) Stage.dialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Stage.await(setting::isFinishing);
        Stage.next(setting, LoginActivity.class);
        assertNull(App.getInstance().getUserBean());
        // Both the in-memory bean and the user info checked by CommonUtils.hasUserInfo are
        // cleared.
        assertFalse(CommonUtils.hasUserInfo());
        assertFalse(Account.server(user.objectId).has("token"));
    }
}
