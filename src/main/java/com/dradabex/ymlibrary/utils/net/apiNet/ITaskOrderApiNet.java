/*
 * Task orders are counted, listed by Jgz, by project or as sub-orders, and read one at a time by
 * id. They are created by Jgz or by project, then disposed, completed or failed. Reads are GET
 * with query maps, creation is POST, and each state change is PUT. Every change answers with the
 * order as a TaskOrder.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.TaskOrderApi;
import com.dradabex.ymlibrary.data.model.task.TaskOrder;
import com.dradabex.ymlibrary.data.model.task.TaskResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * 任务单
 */
public interface ITaskOrderApiNet {
    /**
     * Returns a TaskResult summary rather than a plain number.
     */
    @GET(TaskOrderApi.TASK_ORDER_COUNT)
    Observable<RetrofitResult<TaskResult>> getTaskOrderCount(@QueryMap Map<String, Object> params);

    @GET(TaskOrderApi.TASK_ORDER_LIST_BY_JGZ)
    Observable<RetrofitResult<List<TaskOrder>>> listByJgz(@QueryMap Map<String, Object> params);

    @GET(TaskOrderApi.TASK_ORDER_LIST_BY_PROJECT)
    Observable<RetrofitResult<List<TaskOrder>>> listByProject(@QueryMap Map<String, Object> params);

    /**
     * Sub-orders are listed as TaskOrder items, the same type as top-level orders.
     */
    @GET(TaskOrderApi.TASK_ORDER_LIST_SUB_ORDER)
    Observable<RetrofitResult<List<TaskOrder>>> listSubOrder(@QueryMap Map<String, Object> params);

    @GET(TaskOrderApi.TASK_ORDER_GET_BY_ID)
    Observable<RetrofitResult<TaskOrder>> getById(@QueryMap Map<String, Object> params);

    /**
     * The two create calls take the same map body type but hit different paths. The caller picks
     * the one that matches its side.
     */
    @POST(TaskOrderApi.TASK_ORDER_CREATE_BY_JGZ)
    Observable<RetrofitResult<TaskOrder>> createByJgz(@Body Map<String, Object> params);

    @POST(TaskOrderApi.TASK_ORDER_CREATE_BY_PROJECT)
    Observable<RetrofitResult<TaskOrder>> createByProject(@Body Map<String, Object> params);

    /**
     * The project's dispose record: id, userName, userPhone, time, des, pics.
     */
    @PUT(TaskOrderApi.TASK_ORDER_DISPOSE)
    Observable<RetrofitResult<TaskOrder>> dispose(@Body Map<String, Object> params);

    /**
     * Completion takes a map body like dispose and fail, and returns the order in its new state.
     */
    @PUT(TaskOrderApi.TASK_ORDER_COMPLETE)
    Observable<RetrofitResult<TaskOrder>> complete(@Body Map<String, Object> params);

    /**
     * Sends the order back: id, reason, pics.
     */
    @PUT(TaskOrderApi.TASK_ORDER_FAIL)
    Observable<RetrofitResult<TaskOrder>> fail(@Body Map<String, Object> params);
}
