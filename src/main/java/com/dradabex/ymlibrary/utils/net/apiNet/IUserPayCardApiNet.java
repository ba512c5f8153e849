/*
 * Retrofit interface for wage-card pays. The three PUT calls send their maps as JSON bodies, and
 * the GET sends its map as query parameters. updateById and done get the changed UserPayCard back
 * inside the envelope, while allPaidByGroupPayId gets only code and msg.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.UserPayCardApi;
import com.dradabex.ymlibrary.data.model.userPayCard.UserPayCard;
import com.dradabex.ymlibrary.utils.net.retrofit.EmptyRetrofitResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * 个人工资卡片
 */
public interface IUserPayCardApiNet {
    @PUT(UserPayCardApi.USER_PAY_CARD_UPDATE_BY_ID)
    Observable<RetrofitResult<UserPayCard>> updateById(@Body Map<String, Object> params);

    @PUT(UserPayCardApi.USER_PAY_CARD_DONE)
    Observable<RetrofitResult<UserPayCard>> done(@Body Map<String, Object> params);

    /**
     * The reply holds no cards, so a caller that needs their new state has to ask list again.
     */
    @PUT(UserPayCardApi.USER_PAY_CARD_ALL_PAID_BY_GROUP_PAY_ID)
    Observable<EmptyRetrofitResult> allPaidByGroupPayId(@Body Map<String, Object> params);

    /**
     * Wage-card pays filtered by the query: a sheet's ("groupPayId") or a worker pay's ("userPayId").
     */
    @GET(UserPayCardApi.USER_PAY_CARD_LIST)
    Observable<RetrofitResult<List<UserPayCard>>> list(@QueryMap Map<String, Object> params);
}
