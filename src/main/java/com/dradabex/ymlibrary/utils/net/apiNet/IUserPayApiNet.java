/*
 * Retrofit interface with one DELETE call: its map goes as query parameters, and the reply decodes
 * to the data-less envelope.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.UserPayApi;
import com.dradabex.ymlibrary.utils.net.retrofit.EmptyRetrofitResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.QueryMap;

/**
 * 个人工资
 */
public interface IUserPayApiNet {
    @DELETE(UserPayApi.USER_PAY_DELETE_BY_ID)
    Observable<EmptyRetrofitResult> delete(@QueryMap Map<String, Object> params);
}
