/*
 * Turns an HTTP response body into T by streaming it through a Gson TypeAdapter. A fallback result
 * with code 200 and message "ok" is built once per converter; in the no-stream branch it is
 * serialized and read back through the same adapter.
 */
package com.dradabex.ymlibrary.utils.net.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverterNotNull<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final RetrofitResult<T> mRetrofitResult;

    public GsonResponseBodyConverterNotNull(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
        mRetrofitResult = new RetrofitResult<>();
        mRetrofitResult.setCode(200);
        mRetrofitResult.setMsg("ok");
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        if (value.charStream() != null) {
            JsonReader jsonReader = gson.newJsonReader(value.charStream());
            try {
                return adapter.read(jsonReader);
            } finally {
                // Closing in finally releases the body even when the adapter throws on malformed
                // JSON.
                value.close();
            }
        } else {
            return adapter.fromJson(gson.toJson(mRetrofitResult));
        }
    }
}
