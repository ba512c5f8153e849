/*
 * Holds one process-wide Retrofit setup for one server, together with the four API service proxies
 * created from it. getInstance with arguments builds the instance only on the first call and
 * ignores the arguments afterwards. switchServer always replaces the instance, so callers must
 * fetch services again from the new one. The no-argument getInstance returns null until one of
 * those two has run.
 */
package com.dradabex.ymlibrary.utils.net.retrofit;

import android.content.Context;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.dradabex.ymlibrary.constant.server.ServerIpEnum;
import com.dradabex.ymlibrary.utils.net.apiNet.IAccountApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IBehaviorApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IEnterpriseApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitNetClient {
    private IAccountApiNet mAccountApiNet;
    private IEnterpriseApiNet mEnterpriseApiNet;
    private IProjectApiNet mProjectApiNet;
    private IBehaviorApiNet mBehaviorApiNet;
    private ServerIpEnum mServerIpEnum;
    private static RetrofitNetClient mInstance;

    /**
     * The base URL comes from the enum at construction time, and all four services share this one
     * client and Retrofit object.
     */
    private RetrofitNetClient(Context context, ServerIpEnum serverIpEnum) {
        mServerIpEnum = serverIpEnum;

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        //加入拦截器
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .retryOnConnectionFailure(true)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(mServerIpEnum.getServerIpStr())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mAccountApiNet=retrofit.create(IAccountApiNet.class);
        mEnterpriseApiNet=retrofit.create(IEnterpriseApiNet.class);
        mProjectApiNet=retrofit.create(IProjectApiNet.class);
        mBehaviorApiNet=retrofit.create(IBehaviorApiNet.class);
    }

    /**
     * An existing instance is returned as is, even when serverIpEnum differs from the one it was
     * built with.
     */
    public static RetrofitNetClient getInstance(Context context, ServerIpEnum ServerIpEnum) {
        if (mInstance == null) {
            mInstance = new RetrofitNetClient(context, ServerIpEnum);
        }
        return mInstance;
    }

    public static RetrofitNetClient getInstance() {
        return mInstance;
    }

    /**
     * clearSessionToken runs on the old instance before it is dropped. Anyone still holding its
     * service proxies keeps sending to the old server.
     */
    public static void switchServer(Context context, ServerIpEnum serverIpEnum) {
        if (mInstance != null) {
            mInstance.clearSessionToken();
            mInstance = null;
        }
        mInstance = new RetrofitNetClient(context, serverIpEnum);
    }

    public IAccountApiNet getAccountApiNet() {
        return mAccountApiNet;
    }

    public IEnterpriseApiNet getEnterpriseApiNet() {
        return mEnterpriseApiNet;
    }

    public IProjectApiNet getProjectApiNet() {
        return mProjectApiNet;
    }

    public IBehaviorApiNet getBehaviorApiNet() {
        return mBehaviorApiNet;
    }

    public ServerIpEnum getServerIpEnum() {
        return mServerIpEnum;
    }

    /**
     * Only the stored value changes; services already created keep the base URL they were built
     * with, and switchServer is what builds services for a new server.
     */
    public void setServerIpEnum(ServerIpEnum serverIpEnum) {
        mServerIpEnum = serverIpEnum;
    }

    public void clearSessionToken() {
    }
}
