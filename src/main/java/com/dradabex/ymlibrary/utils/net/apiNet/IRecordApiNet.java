/*
 * Reads attendance records, either as a filtered list or as a single record. Both are GET calls
 * whose query maps become URL parameters.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.RecordApi;
import com.dradabex.ymlibrary.data.model.record.RecordBean;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 考勤记录
 */
public interface IRecordApiNet {
    @GET(RecordApi.RECORD_LIST)
    Observable<RetrofitResult<List<RecordBean>>> listRecord(@QueryMap Map<String, Object> params);

    /**
     * The record's id is passed as an ordinary map entry, and the reply holds one RecordBean.
     */
    @GET(RecordApi.RECORD_GET_BY_ID)
    Observable<RetrofitResult<RecordBean>> getRecord(@QueryMap Map<String, Object> params);
}
