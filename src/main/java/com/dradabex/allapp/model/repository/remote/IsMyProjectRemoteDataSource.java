/*
 * Decides whether a project id belongs to the current user by calling the project API and turning
 * its integer reply into a Boolean. The public getData puts the id into a one-entry query map and
 * then picks a path by App's appPlatform. On GOVER it first fetches a path string from the geo
 * path repository and adds that string to the map. Every other platform sends the map as it is.
 * Both paths store the Boolean in the injected IsMyProjectCacheDataSource under the same id before
 * emitting it, so the cache is written only when a request succeeds.
 */
package com.dradabex.allapp.model.repository.remote;

import android.util.Log;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.repository.base.RemoteDataSource;
import com.dradabex.allapp.model.repository.memory.IsMyProjectCacheDataSource;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class IsMyProjectRemoteDataSource extends RemoteDataSource<Boolean> {

    private static final String TAG = "IsMyProjectRemoteDataSource";

    /**
     * Field injection fills this after construction, so it is still null inside the constructor
     * and must not be used there.
     */
    @Inject
    IsMyProjectCacheDataSource cacheDataSource;

    @Inject
    public IsMyProjectRemoteDataSource() {
    }

    @Override
    public Observable<Boolean> getData(@NonNull String id) {

        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // Only GOVER gets the extra path lookup; any other platform value falls through to
        // default.
        switch (App.getAppComponent().appPlatform()) {

            case GOVER:
                return getGeoData(map);
            default:
                return getData(map);
        }
    }

    /**
     * The map is captured by the mapping function and read again there to get the cache key, so it
     * must keep its "id" entry.
     */
    private Observable<Boolean> getData(Map<String, String> map) {
        return App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class)
                .isMyProject(map)
                .compose(RxUtils.handleResult())
                .map(new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(@io.reactivex.annotations.NonNull Integer integer) throws Exception {
                        // Any reply of 1 or more counts as owned: 0 or a negative value gives
                        // false, while 1 or 3 gives true.
                        boolean isMyProject = integer >= 1;
                        cacheDataSource.saveData(map.get("id"), isMyProject);
                        return isMyProject;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper());
    }

    private Observable<Boolean> getGeoData(Map<String, String> map) {
        // The request starts only after getIdPathFirst emits, and its string becomes the jgzIdPath
        // query parameter.
        return App.getRepositoryComponent().geoPathDataRepository().getIdPathFirst()
                .flatMap(new Function<String, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(@io.reactivex.annotations.NonNull String s) throws Exception {
                        IProjectApiNet apiService = App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class);
                        // This changes the map that the outer call shares, but only adds a key, so
                        // the cache key read later still comes from the original id entry.
                        map.put("jgzIdPath", s);
                        return apiService
                                .isMyProject(map)
                                .compose(RxUtils.handleResult());
                    }
                })
                .map(new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(@io.reactivex.annotations.NonNull Integer integer) throws Exception {
                        boolean isMyProject = integer >= 1;
                        cacheDataSource.saveData(map.get("id"), isMyProject);
                        Log.e(TAG, "apply: 是否属于当前用户" + isMyProject);
                        return isMyProject;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper());
    }
}
