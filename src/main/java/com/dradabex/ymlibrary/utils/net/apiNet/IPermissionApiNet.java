/*
 * Asks the server for a permission check with one GET call. The query values must be Strings, and
 * the answer is an Integer inside RetrofitResult.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.PermissionApi;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 权限
 */
public interface IPermissionApiNet {
    @GET(PermissionApi.PERMISSION_QUERY)
    Observable<RetrofitResult<Integer>> queryPermission(@QueryMap Map<String, String> params);
}
