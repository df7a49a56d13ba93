/*
 * Static facade over a single shared Gson instance, so every conversion made through this class
 * uses the same settings. The instance lives in a nested holder class and is built the first time
 * any method calls getGson. JVM class initialization makes that a one-time, thread-safe creation
 * without locks. Each overload only forwards to the matching Gson method and lets its exceptions
 * propagate.
 */
package com.talvefen.android.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

public class GsonUtils {
    private static Gson getGson() {
        return GsonUtils.GsonHolder.gson;
    }

    public static <T> T fromJson(String json, Class<T> clazz) throws JsonIOException, JsonSyntaxException {
        return getGson().fromJson(json, clazz);
    }

    /**
     * Takes a Type for generic targets such as a List of beans, where a Class cannot carry the
     * element type.
     */
    public static <T> T fromJson(String json, Type type) {
        return getGson().fromJson(json, type);
    }

    public static <T> T fromJson(JsonReader reader, Type type) throws JsonIOException, JsonSyntaxException {
        return getGson().fromJson(reader, type);
    }

    public static <T> T fromJson(Reader reader, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return getGson().fromJson(reader, classOfT);
    }

    public static <T> T fromJson(Reader reader, Type type) throws JsonIOException, JsonSyntaxException {
        return getGson().fromJson(reader, type);
    }

    public static String toJson(Object src) {
        return getGson().toJson(src);
    }

    public static String toJson(Object src, Type type) {
        return getGson().toJson(src, type);
    }

    private static class GsonHolder {
        private static Gson gson = (new GsonBuilder()).disableHtmlEscaping().create();

        private GsonHolder() {
        }
    }
}
