// Stand-in for android-async-http's RequestParams (com.loopj.android.http): form fields in order;
// put replaces a field's values, add appends one more.
package com.loopj.android.http;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

public class RequestParams {
    /**
     * Keeps fields in the order they were first put or added, unlike the library's RequestParams,
     * whose hash maps keep no fixed order.
     */
    private final Map<String, List<String>> mParams = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            List<String> values = new ArrayList<>();
            values.add(value);
            mParams.put(key, values);
        }
    }

    public void add(String key, String value) {
        if (key != null && value != null) {
            mParams.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    FormBody toFormBody() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, List<String>> e : mParams.entrySet()) {
            for (String value : e.getValue()) {
                body.add(e.getKey(), value);
            }
        }
        return body.build();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<String>> e : mParams.entrySet()) {
            for (String value : e.getValue()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(e.getKey()).append('=').append(value);
            }
        }
        return sb.toString();
    }
}
