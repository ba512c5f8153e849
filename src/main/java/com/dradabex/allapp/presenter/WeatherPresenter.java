/*
 * Builds a string-valued query from the caller's parameters and fetches the current weather
 * through the weather API service from the app component's Retrofit helper. It then hands either
 * the weather data or the error message to the view. The request passes through rxSchedulerHelper
 * and then handleResult, and the subscription is passed to addSubscrebe from the RxPresenter base.
 * Both callbacks do nothing when mView is null.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.weather.WeatherInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IWeatherApiNet;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Weather at a project for the forecast screen. The weather call takes text parameters, so each
 * value is sent as its string.
 */
public class WeatherPresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter {

    @Inject
    public WeatherPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // String.valueOf converts every value, so an Integer 3 becomes "3" and a null value
        // becomes the text "null". Keys are copied unchanged.
        Map<String, String> query = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            query.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IWeatherApiNet.class)
                .getCurrentWeatherInfo(query)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<WeatherInfo>() {
                    @Override
                    public void accept(WeatherInfo data) throws Exception {
                        if (mView != null) {
                            mView.showRefreshData(data);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            // Only the throwable's message reaches the view, and it can be null
                            // for exceptions built without one.
                            mView.showFailure(e.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void initInject() {

    }
}
