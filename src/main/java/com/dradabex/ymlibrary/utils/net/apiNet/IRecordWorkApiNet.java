/*
 * Manages a user's daily work records: list them, read one, create or update one with a single
 * POST, and delete one. The reads and the delete put their map on the URL, while the save sends it
 * as the body.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.RecordWorkApi;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 记工
 */
public interface IRecordWorkApiNet {
    @GET(RecordWorkApi.USER_RECORD_WORK_LIST)
    Observable<RetrofitResult<List<DailyRecordReport>>> listUserRecordWork(@QueryMap Map<String, Object> params);

    /**
     * Unlike the list call, this one takes only String query values.
     */
    @GET(RecordWorkApi.USER_RECORD_WORK_GET_BY_ID)
    Observable<RetrofitResult<DailyRecordReport>> getUserRecordWorkInfo(@QueryMap Map<String, String> params);

    /**
     * The same POST serves both new and edited records and returns the saved DailyRecordReport.
     */
    @POST(RecordWorkApi.USER_RECORD_WORK_CREATE_OR_UPDATE)
    Observable<RetrofitResult<DailyRecordReport>> createOrUpdateUserRecordWork(@Body Map<String, Object> params);

    /**
     * The delete sends no body, and its reply is a plain String.
     */
    @DELETE(RecordWorkApi.USER_RECORD_WORK_DELETE)
    Observable<RetrofitResult<String>> deleteUserRecordWork(@QueryMap Map<String, Object> params);
}
