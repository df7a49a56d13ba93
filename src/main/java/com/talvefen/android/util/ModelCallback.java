/*
 * Base for OkGo callbacks. It parses a response body into the model type named by the subclass's
 * generic argument and queues the result to the UI thread through ModelResponseTask, or a BadModel
 * through ModelErrorTask. onStart adds JsonCallback's shared headers to every request, and
 * onSuccess does nothing because delivery happens inside convertResponse.
 */
package com.talvefen.android.util;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.HttpUtils;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.BaseModel;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class ModelCallback<T extends BaseModel> extends AbsCallback<T> {
    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        request.headers(JsonCallback.getHeaders());
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {
    }

    public abstract void handleModel(T model);

    public abstract void handleError(BadModel model);

    @Override
    public T convertResponse(Response response) throws IOException {
        T data = null;
        if (response.code() == 200) {
            // 按子类声明的泛型参数解析返回体
            Type genType = getClass().getGenericSuperclass();
            Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            // Read once, so that the error model can be parsed from the same text.
            String body = response.body().string();
            try {
                data = (T) GsonUtils.fromJson(new JsonReader(new StringReader(body)), type);
                HttpUtils.runOnUiThread(new ModelResponseTask(this, data));
            } catch (Exception e) {
                BadModel badModel = GsonUtils.fromJson(new JsonReader(new StringReader(body)), BadModel.class);
                HttpUtils.runOnUiThread(new ModelErrorTask(this, badModel));
            }
        } else {
            // A status other than 200 skips parsing and reports the HTTP code and message.
            BadModel badModel = new BadModel(response.code(), response.message());
            HttpUtils.runOnUiThread(new ModelErrorTask(this, badModel));
        }
        response.close();
        // data stays null on both error paths.
        return data;
    }
}
