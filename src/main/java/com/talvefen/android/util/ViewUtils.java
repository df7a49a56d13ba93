/*
 * Static helpers for views, windows and fragments that read platform resources, hidden system
 * properties and window flags. None keeps any state, and each acts only on the objects passed in.
 */
package com.talvefen.android.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class ViewUtils {

    /**
     * Takes the view out of touch, focus and accessibility; the empty description and, from API
     * 16, the not-important flag keep screen readers from announcing it.
     */
    public static void disableInteraction(View view) {
        view.setClickable(false);
        view.setFocusable(false);
        view.setContentDescription("");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static boolean hasNavigationBar(Context context) {

        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // Looks up the framework's config_showNavigationBar boolean by name; an id of 0 means it
        // does not exist, and the default false stands.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        // 系统属性 qemu.hw.mainkeys 可覆盖上面的配置
        try {
            // SystemProperties is a hidden class, so it is reached by reflection; any failure is
            // swallowed and the resource-based answer is kept.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }

    public static final View inflateView(int res, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the caller must add
        // the returned view itself.
        return LayoutInflater.from(parent.getContext()).inflate(res, parent,
                false);
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Returns 0 when the framework has no status_bar_height dimension.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static boolean isFullScreen(Activity activity) {
        // True only when FLAG_FULLSCREEN is set in the window's current attributes.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * Adds showFragment the first time, tagged with its simple class name, and shows it after
     * that. It then hides every visible fragment of a different class, so the array may include
     * showFragment itself.
     */
    public static void switchFragment(FragmentManager fragmentManager, int res, Fragment showFragment, Fragment[] hideFragments) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (!showFragment.isAdded()) {
            ft.add(res, showFragment, showFragment.getClass().getSimpleName());
        } else {
            ft.show(showFragment);
        }
        for (int i = 0; i < hideFragments.length; i++) {
            if (!showFragment.getClass().equals(hideFragments[i].getClass()) && hideFragments[i].isVisible()) {
                ft.hide(hideFragments[i]);
            }
        }
        // Lets the switch run after onSaveInstanceState without throwing, though the change can be
        // lost if the state is restored.
        ft.commitAllowingStateLoss();
    }
}
