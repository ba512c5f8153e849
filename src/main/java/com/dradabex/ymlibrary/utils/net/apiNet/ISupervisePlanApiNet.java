package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.SupervisePlanApi;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * 质安监
 */
public interface ISupervisePlanApiNet {
    @GET(SupervisePlanApi.SUPERVISE_PLAN_LIST_PROJECT_PLANS)
    Observable<RetrofitResult<JsonElement>> listProjectPlans(@QueryMap Map<String, Object> params);

    @GET(SupervisePlanApi.JGZUSERPROJECT_LIST)
    Observable<JsonElement> jgzuserproject_list(@QueryMap Map<String, Object> params);

    @GET(SupervisePlanApi.CHECKPOINT_GETBYRECTIFYDOC)
    Observable<RetrofitResult<JsonElement>> checkpoint_getbyrectifydoc(@QueryMap Map<String, Object> params);

    @POST(SupervisePlanApi.CHECK_DOC_SUBMIT_BY_GOV)
    Observable<JsonElement> submitCheckDocByGov(@Body Map<String, Object> params);

    @POST(SupervisePlanApi.RECTIFY_DOC_SUBMIT)
    Observable<JsonElement> submitRectifyDoc(@Body Map<String, Object> params);

    @PUT(SupervisePlanApi.RECTIFY_DOC_APPROVE)
    Observable<RetrofitResult<JsonElement>> approveRectifyDoc(@Body Map<String, Object> params);

    @PUT(SupervisePlanApi.RECTIFY_DOC_UNAPPROVE)
    Observable<RetrofitResult<JsonElement>> unapproveRectifyDoc(@Body Map<String, Object> params);
}
