/*
 * Fetches the government-side settings for a region path. The result is a raw JsonElement, so
 * callers read its keys by name.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.GovSettingApi;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 政府端设置
 */
public interface IGovSettingApiNet {
    @GET(GovSettingApi.GOV_SETTING_GET_BY_GEO_PATH)
    Observable<RetrofitResult<JsonElement>> getByGeoPath(@QueryMap Map<String, Object> params);
}
