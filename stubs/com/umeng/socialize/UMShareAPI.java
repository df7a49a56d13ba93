// Stand-in for Umeng Social's UMShareAPI (sign-in with QQ/WeChat): no platform to sign in with, so it answers cancel unless a test hands it a profile.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI {
    /** The action passed to the listener: fetching the user's profile. */
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> nextProfile;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** The profile that the next sign-in returns (keys such as openid, name, gender); null means cancel. */
    public static void setNextProfile(Map<String, String> profile) {
        nextProfile = profile;
    }

    /** Reports onStart, then, on the main thread, onComplete with the profile handed in, else onCancel. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA media, final UMAuthListener listener) {
        final Map<String, String> profile = nextProfile;
        nextProfile = null;
        listener.onStart(media);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (profile != null) {
                    listener.onComplete(media, ACTION_GET_PROFILE, profile);
                } else {
                    listener.onCancel(media, ACTION_GET_PROFILE);
                }
            }
        });
    }

    /** No platform screen is started, so there is no result to read. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
