package com.dradabex.ymlibrary.utils.net.apiNet;

import com.google.gson.JsonElement;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 企业
 */
public interface IEnterpriseApiNet {
    /**
     * An enterprise by "id", as a JSON object (contacts, registration, legalMan, safety, record,
     * member).
     */
    @GET("/apiV2/enterprise/getById")
    Observable<RetrofitResult<JsonElement>> getEnterpriseInfo(@QueryMap Map<String, Object> params);

    /**
     * One page of an enterprise's qualification certificates ("enterpriseId").
     */
    @GET("/apiV2/entQualification/list")
    Observable<RetrofitResult<List<JsonElement>>> listEntQualification(@QueryMap Map<String, Object> params);
}
