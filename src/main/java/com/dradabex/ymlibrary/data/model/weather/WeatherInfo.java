package com.dradabex.ymlibrary.data.model.weather;

/**
 * Current weather at a project.
 */
public class WeatherInfo {
}
