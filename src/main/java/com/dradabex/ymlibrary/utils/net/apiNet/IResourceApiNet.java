/*
 * Fetches system resources of a given type with one GET call. The payload stays a Gson
 * JsonElement, so the caller parses whatever shape that type returns.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.SystemResourceApi;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 资源
 */
public interface IResourceApiNet {
    @GET(SystemResourceApi.RESOURCE_TYPE)
    Observable<RetrofitResult<JsonElement>> apiV2_resource_getByType(@QueryMap Map<String, Object> params);
}
