/*
 * Looks up a person's real-name profile by ID number and caches it. getData posts {"idNumber": id}
 * to IUserApiNet.getUserRealInfo, with the string getRealNameProfileByIdNumber as the first
 * argument. It passes the reply through RxUtils scheduling and result unwrapping, and stores the
 * UserRealInfo in IdNumberRealInfoCacheDataSource under the same id before emitting it.
 */
package com.dradabex.allapp.model.repository.remote;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.repository.base.RemoteDataSource;
import com.dradabex.allapp.model.repository.memory.IdNumberRealInfoCacheDataSource;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class IdNumberRealInfoRemoteDataSource extends RemoteDataSource<UserRealInfo> {
    @Inject
    IdNumberRealInfoCacheDataSource mCacheDataSource;

    @Inject
    public IdNumberRealInfoRemoteDataSource() {
    }

    @Override
    public Observable<UserRealInfo> getData(final @NonNull String id) {
        IUserApiNet iUserApiNet = App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class);
        Map<String, Object> postMap = new HashMap<>();
        // Callers must pass the ID number itself as id, since it goes into the request as idNumber
        // and also becomes the cache key.
        postMap.put("idNumber", id);
        return iUserApiNet.getUserRealInfo("getRealNameProfileByIdNumber", postMap)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<UserRealInfo, UserRealInfo>() {
                    @Override
                    public UserRealInfo apply(final UserRealInfo realInfo) throws Exception {
                        // Skipped on error, so a failed lookup leaves any earlier cache entry for
                        // that ID number in place.
                        mCacheDataSource.saveData(id, realInfo);
                        return realInfo;
                    }
                });
    }
}
