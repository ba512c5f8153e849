/*
 * Retrofit GET endpoints that read the system version, check for app updates, and fetch resource
 * data and the server list. Each returns an Observable that sends its query map as URL parameters.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.google.gson.JsonElement;
import com.dradabex.ymlibrary.data.model.resource.AppVersion;
import com.dradabex.ymlibrary.data.model.resource.ServerBean;
import com.dradabex.ymlibrary.data.model.resource.SystemVersion;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 系统资源
 */
public interface ISystemResourceApiNet {

    @GET("/apiV2/resource/systemVersion")
    Observable<RetrofitResult<SystemVersion>> getSystemVersion(@QueryMap Map<String, String> params);

    /**
     * Takes Object values, each turned into query text with toString, and decodes the reply into
     * AppVersion.
     */
    @GET("/apiV2/androidRepository/check")
    Observable<RetrofitResult<AppVersion>> checkAppVersion(@QueryMap Map<String, Object> params);

    @GET("/apiV2/resource/systemResource")
    Observable<RetrofitResult<JsonElement>> getSystemResource(@QueryMap Map<String, Object> params);

    @GET("/apiV2/resource/getByType")
    Observable<RetrofitResult<JsonElement>> getResourceType(@QueryMap Map<String, Object> params);

    @GET("/apiV2/resource/versions")
    Observable<RetrofitResult<JsonElement>> apiV2_resource_versions(@QueryMap Map<String, Object> params);

    @GET("/apiV2/resource/getServers")
    Observable<RetrofitResult<List<ServerBean>>> getServers(@QueryMap Map<String, String> params);

    /**
     * Uses the same systemResource path as getSystemResource, but under the apis prefix instead of
     * apiV2. Both return the payload as a raw JsonElement for the caller to interpret.
     */
    @GET("/apis/resource/systemResource")
    Observable<RetrofitResult<JsonElement>> apis_resource_systemResource(@QueryMap Map<String, Object> params);
}
