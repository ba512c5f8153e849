/*
 * Plugs Gson into Retrofit as a converter factory: for each body type Retrofit asks about, it gets
 * a TypeAdapter from the held Gson and wraps it in this package's response or request converter.
 * Neither method returns null, so once registered this factory claims every body type ahead of any
 * factory added after it.
 */
package com.dradabex.ymlibrary.utils.net.retrofit;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterNotNullFactory extends Converter.Factory {
    /** Create an instance using a default {@link Gson} instance for conversion. */
    public static GsonConverterNotNullFactory create() {
        return create(new Gson());
    }

    /** Create an instance using {@code gson} for conversion. */
    public static GsonConverterNotNullFactory create(Gson gson) {
        // A null Gson is rejected at creation rather than failing later on the first conversion.
        if (gson == null) throw new NullPointerException("gson==null");
        return new GsonConverterNotNullFactory(gson);
    }

    private final Gson gson;

    private GsonConverterNotNullFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public @Nullable Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                      Annotation[] annotations, Retrofit retrofit) {
        // getAdapter throws for a type Gson cannot handle, and that error surfaces when Retrofit
        // resolves the service method.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverterNotNull<>(gson, adapter);
    }

    @Override
    public @Nullable Converter<?, RequestBody> requestBodyConverter(Type type,
                                                                    Annotation[] parameterAnnotations,
                                                                    Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverterNotNull<>(gson, adapter);
    }
}
