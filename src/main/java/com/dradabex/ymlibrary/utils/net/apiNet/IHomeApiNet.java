/*
 * Fetches the home page's banner list, using string query parameters and returning BannerBean
 * entries.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.HomeApi;
import com.dradabex.ymlibrary.data.model.banner.BannerBean;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 首页
 */
public interface IHomeApiNet {
    @GET(HomeApi.BANNER_LIST)
    Observable<RetrofitResult<List<BannerBean>>> listBanner(@QueryMap Map<String, String> params);
}
