package com.talvefen.android.base;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base that keeps the activities that are alive: BaseActivity adds each one in onCreate
 * and removes it in onDestroy.
 */
public class BaseApp extends Application
{
    private static final List<Activity> activities = new ArrayList<>();

    /**
     * An activity already in the list is not added twice.
     */
    public static void addActivity(Activity activity)
    {
        if (!activities.contains(activity))
        {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity)
    {
        activities.remove(activity);
    }
}
