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

    /**
     * One page of a type's documents ("type": checkDoc, rectifyDoc or punishDoc), filtered by a
     * plan's "seqNo", a station's "jgzIdPath" or search text "ext"; "d" is the array of documents.
     */
    @GET(SupervisePlanApi.SUPERVISE_PLAN_LIST_DOCS)
    Observable<RetrofitResult<JsonElement>> listDocsOfPlan(@QueryMap Map<String, Object> params);

    @PUT(SupervisePlanApi.SUPERVISE_PLAN_APPROVE)
    Observable<RetrofitResult<JsonElement>> approveSupervisePlan(@Body Map<String, Object> params);

    @PUT(SupervisePlanApi.SUPERVISE_PLAN_UNAPPROVE)
    Observable<RetrofitResult<JsonElement>> unapproveSupervisePlan(@Body Map<String, Object> params);

    @GET(SupervisePlanApi.CHECKPOINT_GETBYPUNISHDOC)
    Observable<RetrofitResult<JsonElement>> checkpoint_getbypunishdoc(@QueryMap Map<String, Object> params);

    /**
     * Adds one point to a saved check document ("seqNo").
     */
    @POST(SupervisePlanApi.CHECKPOINT_ADD_TO_CHECK_DOC)
    Observable<RetrofitResult<JsonElement>> checkpoint_addtocheckdoc(@Body Map<String, Object> params);

    /**
     * Answers like submitRectifyDoc: the whole envelope, with the saved document in "d".
     */
    @POST(SupervisePlanApi.PUNISH_DOC_SUBMIT)
    Observable<JsonElement> submitPunishDoc(@Body Map<String, Object> params);

    /**
     * The project's answer to a rectification document: "seqNo", "ackContent", "ackPics".
     */
    @PUT(SupervisePlanApi.RECTIFY_DOC_RESPONSE)
    Observable<RetrofitResult<JsonElement>> responseRectifyDoc(@Body Map<String, Object> params);
}
