// Stand-in for OkGo's HttpParams: request parameters, several values per key allowed.
package com.lzy.okgo.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();

    /**
     * Adds the value under the key; with isReplace true it replaces the values the key had. A null
     * value is not sent.
     */
    public void put(String key, String value, boolean... isReplace) {
        if (value == null) return;
        List<String> values = urlParamsMap.get(key);
        if (values == null) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        if (isReplace.length > 0 && isReplace[0]) {
            values.clear();
        }
        values.add(value);
    }
}
