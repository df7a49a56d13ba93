// Stand-in for OkGo's PostRequest: the params go as a form body, or the body is the JSON given to upJson.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest<T> upJson(JSONObject json) {
        return upJson(json.toString());
    }

    public PostRequest<T> upJson(JSONArray json) {
        return upJson(json.toString());
    }

    @Override
    protected okhttp3.Request.Builder buildRequest() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                // With a JSON body the params go into the query string.
                if (json != null) {
                    // OkGo's upJson body drops these params unless isSpliceUrl(true) is set, but
                    // here they always join the query string.
                    urlBuilder.addQueryParameter(entry.getKey(), value);
                } else {
                    form.add(entry.getKey(), value);
                }
            }
        }
        RequestBody body = json != null ? RequestBody.create(JSON, json) : form.build();
        return new okhttp3.Request.Builder().url(urlBuilder.build()).post(body);
    }
}
