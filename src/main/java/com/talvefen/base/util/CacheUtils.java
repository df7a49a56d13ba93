package com.talvefen.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Persistent key-value store on SharedPreferences; objects are kept as JSON. init must run before
 * the first read, which App.onCreate does.
 */
public class CacheUtils {
    private static SharedPreferences preferences;
    private static final Gson gson = new Gson();

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("app_cache", Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key, so the next getObject returns null.
     */
    public static void putObject(String key, Object value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, gson.toJson(value)).apply();
        }
    }

    /**
     * Null when the key was never stored.
     */
    public static <T> T getObject(String key, Class<T> clazz) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, clazz);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    public static void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return preferences.getLong(key, def);
    }
}
