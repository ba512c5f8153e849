/*
 * Serves UserProjectInfo records for a user within a project, caching each fetched record under
 * its lookup id joined to the project id. getData goes remote once when the base class's mIsRemote
 * flag is set; otherwise it tries getDataCache and falls back to getDataRemote when the cache
 * errors. getDataRemote and getDataByIdNumber both query the user API through the app component's
 * Retrofit helper. Both save each returned value into the cache source before passing it on.
 */
package com.dradabex.allapp.model.repository;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.repository.base.DataRepository;
import com.dradabex.allapp.model.repository.memory.UserInProjectCacheDataSource;
import com.dradabex.allapp.model.repository.remote.UserInProjectRemoteDataSource;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserInProjectDataRepository extends DataRepository<UserProjectInfo> {

    @Inject
    public UserInProjectDataRepository(UserInProjectCacheDataSource cacheDataSource, UserInProjectRemoteDataSource remoteDataSource) {
        super(cacheDataSource, remoteDataSource);
    }

    public Observable<UserProjectInfo> getData(@NonNull String userId, @NonNull String projectId) {
        // When mIsRemote is set, this skips the cache entirely, once.
        if (mIsRemote) {
            // The flag is cleared before the request is built, so the next getData call takes the
            // cache path again even if this remote request fails.
            mIsRemote = false;
            return getDataRemote(userId, projectId);
        }

        // This tries the cache first. Any cache error triggers one remote attempt, and only a
        // remote error reaches the subscriber. The emitter completes after the value it forwards.
        return Observable.create(new ObservableOnSubscribe<UserProjectInfo>() {
            @Override
            public void subscribe(final ObservableEmitter<UserProjectInfo> e) throws Exception {

                // Each inner Observable is composed with the RxUtils scheduler transformer before
                // being subscribed, independently of whatever scheduling the caller applies to the
                // outer Observable.
                getDataCache(userId,projectId).compose(RxUtils.rxSchedulerHelper()).subscribe(new Consumer<UserProjectInfo>() {
                    @Override
                    public void accept(UserProjectInfo userProjectInfo) throws Exception {
                        e.onNext(userProjectInfo);
                        e.onComplete();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getDataRemote(userId,projectId).compose(RxUtils.rxSchedulerHelper()).subscribe(new Consumer<UserProjectInfo>() {
                            @Override
                            public void accept(UserProjectInfo userProjectInfo) throws Exception {
                                e.onNext(userProjectInfo);
                                e.onComplete();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (!e.isDisposed()) {
                                    e.onError(throwable);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Looks a record up by ID number instead of user id. The result is cached under idNumber +
     * projectId, so getDataCache finds it only when called with the ID number in the userId
     * position.
     */
    public Observable<UserProjectInfo> getDataByIdNumber(String idNumber, String projectId) {
        IUserApiNet apiNet = App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class);
        Map<String,String> queryMap = new HashMap<>();
        queryMap.put("idNumber",idNumber);
        queryMap.put("projectId",projectId);
        queryMap.put("isPlain",String.valueOf(1));

        // The map step comes after handleResult, so only values that come out of handleResult are
        // saved to the cache; the saved value is returned unchanged.
        return apiNet.userProjectGetByIdNumber(queryMap)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<UserProjectInfo, UserProjectInfo>() {
                    @Override
                    public UserProjectInfo apply(UserProjectInfo userProjectInfo) throws Exception {
                        mCacheDataSource.saveData(idNumber + projectId, userProjectInfo);
                        return userProjectInfo;
                    }
                });
    }

    /**
     * Keys are plain concatenation with no separator: userId "u7" and projectId "p2" read the
     * entry "u7p2".
     */
    public Observable<UserProjectInfo> getDataCache(@NonNull String userId, @NonNull String projectId) {
        return mCacheDataSource.getData(userId + projectId);
    }

    /**
     * Sends userId, projectId and isPlain "1" as query parameters; the Retrofit service is fetched
     * from the app component on every call.
     */
    public Observable<UserProjectInfo> getDataRemote(@NonNull final String userId, @NonNull final String projectId) {
        IUserApiNet apiNet = App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class);

        Map<String,String> queryMap = new HashMap<>();
        queryMap.put("userId",userId);
        queryMap.put("projectId",projectId);
        queryMap.put("isPlain",String.valueOf(1));

        return apiNet.getUserToProject(queryMap)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<UserProjectInfo, UserProjectInfo>() {
                    @Override
                    public UserProjectInfo apply(UserProjectInfo userProjectInfo) throws Exception {
                        // Writes under the same userId + projectId key that getDataCache reads, so
                        // a successful remote fetch fills the entry used by later cache-first
                        // getData calls.
                        mCacheDataSource.saveData(userId + projectId, userProjectInfo);
                        return userProjectInfo;
                    }
                });
    }
}
