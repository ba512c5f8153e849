/*
 * Loads project settings with one GET call. The query map carries the filters, and the reply is a
 * ProjectSetting inside RetrofitResult.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.SettingApi;
import com.dradabex.ymlibrary.data.model.setting.ProjectSetting;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 设置
 */
public interface ISettingApiNet {
    @GET(SettingApi.PROJECT_SETTING)
    Observable<RetrofitResult<ProjectSetting>> projectSetting(@QueryMap Map<String, Object> params);
}
