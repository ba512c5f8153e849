/*
 * Holds the current weather as three strings: condition, temperature and wind. Each is null when
 * absent from the input.
 */
package com.dradabex.ymlibrary.data.model.weather;

/**
 * Current weather at a project.
 */
public class WeatherInfo {
    private String weather;
    private String temperature;
    private String wind;

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWind() {
        return wind;
    }
}
