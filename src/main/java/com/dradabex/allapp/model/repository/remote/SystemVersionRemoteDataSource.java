/*
 * Fetches the system version record from the server and caches it before emitting it. getData
 * sends an empty parameter map through ISystemResourceApiNet, applies rxSchedulerHelper and
 * handleResult, and then saves each result in the injected cache.
 */
package com.dradabex.allapp.model.repository.remote;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.repository.base.RemoteDataSource;
import com.dradabex.allapp.model.repository.memory.SystemVersionCacheDataSource;
import com.dradabex.ymlibrary.data.model.resource.SystemVersion;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISystemResourceApiNet;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SystemVersionRemoteDataSource extends RemoteDataSource<SystemVersion> {

    @Inject
    SystemVersionCacheDataSource mCacheDataSource;

    @Inject
    public SystemVersionRemoteDataSource() {
    }

    @Override
    public Observable<SystemVersion> getData(@NonNull final String id) {
        ISystemResourceApiNet apiService = App.getAppComponent().retrofitHepler().getApiService(ISystemResourceApiNet.class);
        // The id is not sent, so the request is the same for every id and the id only picks the
        // cache key. For example, getData("a") and getData("b") make identical calls and store the
        // result under "a" and under "b".
        return apiService.getSystemVersion(new HashMap<>())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<SystemVersion, SystemVersion>() {
                    @Override
                    public SystemVersion apply(@NonNull SystemVersion systemVersion) throws Exception {
                        mCacheDataSource.saveData(id, systemVersion);
                        return systemVersion;
                    }
                });
    }
}
