/*
 * Fetches the newest package version and its download locations as a VersionBean. The string query
 * parameters are sent when the Observable is subscribed.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.ApkApi;
import com.dradabex.ymlibrary.data.model.version.VersionBean;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 安装包仓库
 */
public interface IApkApieNet {
    @GET(ApkApi.APK_REPOSITORY)
    Observable<RetrofitResult<VersionBean>> getApkRepository(@QueryMap Map<String, String> params);
}
