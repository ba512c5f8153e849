/*
 * Declares the training service as a Retrofit interface with one GET call. The query map becomes
 * URL parameters, and the reply arrives as TrainServer inside RetrofitResult.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.LessonApi;
import com.dradabex.ymlibrary.data.lesson.TrainServer;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 培训
 */
public interface ILessonApiNet {
    @GET(LessonApi.TRAIN_SERVER)
    Observable<RetrofitResult<TrainServer>> getTrainServer(@QueryMap Map<String, String> params);
}
