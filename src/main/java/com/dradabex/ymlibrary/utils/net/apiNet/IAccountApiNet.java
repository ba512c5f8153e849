/*
 * Retrofit endpoints for login codes, login, phone binding, password change, logout and
 * keep-alive. Each is an RxJava Observable that sends its request when subscribed.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.google.gson.JsonElement;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * 登录以及相关
 */
public interface IAccountApiNet {
    @GET("/apis/user/getUserLoginCode")
    Observable<RetrofitResult<String>> getLoginCode(@QueryMap Map<String, String> params);

    /**
     * This call and loginWithPassword return the raw JSON body rather than a RetrofitResult, so
     * callers must parse the reply themselves.
     */
    @POST("/apis/user/loginWithCode")
    Observable<JsonElement> loginWithCode(@Body Map<String, String> params);

    @GET("/apis/user/getBindPhoneCode")
    Observable<RetrofitResult<String>> getBindCode(@QueryMap Map<String, String> params);

    @PUT("/apis/user/bindMyPhone")
    Observable<RetrofitResult<String>> bindPhone(@Body Map<String, String> params);

    @PUT("/apis/user/changeMyPWD")
    Observable<RetrofitResult<String>> modifyPassword(@Body Map<String, String> params);

    @POST("/apis/user/logout")
    Observable<RetrofitResult<String>> logout(@Body Map<String, String> params);

    @POST("/apis/user/login")
    Observable<JsonElement> loginWithPassword(@Body Map<String, String> params);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path. The
     * other paths start with a slash and resolve from the host root.
     */
    @GET("apiV3/token/keepAlive")
    Observable<JsonElement> keepAlive(@QueryMap Map<String, String> params);
}
