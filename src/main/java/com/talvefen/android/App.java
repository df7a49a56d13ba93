package com.talvefen.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.lzy.okgo.OkGo;
import com.talvefen.android.base.BaseApp;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.SoundPlayer;
import com.talvefen.base.util.CacheUtils;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The application: holds the signed-in user and the last location fix, and sets up the cache,
 * the HTTP client and the sound player before the first activity starts.
 */
public class App extends BaseApp {
    /**
     * The one setting: "host:port" of this machine's stand-in servers (system property
     * talvefen.server, read at start). Set, the API, Baidu, Qiniu, picture and device calls go
     * there; unset, the code's own addresses stand.
     */
    private static String SERVER;

    private static App instance;
    /**
     * Receives what DemoIntentService posts: what = 1 carries the push client id, what = 0 a
     * transmitted payload, both as the String obj.
     */
    private static Handler pushHandler;

    private UserBean user;
    private LatLng location;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        pushHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                Log.i("App", (msg.what == 1 ? "push client id: " : "push payload: ") + msg.obj);
                return true;
            }
        });
        // The cache comes first: BaseActivity reads the language from it, and the user below.
        CacheUtils.init(this);
        SERVER = System.getProperty("talvefen.server");
        OkHttpClient client = createHttpClient();
        OkGo.getInstance().setOkHttpClient(client);
        if (SERVER != null) {
            // Glide's pictures go through the same client, so the setting reaches the picture hosts.
            Glide.get(this).register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
        }
        SoundPlayer.getInstance().init(this);
        // Sets the user when one was saved at login.
        CommonUtils.hasUserInfo();
    }

    /**
     * The one client every OkGo request goes through.
     */
    private OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (SERVER != null) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    HttpUrl url = request.url();
                    String host = url.host();
                    if (host.startsWith("203.0.113.") || host.equals("aip.baidubce.com")
                            || host.equals("image.media-host.example") || host.equals("image.example")) {
                        HttpUrl server = HttpUrl.parse("http://" + SERVER);
                        url = url.newBuilder().scheme("http").host(server.host()).port(server.port()).build();
                        request = request.newBuilder().url(url).build();
                    }
                    return chain.proceed(request);
                }
            });
        }
        return builder.build();
    }

    /**
     * The Qiniu uploader: with the setting, it uploads to this machine's server.
     */
    public static com.qiniu.android.storage.UploadManager uploader() {
        if (SERVER == null) {
            return new com.qiniu.android.storage.UploadManager();
        }
        return new com.qiniu.android.storage.UploadManager(new com.qiniu.android.storage.Configuration.Builder()
                .zone(new com.qiniu.android.common.FixedZone(new String[]{SERVER})).useHttps(false).build());
    }

    /**
     * The body-measurement device's host: with the setting, this machine.
     */
    public static String deviceHost(String host) {
        return SERVER == null ? host : SERVER.substring(0, SERVER.lastIndexOf(':'));
    }

    public static void postMessage(Message message) {
        pushHandler.sendMessage(message);
    }

    /**
     * Not named getUser, which Context already has with another return type.
     */
    public UserBean getUserBean() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }
}
