package com.talvefen.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.stub.ApiServer;
import com.talvefen.stub.DeviceServer;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Test support: the API and device stand-ins run in this JVM (the API on a free port) and the app's one setting points
 * at them before Robolectric creates App from the manifest; helpers wait for answers and sign a user up through the API.
 */
public final class Stage {
    private static ApiServer api;
    private static int phones;

    /**
     * Starts the servers once and sets talvefen.server; call it from @BeforeClass. A test class in another Robolectric
     * sandbox (another graphics mode) has its own Stage and server, so the setting is set again for each class.
     */
    public static synchronized ApiServer servers() {
        if (api == null) {
            api = ApiServer.start(0);
            try {
                DeviceServer.start(9898);
            } catch (IllegalStateException inUse) {
                // another run on this machine serves the device's port already
            }
        }
        System.setProperty("talvefen.server", "127.0.0.1:" + api.port());
        return api;
    }

    /** Idles the main looper until cond holds: HTTP answers come back from OkHttp's threads. */
    public static void await(Callable<Boolean> cond) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.call()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> shown = new java.util.ArrayList<>();

    /** The activity the given one started last, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("started " + intent, intent != null && type.getName().equals(intent.getComponent().getClassName()));
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shown.add(controller);
        return controller.get();
    }

    /** Destroys the screens next() showed, as leaving them would: their timers and bus listeners end with the test. */
    public static void destroyShown() {
        for (org.robolectric.android.controller.ActivityController<?> controller : shown) {
            Activity screen = controller.get();
            // screens of an earlier test belong to its application, which Robolectric has torn down
            if (screen.getApplication() == RuntimeEnvironment.getApplication() && !screen.isDestroyed()) {
                screen.finish();
                controller.pause().stop().destroy();
            }
        }
        shown.clear();
    }

    /** A new phone number for each user a test makes. */
    public static synchronized String phone() {
        return String.format("139%08d", ++phones);
    }

    /** Registers a user with the API as RegisterActivity does. */
    public static UserBean register(String phone, String password) throws Exception {
        post("/api/sms/register", "mobile", phone);
        JsonObject data = post("/api/user/check", "mobile", phone, "password", CommonUtils.sportSignature(password),
                "code", api.smsCode(phone)).getAsJsonObject("data");
        return new com.google.gson.Gson().fromJson(data, UserBean.class);
    }

    /** Registers a user and signs them in as the login callbacks do. */
    public static UserBean signUp(String phone, String password) throws Exception {
        UserBean user = register(phone, password);
        CommonUtils.saveUserInfo(user);
        return user;
    }

    public static JsonObject post(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request request = new Request.Builder().url("http://127.0.0.1:" + api.port() + path).post(form.build()).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        return new JsonParser().parse(body).getAsJsonObject();
    }

    /** Draws a shown view into target/screens/NAME.png. */
    public static void screenshot(View view, String name) throws Exception {
        assertTrue("not laid out", view.getWidth() > 0 && view.getHeight() > 0);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + name + " -> " + file.getPath());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ButterKnife's click forwarders drop clicks until a posted runnable re-enables them; a test that ends before it
     * runs leaves them off, so this turns them on, as a device's running looper leaves them.
     */
    public static void clickable() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap on a view as a user gives it, with the main looper idled before and after as a device's runs between taps. */
    public static void click(View view) {
        clickable();
        idle();
        view.performClick();
        idle();
    }

    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast (null if none): the screens' own toast view (BaseActivity), or a plain text toast. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View text = toast.getView() == null ? null : toast.getView().findViewById(R.id.tvToastText);
        return text != null ? ((TextView) text).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** The row view at the adapter position, the list laid out tall enough to bind it. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Hands the result the started activity set back to its caller. */
    public static void returnResult(Activity caller, Activity started) {
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        idle();
    }

    /** What the gallery stand-in hands back: one small PNG of that name in the app's cache dir. */
    public static List<Photo> photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Collections.singletonList(new Photo(file.getName(), file.getPath()));
    }

    /** A GPS fix as the device's receiver gives it, with the city and satellite count the AMap stand-in reads. */
    public static void fix(double lat, double lng, String city, int satellites) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Bundle extras = new Bundle();
        extras.putString("city", city);
        extras.putInt("satellites", satellites);
        location.setExtras(extras);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
        idle();
    }

    /**
     * A test class whose tests start with clicks enabled and leave nothing behind for the next: what the last click
     * posted runs (ButterKnife's click debouncer re-enables itself that way), the screens next() showed are destroyed, answers still in flight are
     * cancelled and the event bus starts afresh, so no screen of this test acts in the next one.
     */
    public abstract static class Tidy {
        @org.junit.Before
        public void clicksEnabled() {
            clickable();
        }

        @After
        public void tidy() throws Exception {
            idle();
            destroyShown();
            com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        }
    }

    private Stage() {
    }
}
