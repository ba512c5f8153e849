package com.dradabex.ymlibrary.constant.api;

/**
 * 天气: each path is used as written.
 */
public interface WeatherApi {
    String WEATHER_CURRENT = "/apiV2/weather/current";
}
