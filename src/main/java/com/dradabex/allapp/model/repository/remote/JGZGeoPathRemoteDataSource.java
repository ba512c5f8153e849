/*
 * Loads the current user's list of geo paths and tags it with an id the caller supplies. getData
 * sends an empty parameter map to apiV2_jgz_list_MyJGZ and parses the raw JsonElement with Gson
 * into a RetrofitResult holding a list of GeoPathBean. It then unwraps that list with
 * RxUtils.handleResult and builds a UserGeoPathBean. The bean is saved in the injected
 * GeoPathCacheDataSource under the id before it is emitted.
 */
package com.dradabex.allapp.model.repository.remote;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.bean.UserGeoPathBean;
import com.dradabex.allapp.model.repository.base.RemoteDataSource;
import com.dradabex.allapp.model.repository.memory.GeoPathCacheDataSource;
import com.dradabex.ymlibrary.data.model.account.GeoPathBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IJGZApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class JGZGeoPathRemoteDataSource extends RemoteDataSource<UserGeoPathBean> {

    /**
     * Injection assigns this field directly, which is why it is public, and it stays null until
     * injection has run.
     */
    @Inject
    public GeoPathCacheDataSource mCacheDataSource;

    @Inject
    public JGZGeoPathRemoteDataSource() {
    }

    @Override
    public Observable<UserGeoPathBean> getData(@NonNull String id) {
        IJGZApiNet apiService = App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class);
        // The id is not part of the request; it is used only to tag the result and as the cache
        // key.
        return apiService
                .apiV2_jgz_list_MyJGZ(new HashMap<>())
                .map(new Function<JsonElement, RetrofitResult<List<GeoPathBean>>>() {
                    @Override
                    public RetrofitResult<List<GeoPathBean>> apply(@io.reactivex.annotations.NonNull JsonElement jsonElement) throws Exception {
                        // The anonymous TypeToken subclass keeps the full generic type, which a
                        // plain class literal would lose, so Gson builds GeoPathBean elements
                        // inside the list and not generic maps.
                        Type type = new TypeToken<RetrofitResult<List<GeoPathBean>>>() {
                        }.getType();
                        return new Gson().fromJson(jsonElement, type);
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<List<GeoPathBean>, UserGeoPathBean>() {
                    @Override
                    public UserGeoPathBean apply(@io.reactivex.annotations.NonNull List<GeoPathBean> geoPathBeans) throws Exception {
                        UserGeoPathBean userGeoPathBean = new UserGeoPathBean();
                        userGeoPathBean.setId(id);
                        userGeoPathBean.setGeoPaths(geoPathBeans);
                        // The cache is written only after a successful unwrap, and before
                        // subscribers receive the bean.
                        mCacheDataSource.saveData(id, userGeoPathBean);
                        return userGeoPathBean;
                    }
                });
    }
}
