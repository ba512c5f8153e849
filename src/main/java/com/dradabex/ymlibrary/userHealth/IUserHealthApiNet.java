/*
 * Fetches a person's latest health record. The record comes back untyped as a Map, so Gson gives
 * JSON numbers as Double and nested objects as maps.
 */
package com.dradabex.ymlibrary.userHealth;

import com.dradabex.ymlibrary.constant.api.UserHealthApi;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 健康
 */
public interface IUserHealthApiNet {
    @GET(UserHealthApi.USER_HEALTH_LAST_BY_ID_NUMBER)
    Observable<RetrofitResult<Map<String, Object>>> getLastByIdNumber(@QueryMap Map<String, Object> params);
}
