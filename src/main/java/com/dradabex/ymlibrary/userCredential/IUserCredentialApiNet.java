/*
 * Declares two Retrofit calls for a person's certificates: list them with query parameters, and
 * create one from a request body. Both return RetrofitResult through an Observable that sends its
 * request when subscribed.
 */
package com.dradabex.ymlibrary.userCredential;

import com.dradabex.ymlibrary.constant.api.UserCredentialApi;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 人员证书
 */
public interface IUserCredentialApiNet {
    /**
     * Query map values become URL parameters through toString(). A null value makes Retrofit
     * reject the call.
     */
    @GET(UserCredentialApi.USER_CREDENTIAL_LIST)
    Observable<RetrofitResult<List<UserCredential>>> list(@QueryMap Map<String, Object> params);

    @POST(UserCredentialApi.USER_CREDENTIAL_CREATE)
    Observable<RetrofitResult<UserCredential>> create(@Body Map<String, Object> params);
}
