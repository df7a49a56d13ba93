/*
 * Receives the result of a third-party sign-in and copies the known profile keys from the returned
 * map into a new UserBean. It logs every key with token values masked, then hands the bean to
 * LoginActivity.loginWithUserInfo. Errors and cancels only show a long toast, and onStart does
 * nothing.
 */
package com.talvefen.android.ui.user;

import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.talvefen.android.bean.UserBean;
import com.orhanobut.logger.Logger;

import java.util.Map;

class LoginAuthListener implements UMAuthListener {
    final LoginActivity activity;

    LoginAuthListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        UserBean user = new UserBean();
        // Keys not matched below are only logged. Expected keys that never appear leave their
        // UserBean fields as the new bean set them.
        for (String key : map.keySet()) {
            if (key.equals("country")) {
                user.country = map.get(key);
            }
            if (key.equals("openid")) {
                user.openid = map.get(key);
            }
            if (key.equals("gender")) {
                // Only the exact value "男" maps to 1; any other gender string maps to 2.
                user.sex = map.get(key).equals("男") ? 1 : 2;
            }
            if (key.equals("city")) {
                user.city = map.get(key);
            }
            if (key.equals("profile_image_url")) {
                user.avatar = map.get(key);
            }
            if (key.equals("province")) {
                user.province = map.get(key);
            }
            if (key.equals("name")) {
                user.nickname = map.get(key);
            }
            // 日志中不输出令牌
            String value = map.get(key);
            // The key name is checked case-insensitively, so keys such as "access_token" or
            // "refreshToken" are both logged as "***".
            if (key.toLowerCase().contains("token")) {
                value = "***";
            }
            sb.append(key).append(" : ").append(value).append("\n");
        }
        Logger.d(sb.toString());
        // The bean is passed on even when none of the expected keys were present in the map.
        activity.loginWithUserInfo(user);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        Toast.makeText(activity.activity, "失败：" + throwable . getMessage (), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        Toast.makeText(activity.activity, "取消了", Toast.LENGTH_LONG).show();
    }
}
