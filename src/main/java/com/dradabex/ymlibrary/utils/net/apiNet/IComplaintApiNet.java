package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.data.model.user.Complaint;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 投诉
 */
public interface IComplaintApiNet {
    //创建投诉
    @POST("/apiV2/complaints/create")
    Observable<RetrofitResult<Complaint>> createComplaint(@Body Map<String, Object> params);

    //按照ID获取投诉单
    @GET("/apiV2/complaints/getById")
    Observable<RetrofitResult<Complaint>> getComplaintById(@QueryMap Map<String, Object> params);

    //获取投诉列表
    @GET("/apiV2/complaints/list")
    Observable<RetrofitResult<List<Complaint>>> getComplaintList(@QueryMap Map<String, Object> params);
}
