/*
 * Builds one OkHttp client with a session-token interceptor, plus a Retrofit builder with the
 * RxJava2 adapter, and creates API service proxies from them. The client, builder and last base
 * URL are static, so each new instance rebuilds them for all instances. A base URL must be set
 * first, through getApiService(String, Class) or switchService, because building without one
 * fails.
 */
package com.dradabex.ymlibrary.utils.net.retrofit;

import android.util.Log;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    private static final String TAG = RetrofitHelper.class.getSimpleName();

    private static OkHttpClient sOkHttpClient;
    private static Retrofit.Builder sBuilder;
    private static String mBaseUrl;

    /**
     * Exceptions are only printed, so a failure leaves the static client and builder as they were,
     * null on a first call.
     */
    private synchronized void init(String token) {
        try {
            SessionTokenInterceptor sessionTokenInterceptor = new SessionTokenInterceptor(token);
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            sOkHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(httpLoggingInterceptor)
                    .addInterceptor(sessionTokenInterceptor)
                    .retryOnConnectionFailure(true)
                    .build();
            sBuilder = new Retrofit.Builder()
                    .client(sOkHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RetrofitHelper(String token) {
        init(token);
    }

    public <T> T getApiService(String baseUrl, Class<T> tClass) {
        mBaseUrl = baseUrl;
        return sBuilder.baseUrl(baseUrl).build().create(tClass);
    }

    public <T> T getApiService(Class<T> tClass) {
        return sBuilder.build().create(tClass);
    }

    /**
     * Retrofit's builder rejects an invalid URL, and the error is only logged. mBaseUrl is not
     * updated, so getBaseUrl keeps reporting the URL from the last getApiService(String, Class)
     * call.
     */
    public synchronized void switchService(String baseUrl) {
        try {
            sBuilder.baseUrl(baseUrl);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "switchService: 切换服务器异常"+e.getMessage() );
        }
    }

    public synchronized void setSessionInterceptor(String token) {
        try {
            SessionTokenInterceptor sessionTokenInterceptor = new SessionTokenInterceptor(token);
            // The new client keeps the old client's interceptors and adds a second token
            // interceptor after them. It runs later and replaces the same query parameter, so its
            // token wins.
            OkHttpClient.Builder newOkhttpClientBuilder=sOkHttpClient.newBuilder().addInterceptor(sessionTokenInterceptor);
            // Only the shared builder changes; services created before this call keep their old
            // client.
            sBuilder.client(newOkhttpClientBuilder.build()).build();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "setSessionInterceptor: 拦截添加Token异常"+e.getMessage() );
        }
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }
}
