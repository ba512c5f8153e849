/*
 * Requests the raw JSON for one resource type and caches it without parsing it. getData sends the
 * id as the "resType" entry through ISystemResourceApiNet and applies rxSchedulerHelper and
 * handleResult. It then saves each resulting JsonElement under the same id before emitting it.
 */
package com.dradabex.allapp.model.repository.remote;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.repository.base.RemoteDataSource;
import com.dradabex.allapp.model.repository.memory.ResourceJsonCacheDataSource;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISystemResourceApiNet;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ResourceJsonRemoteDataSource extends RemoteDataSource<JsonElement> {
    @Inject
    ResourceJsonCacheDataSource mCacheDataSource;

    @Inject
    public ResourceJsonRemoteDataSource() {
    }

    @Override
    public Observable<JsonElement> getData(@NonNull final String id) {
        ISystemResourceApiNet apiService = App.getAppComponent().retrofitHepler().getApiService(ISystemResourceApiNet.class);

        Map<String,Object> map = new HashMap<>();
        // The caller's id is the resource type itself. For example, getData("3") requests resType
        // "3" and caches the answer under "3".
        map.put("resType", id);

        return apiService.getResourceType(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<JsonElement, JsonElement>() {
                    @Override
                    public JsonElement apply(@NonNull JsonElement jsonElement) throws Exception {

                        // This step is not reached when the chain errors, so failures leave the
                        // cache untouched.
                        mCacheDataSource.saveData(id, jsonElement);

                        return jsonElement;
                    }
                });
    }

}
