/*
 * Fetches a group's info by id and caches it twice. getData posts {"id": id} to
 * IGroupApiNet.getGroupInfo and runs the reply through RxUtils scheduling and result unwrapping.
 * It then stores the GroupInfo in GroupCacheDataSource under the requested id and also through
 * saveDataByIdPath, which receives only the GroupInfo.
 */
package com.dradabex.allapp.model.repository.remote;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.repository.base.RemoteDataSource;
import com.dradabex.allapp.model.repository.memory.GroupCacheDataSource;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IGroupApiNet;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GroupRemoteDataSource extends RemoteDataSource<GroupInfo> {
    @Inject
    GroupCacheDataSource mCacheDataSource;

    @Inject
    public GroupRemoteDataSource() {
    }

    @Override
    public Observable<GroupInfo> getData(final @NonNull String id) {
        IGroupApiNet iGroupApiNet = App.getAppComponent().retrofitHepler().getApiService(IGroupApiNet.class);
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("id", id);
        return iGroupApiNet.getGroupInfo(postMap)
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .map(new Function<GroupInfo, GroupInfo>() {
                    @Override
                    public GroupInfo apply(final GroupInfo groupInfo) throws Exception {
                        // Both saves run for each emitted group and only on success. An error
                        // earlier in the chain skips this map and leaves both cache entries as
                        // they were.
                        mCacheDataSource.saveData(id, groupInfo);
                        mCacheDataSource.saveDataByIdPath(groupInfo);
                        return groupInfo;
                    }
                });
    }

}
