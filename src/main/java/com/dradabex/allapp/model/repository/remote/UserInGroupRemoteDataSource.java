/*
 * Fetches a user's group info from the network by id and writes each result into
 * UserInGroupCacheDataSource under that id before passing it on. getData builds a one-entry
 * request map and calls IUserApiNet.getUserGroupInfo. It then applies the two RxUtils transformers
 * and a final map step that does the caching. The cache field is set by field injection after
 * construction.
 */
package com.dradabex.allapp.model.repository.remote;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.repository.base.RemoteDataSource;
import com.dradabex.allapp.model.repository.memory.UserInGroupCacheDataSource;
import com.dradabex.ymlibrary.data.model.user.UserGroupInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserInGroupRemoteDataSource extends RemoteDataSource<UserGroupInfo> {

    @Inject
    public UserInGroupRemoteDataSource() {
    }

    @Inject
    UserInGroupCacheDataSource mCacheDataSource;

    @Override
    public Observable<UserGroupInfo> getData(@NonNull final String id) {
        IUserApiNet apiNet = App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class);
        Map<String, String> stringMap = new HashMap<>();
        // For example, getData("42") sends {"id": "42"} and later caches the result under "42".
        stringMap.put("id", id);
        return apiNet.getUserGroupInfo(stringMap).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult()).map(new Function<UserGroupInfo, UserGroupInfo>() {
                    @Override
                    public UserGroupInfo apply(UserGroupInfo info) throws Exception {
                        mCacheDataSource.saveData(id, info);
                        return info;
                    }
                });
    }
}
