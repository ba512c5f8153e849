/*
 * Loads supervision plans through ISupervisePlanApiNet.listProjectPlans for a list view, both for
 * a refresh and for a further page. Each method copies the caller's parameters. It then turns the
 * JSON payload into SupervisePlanSchema objects plus the item total and hands the result or the
 * error message to mView. The two differ only in which view callbacks they call, and each
 * subscription is passed to addSubscrebe.
 */
package com.dradabex.allapp.anquanjiandu;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISupervisePlanApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SupervisePlanJgzListPresenter extends RxListPresenter {

    @Inject
    SupervisePlanJgzListPresenter() {
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> paramsMap) {
        // The API service is looked up on every call rather than kept in a field.
        ISupervisePlanApiNet iService = App.getAppComponent().retrofitHepler().getApiService(ISupervisePlanApiNet.class);
        // A fresh HashMap holds the request parameters, so later changes to the caller's map do
        // not alter this request.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.putAll(paramsMap);
        addSubscrebe(iService
                .listProjectPlans(objectMap)
                .map(new Function<RetrofitResult<JsonElement>, ConvertResult<List<SupervisePlanSchema>>>() {
                    @Override
                    public ConvertResult<List<SupervisePlanSchema>> apply(@NonNull RetrofitResult<JsonElement> result) throws Exception {
                        ConvertResult<List<SupervisePlanSchema>> convertResult = new ConvertResult<>();
                        // The response total is kept beside the list so the view gets both.
                        convertResult.setTotal(result.getItemTotal());
                        // The anonymous TypeToken subclass keeps the List<SupervisePlanSchema>
                        // type argument, so Gson builds SupervisePlanSchema objects instead of
                        // generic maps.
                        Type type = new TypeToken<List<SupervisePlanSchema>>() {
                        }.getType();
                        // A JSON error here is thrown inside map, so it reaches the error consumer
                        // below rather than the success one.
                        convertResult.setT(new Gson().fromJson(result.getT(), type));
                        return convertResult;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<ConvertResult<List<SupervisePlanSchema>>>() {
                    @Override
                    public void accept(ConvertResult<List<SupervisePlanSchema>> result) throws Exception {
                        mView.showRefresh(result.getT(), result.getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Network and conversion errors alike end here; getMessage may be null.
                        mView.refreshFailure(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> paramsMap) {
        ISupervisePlanApiNet iService = App.getAppComponent().retrofitHepler().getApiService(ISupervisePlanApiNet.class);
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.putAll(paramsMap);
        addSubscrebe(iService
                .listProjectPlans(objectMap)
                .map(new Function<RetrofitResult<JsonElement>, ConvertResult<List<SupervisePlanSchema>>>() {
                    @Override
                    public ConvertResult<List<SupervisePlanSchema>> apply(@NonNull RetrofitResult<JsonElement> result) throws Exception {
                        ConvertResult<List<SupervisePlanSchema>> convertResult = new ConvertResult<>();
                        convertResult.setTotal(result.getItemTotal());
                        Type type = new TypeToken<List<SupervisePlanSchema>>() {
                        }.getType();
                        convertResult.setT(new Gson().fromJson(result.getT(), type));
                        return convertResult;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<ConvertResult<List<SupervisePlanSchema>>>() {
                    @Override
                    public void accept(ConvertResult<List<SupervisePlanSchema>> result) throws Exception {
                        // Loaded pages go to showLoadMore, failures to loadMoreFailure.
                        mView.showLoadMore(result.getT(), result.getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.loadMoreFailure(e.getMessage());
                    }
                })
        );
    }
}
