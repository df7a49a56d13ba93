package com.talvefen.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.stub.ApiServer;
import com.talvefen.stub.DeviceServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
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

    /** Starts the servers once and sets talvefen.server; call it from @BeforeClass. */
    public static synchronized ApiServer servers() {
        if (api == null) {
            api = ApiServer.start(0);
            try {
                DeviceServer.start(9898);
            } catch (IllegalStateException inUse) {
                // another run on this machine serves the device's port already
            }
            System.setProperty("talvefen.server", "127.0.0.1:" + api.port());
        }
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

    /** The activity the given one started last, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("started " + intent, intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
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

    private Stage() {
    }
}
