/*
 * Sends a make-up attendance request as a string map in the body. The payload comes back as
 * Object, so callers read only the result's status.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.AtdApi;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 考勤
 */
public interface IAtdApiNet {
    @POST(AtdApi.ATD_MAKE_UP)
    Observable<RetrofitResult<Object>> makeUpAtd(@Body Map<String, String> params);
}
