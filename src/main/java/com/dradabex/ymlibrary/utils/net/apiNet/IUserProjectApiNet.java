package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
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
 * 用户在项目
 */
public interface IUserProjectApiNet {
    //根据当前用户信息获取当前项目的所有用户信息userprojects
    @GET("/apiV2/userProject/users")
    Observable<RetrofitResult<List<UserProjectInfo>>> users(@QueryMap Map<String, Object> params);

    /**
     * This uses the getUsers route, not users, and takes String values only.
     */
    @GET("/apiV2/userProject/getUsers")
    Observable<RetrofitResult<List<UserProjectInfo>>> getKeyPostUsers(@QueryMap Map<String, String> params);

    /**
     * PUT calls run again on every subscription, so subscribe once per change. Both afkBack and
     * afk reply with the envelope alone, which callers unwrap with handleEmptyResult.
     */
    @PUT("/apiV2/userProject/afkBack")
    Observable<EmptyRetrofitResult> apiV2_userProject_afkBack(@Body Map<String, Object> params);

    @PUT("/apiV2/userProject/afk")
    Observable<EmptyRetrofitResult> apiV2_userProject_afk(@Body Map<String, Object> params);

}
