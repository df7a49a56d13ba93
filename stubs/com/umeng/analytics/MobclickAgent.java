// Stand-in for Umeng analytics' MobclickAgent (the served com.umeng.umsdk:common jar has no stack maps and fails
// verification under Robolectric): it keeps the page being viewed and how many pages were resumed, and sends nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    private static String page;
    private static int resumed;

    public static void onPageStart(String name) {
        page = name;
    }

    public static void onPageEnd(String name) {
        if (name != null && name.equals(page)) {
            page = null;
        }
    }

    public static void onResume(Context context) {
        resumed++;
    }

    public static void onPause(Context context) {
        resumed--;
    }
}
