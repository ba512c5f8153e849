/*
 * Downloads the whole geo tree and stores it in the injected GeoAllCacheDataSource under one fixed
 * key. The request always sends geoVersion as "0", since String.valueOf(0) gives "0". Unwrapping,
 * caching and scheduling form one chain that is handed back to the caller.
 */
package com.dradabex.allapp.model.repository.remote;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.repository.base.RemoteDataSource;
import com.dradabex.allapp.model.repository.memory.GeoAllCacheDataSource;
import com.dradabex.ymlibrary.data.model.resource.GeoTreeBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IGeoApiNet;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GeoAllRemoteDataSource extends RemoteDataSource<GeoTreeBean> {

    /**
     * Public and filled by field injection. It must be set before the chain delivers a reply.
     */
    @Inject
    public GeoAllCacheDataSource mCacheDataSource;

    @Inject
    public GeoAllRemoteDataSource() {
    }

    @Override
    public Observable<GeoTreeBean> getData(@NonNull String id) {
        IGeoApiNet iGeoApiNet = App.getAppComponent().retrofitHepler().getApiService(IGeoApiNet.class);
        Map<String, String> map = new HashMap<>();
        map.put("geoVersion", String.valueOf(0));
        // Here the mapping step comes before rxSchedulerHelper, so the cache write runs upstream
        // of any scheduling the helper adds. This is the reverse of the order used in
        // ApkRepositoryRemoteDataSource.
        return iGeoApiNet.geoGetAll(map).compose(RxUtils.handleResult()).map(new Function<GeoTreeBean, GeoTreeBean>() {
            @Override
            public GeoTreeBean apply(@NonNull GeoTreeBean geoTreeBean) throws Exception {
                // The tree is stored under the fixed key "geoAll", whatever id the caller passed.
                mCacheDataSource.saveData("geoAll", geoTreeBean);
                return geoTreeBean;
            }
        }).compose(RxUtils.rxSchedulerHelper());
    }
}
