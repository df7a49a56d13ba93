package com.talvefen.android.util;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Base callback that parses the body into the subclass's type argument as it stands, with no check
 * of a code field, so it also serves replies that are not the app's own, such as the face API's.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    /**
     * The headers every request of the app's API carries; ModelCallback adds them in onStart. No
     * header is shared yet, so the set is empty.
     */
    public static HttpHeaders getHeaders() {
        return new HttpHeaders();
    }

    @Override
    public T convertResponse(Response response) {
        // Needs a direct subclass that names a concrete type argument.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            JsonReader jsonReader = new JsonReader(response.body().charStream());
            return GsonUtils.fromJson(jsonReader, type);
        } finally {
            response.close();
        }
    }
}
