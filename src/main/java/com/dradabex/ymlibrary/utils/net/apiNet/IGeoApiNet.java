/*
 * Declares the Retrofit calls for regions: the full region tree, the path to a region, the region
 * ids the user may access, and a site map of node links.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.GeoApi;
import com.dradabex.ymlibrary.data.model.account.GeoPathBean;
import com.dradabex.ymlibrary.data.model.jgz.GeoNodeLinkBean;
import com.dradabex.ymlibrary.data.model.resource.GeoTreeBean;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 区域
 */
public interface IGeoApiNet {
    @GET(GeoApi.GEO_GET_ALL)
    Observable<RetrofitResult<GeoTreeBean>> geoGetAll(@QueryMap Map<String, String> params);

    @GET(GeoApi.GEO_GET_PATH)
    Observable<RetrofitResult<GeoPathBean>> getGeoPath(@QueryMap Map<String, String> params);

    /**
     * Returns a list of strings, presumably region ids, so callers compare entries by string
     * equality.
     */
    @GET(GeoApi.GEO_PERMISSION)
    Observable<RetrofitResult<List<String>>> getGeoPermission(@QueryMap Map<String, Object> params);

    /**
     * Returns a list of GeoNodeLinkBean entries.
     */
    @GET(GeoApi.GEO_SIT_MAP)
    Observable<RetrofitResult<List<GeoNodeLinkBean>>> getSitMap(@QueryMap Map<String, String> params);
}
