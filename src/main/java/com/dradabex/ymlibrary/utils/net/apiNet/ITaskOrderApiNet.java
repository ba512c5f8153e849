package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.TaskOrderApi;
import com.dradabex.ymlibrary.data.model.task.TaskOrder;
import com.dradabex.ymlibrary.data.model.task.TaskResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 任务单
 */
public interface ITaskOrderApiNet {
    @GET(TaskOrderApi.TASK_ORDER_COUNT)
    Observable<RetrofitResult<TaskResult>> getTaskOrderCount(@QueryMap Map<String, Object> params);

    @GET(TaskOrderApi.TASK_ORDER_LIST_BY_JGZ)
    Observable<RetrofitResult<List<TaskOrder>>> listByJgz(@QueryMap Map<String, Object> params);

    @GET(TaskOrderApi.TASK_ORDER_LIST_BY_PROJECT)
    Observable<RetrofitResult<List<TaskOrder>>> listByProject(@QueryMap Map<String, Object> params);

    @GET(TaskOrderApi.TASK_ORDER_LIST_SUB_ORDER)
    Observable<RetrofitResult<List<TaskOrder>>> listSubOrder(@QueryMap Map<String, Object> params);
}
