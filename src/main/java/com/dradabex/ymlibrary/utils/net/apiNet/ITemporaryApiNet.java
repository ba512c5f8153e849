/*
 * Handles temporary buildings: list them, read one, create one and update one. The GET calls pass
 * their map as query parameters, while create (POST) and update (PUT) send it as the body. Each
 * call returns TemporaryBean data inside RetrofitResult.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.TemporaryApi;
import com.dradabex.ymlibrary.data.model.temporary.TemporaryBean;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * 临建
 */
public interface ITemporaryApiNet {
    @GET(TemporaryApi.TEMPORARY_LIST)
    Observable<RetrofitResult<List<TemporaryBean>>> listTemporary(@QueryMap Map<String, Object> params);

    @GET(TemporaryApi.TEMPORARY_GET_BY_ID)
    Observable<RetrofitResult<TemporaryBean>> getTemporaryInfo(@QueryMap Map<String, Object> params);

    @POST(TemporaryApi.TEMPORARY_CREATE)
    Observable<RetrofitResult<TemporaryBean>> createTemporary(@Body Map<String, Object> params);

    /**
     * Update returns the saved bean, so the caller can refresh from the reply.
     */
    @PUT(TemporaryApi.TEMPORARY_UPDATE)
    Observable<RetrofitResult<TemporaryBean>> updateTemporary(@Body Map<String, Object> params);
}
