/*
 * Fetches the current user's notifications with one GET call. The query values are String, so
 * numeric filters such as paging must be turned into text first.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.NotifyApi;
import com.dradabex.ymlibrary.data.domain.NotifyBean;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 通知
 */
public interface INotifyApiNet {
    @GET(NotifyApi.NOTIFY_MY_NOTIFIES)
    Observable<RetrofitResult<List<NotifyBean>>> myNotifies(@QueryMap Map<String, String> params);
}
