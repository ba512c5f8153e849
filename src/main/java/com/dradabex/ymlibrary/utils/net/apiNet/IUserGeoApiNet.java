/*
 * Retrofit interface with two GET calls. Each sends its map as query parameters and decodes the
 * envelope's data as a list of UserIdAndOtherId, with endpoint paths taken from UserGeoApi
 * constants.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.UserGeoApi;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 辖区人员
 */
public interface IUserGeoApiNet {
    @GET(UserGeoApi.USER_GEO_LIST)
    Observable<RetrofitResult<List<UserIdAndOtherId>>> getUserGeoList(@QueryMap Map<String, Object> params);

    @GET(UserGeoApi.USER_GEO_ATD_LIST)
    Observable<RetrofitResult<List<UserIdAndOtherId>>> getGeoAtdUserList(@QueryMap Map<String, Object> params);
}
