/*
 * Boots the app the way the launcher would and checks where the splash screen sends a new user and
 * a signed-in one. It then checks that a shown screen registers NetworkConnectChangedReceiver for
 * connectivity broadcasts and drops it once destroyed. Servers start once per class through
 * Stage.servers, and the class extends Stage.Tidy like the other test classes here.
 */
package com.talvefen.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.talvefen.android.receiver.NetworkConnectChangedReceiver;

import com.talvefen.android.ui.home.HomeActivity;
import com.talvefen.android.ui.splash.SplashActivity;
import com.talvefen.android.ui.user.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class StartTest extends Stage.Tidy {
    @BeforeClass
    public static void servers() {
        Stage.servers();
    }

    /**
     * Resolves the package's launch intent and requires it to name SplashActivity, then runs the
     * splash through setup. It advances the main looper 1600 ms so delayed work posted within that
     * span runs, and the splash must be finishing afterwards. Callers read the next screen from
     * the returned splash with Stage.next.
     */
    private SplashActivity launch() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper(1600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void freshInstallReachesLogin() {
        Stage.next(launch(), LoginActivity.class);
    }

    @Test
    public void signedInUserReachesHome() throws Exception {
        // Stage.signUp leaves the user signed in, so the same launch ends on HomeActivity instead
        // of LoginActivity.
        Stage.signUp(Stage.phone(), "secret1");
        Stage.next(launch(), HomeActivity.class);
    }

    /**
     * True when any receiver the application holds for this intent is a
     * NetworkConnectChangedReceiver.
     */
    private static boolean watched(Intent change) {
        for (android.content.BroadcastReceiver r : org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(change))
            if (r instanceof NetworkConnectChangedReceiver) return true;
        return false;
    }

    @Test
    public void shownScreenWatchesTheNetworkUntilDestroyed() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        assertTrue(watched(change));
        RuntimeEnvironment.getApplication().sendBroadcast(change);
        Stage.idle();
        login.destroy();
        assertFalse(watched(change));
    }
}
