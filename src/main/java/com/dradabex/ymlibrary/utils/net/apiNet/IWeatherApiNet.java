/*
 * Retrofit interface with a single GET: its string map becomes query parameters, and the current
 * weather arrives as WeatherInfo in the envelope's "d" field.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.WeatherApi;
import com.dradabex.ymlibrary.data.model.weather.WeatherInfo;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 天气
 */
public interface IWeatherApiNet {
    @GET(WeatherApi.WEATHER_CURRENT)
    Observable<RetrofitResult<WeatherInfo>> getCurrentWeatherInfo(@QueryMap Map<String, String> params);
}
