package com.talvefen.android;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.talvefen.android.bean.UserBean;
import com.talvefen.android.ui.home.HomeActivity;
import com.talvefen.android.ui.splash.SplashActivity;
import com.talvefen.android.ui.user.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the stand-in servers, App from the manifest, the launcher (Splash) to Login on a fresh install,
 * a sign-in there to Home and its tabs, then a new start with the user signed in straight to Home. Each screen it shows
 * is saved under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    @Test
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Stage.screenshot(splash.getWindow().getDecorView(), "1-splash");
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        final LoginActivity login = Stage.next(splash, LoginActivity.class);
        Stage.screenshot(login.getWindow().getDecorView(), "2-login");

        // A user registered with the server, with a nickname, signs in with the password.
        String phone = Stage.phone();
        UserBean user = Stage.register(phone, "secret1");
        Stage.post("/api/user/update", "uId", user.objectId, "nickname", "跑者");
        ((EditText) login.findViewById(R.id.edtUserAuth)).setText(phone);
        ((EditText) login.findViewById(R.id.edtPassword)).setText("secret1");
        login.findViewById(R.id.tvLogin).performClick();
        Stage.await(login::isFinishing);
        HomeActivity home = Stage.next(login, HomeActivity.class);
        showTabs(home, "3-home");

        // A new start: the user is signed in.
        splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        home = Stage.next(splash, HomeActivity.class);
        Stage.screenshot(home.getWindow().getDecorView(), "4-home-again");
    }

    private static void showTabs(Activity home, String name) throws Exception {
        int[] tabs = {R.id.llTabSport, R.id.llTabSocial, R.id.llTabUser};
        String[] names = {"sport", "social", "user"};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(300);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Stage.screenshot(home.getWindow().getDecorView(), name + "-" + names[i]);
        }
    }
}
