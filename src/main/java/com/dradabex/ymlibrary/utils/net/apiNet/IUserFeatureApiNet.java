/*
 * Retrofit interface for user feature-data endpoints, each returning an RxJava Observable of the
 * decoded server envelope. The sync call sends its map as URL query parameters, while the upload
 * and update calls send their maps as JSON bodies. The update reply carries no data, so it decodes
 * to EmptyRetrofitResult.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.UserFeatureApi;
import com.dradabex.ymlibrary.utils.net.retrofit.EmptyRetrofitResult;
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
 * 人脸特征
 */
public interface IUserFeatureApiNet {
    @GET(UserFeatureApi.APIV2_USERFEATDATA_SYNCUSERSBYPROJECT)
    Observable<RetrofitResult<JsonElement>> userFeatData_syncUsersByProject(@QueryMap Map<String, Object> params);

    @POST(UserFeatureApi.APIV2_USERFEATDATA_UPLOADARC)
    Observable<RetrofitResult<JsonElement>> apiV2_userFeatData_uploadArc(@Body Map<String, Object> params);

    @PUT(UserFeatureApi.APIV2_USERFEATDATA_UPDATEATDPICANDFD)
    Observable<EmptyRetrofitResult> apiV2_userFeatData_updateAtdPicAndFD(@Body Map<String, Object> params);
}
