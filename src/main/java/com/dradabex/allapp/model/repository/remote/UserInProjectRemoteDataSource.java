/*
 * Fetches a user's project info by id and stores each result in UserInProjectCacheDataSource under
 * that id before emitting it. getData looks up the IUserApiNet service and sends a one-entry map.
 * The response goes through the two RxUtils transformers and then a map step that caches and
 * returns the value unchanged. The cache field is injected after construction.
 */
package com.dradabex.allapp.model.repository.remote;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.repository.base.RemoteDataSource;
import com.dradabex.allapp.model.repository.memory.UserInProjectCacheDataSource;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserInProjectRemoteDataSource extends RemoteDataSource<UserProjectInfo> {
    @Inject
    public UserInProjectRemoteDataSource() {
    }

    @Inject
    UserInProjectCacheDataSource mCacheDataSource;

    @Override
    public Observable<UserProjectInfo> getData(@NonNull final String id) {
        IUserApiNet apiNet = App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class);
        // Unlike the sibling sources, this request map is typed with Object values; it still holds
        // only the "id" entry.
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("id", id);
        return apiNet.getUserProjectInfo(stringMap)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<UserProjectInfo, UserProjectInfo>() {
                    @Override
                    public UserProjectInfo apply(UserProjectInfo info) throws Exception {
                        mCacheDataSource.saveData(id, info);
                        return info;
                    }
                });
    }
}
