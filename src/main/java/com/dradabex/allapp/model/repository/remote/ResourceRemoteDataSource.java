/*
 * Fetches a resource type from the server, turns the JSON reply into an Integer-to-String map and
 * caches that map. getData sends the id as "resType" through ISystemResourceApiNet, applies
 * rxSchedulerHelper and handleResult, and then runs two map steps in order. First GsonUtil parses
 * the JsonElement, and then the parsed map is saved under the id and emitted.
 */
package com.dradabex.allapp.model.repository.remote;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.repository.base.RemoteDataSource;
import com.dradabex.allapp.model.repository.memory.ResourceCacheDataSource;
import com.dradabex.ymlibrary.utils.common.GsonUtil;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISystemResourceApiNet;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ResourceRemoteDataSource extends RemoteDataSource<Map<Integer, String>> {

    @Inject
    ResourceCacheDataSource mCacheDataSource;

    @Inject
    public ResourceRemoteDataSource() {
    }

    @Override
    public Observable<Map<Integer, String>> getData(@NonNull final String id) {
        ISystemResourceApiNet apiService = App.getAppComponent().retrofitHepler().getApiService(ISystemResourceApiNet.class);

        Map<String,Object> map = new HashMap<>();
        map.put("resType", id);

        return apiService.getResourceType(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<JsonElement, Map<Integer, String>>() {
                    @Override
                    public Map<Integer, String> apply(@NonNull JsonElement resources) throws Exception {
                        // If parsing throws, the error flows downstream and the saving step never
                        // runs, so the cache only ever receives parsed maps.
                        return GsonUtil.parseJsonEleToIntegerStringMap(resources);
                    }
                })
                .map(new Function<Map<Integer, String>, Map<Integer, String>>() {
                    @Override
                    public Map<Integer, String> apply(@NonNull Map<Integer, String> resources) throws Exception {
                        // The cache receives the parsed map, not the raw JSON that
                        // ResourceJsonRemoteDataSource stores for the same kind of request.
                        mCacheDataSource.saveData(id, resources);

                        return resources;
                    }
                });
    }

}
