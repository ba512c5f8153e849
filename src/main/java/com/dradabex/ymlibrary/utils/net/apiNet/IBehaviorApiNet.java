/*
 * Declares the Retrofit calls for behavior records, in three groups. Typed records are listed,
 * fetched and submitted under a {type} path segment. Government records by region are listed,
 * fetched, created, updated and deleted. Blacklisted enterprises are listed and fetched. Every
 * call returns an Observable that sends the request on subscription.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.BehaviorApi;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;
import com.dradabex.ymlibrary.data.model.behavior.BlacklistEntBean;
import com.dradabex.ymlibrary.utils.net.retrofit.EmptyRetrofitResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 行为
 */
public interface IBehaviorApiNet {
    /**
     * type fills the {type} path segment, so the same three calls can serve different record
     * kinds. Retrofit throws if the path constant lacks that placeholder.
     */
    @GET(BehaviorApi.BEHAVIOR_LIST)
    Observable<RetrofitResult<List<BehaviorInfo>>> getBehaviorList(@Path("type") String type, @QueryMap Map<String, Object> params);

    @GET(BehaviorApi.BEHAVIOR_GET_BY_ID)
    Observable<RetrofitResult<BehaviorInfo>> getBehaviorInfo(@Path("type") String type, @QueryMap Map<String, Object> params);

    /**
     * Sends the record as the request body under the typed path and returns the saved
     * BehaviorInfo.
     */
    @POST(BehaviorApi.BEHAVIOR_SUBMIT)
    Observable<RetrofitResult<BehaviorInfo>> submitBehavior(@Path("type") String type, @Body Map<String, Object> params);

    /**
     * Lists region-scoped government records using query filters. It returns BehaviorInfo, the
     * same type as the typed lists.
     */
    @GET(BehaviorApi.GOV_BEHAVIOR_LIST_GEO)
    Observable<RetrofitResult<List<BehaviorInfo>>> listGovGeoBehavior(@QueryMap Map<String, Object> params);

    @GET(BehaviorApi.GOV_BEHAVIOR_GET_BY_ID)
    Observable<RetrofitResult<BehaviorInfo>> getGovBehaviorInfo(@QueryMap Map<String, Object> params);

    @POST(BehaviorApi.GOV_BEHAVIOR_CREATE)
    Observable<RetrofitResult<BehaviorInfo>> createGovBehavior(@Body Map<String, Object> params);

    /**
     * Updates use PUT with a body map, and the updated record comes back.
     */
    @PUT(BehaviorApi.GOV_BEHAVIOR_UPDATE)
    Observable<RetrofitResult<BehaviorInfo>> updateGovBehavior(@Body Map<String, Object> params);

    /**
     * The record to delete is named in query parameters. EmptyRetrofitResult carries only the
     * status.
     */
    @DELETE(BehaviorApi.GOV_BEHAVIOR_DELETE)
    Observable<EmptyRetrofitResult> deleteGovBehavior(@QueryMap Map<String, Object> params);

    /**
     * Blacklisted enterprises come back as BlacklistEntBean, not as BehaviorInfo.
     */
    @GET(BehaviorApi.BLACKLIST_ENT_LIST)
    Observable<RetrofitResult<List<BlacklistEntBean>>> listBlacklistEnt(@QueryMap Map<String, Object> params);

    @GET(BehaviorApi.BLACKLIST_ENT_GET_BY_ID)
    Observable<RetrofitResult<BlacklistEntBean>> getBlacklistEnt(@QueryMap Map<String, Object> params);
}
