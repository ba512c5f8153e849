/*
 * Declares one Retrofit GET endpoint that sends a string map as URL query parameters and keeps the
 * reply payload as a raw Gson JsonElement tree.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.google.gson.JsonElement;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface GzzApiNet {

    @GET("/apiV2/qOrder/govReport")
    Observable<RetrofitResult<JsonElement>> getQorderGovReport(@QueryMap Map<String, String> params);

}
