/*
 * Reads group info by id path, serving it from the cache data source and falling back to a network
 * call whose result is written back into the cache. getDataByIdPath() builds a custom Observable
 * that subscribes to the cache source and, on a cache error, to getRemoteDataByIdPath(). The
 * remote path saves each response through saveData under both the group id and the id path before
 * emitting it.
 */
package com.dradabex.allapp.model.repository;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.repository.base.DataRepository;
import com.dradabex.allapp.model.repository.memory.GroupCacheDataSource;
import com.dradabex.allapp.model.repository.remote.GroupRemoteDataSource;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IGroupApiNet;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GroupDataRepository extends DataRepository<GroupInfo> {

    @Inject
    public GroupDataRepository(GroupCacheDataSource groupCacheDataSource, GroupRemoteDataSource groupRemoteDataSource) {
        super(groupCacheDataSource, groupRemoteDataSource);
    }

    /**
     * 优先访问缓存，如果没有再访问网络
     *
     * @param idPath
     */
    public Observable<GroupInfo> getDataByIdPath(@NonNull final String idPath) {
        // Each subscription runs a fresh lookup. The remote call is made only when the cache
        // signals an error; a cache that completes without a value completes the observer with
        // no value.
        final Observable<GroupInfo> groupInfoObservable = new Observable<GroupInfo>() {
            @Override
            protected void subscribeActual(final Observer<? super GroupInfo> observer) {
                // A single CompositeDisposable is handed to the observer and collects both the
                // cache subscription and any later remote subscription. Disposing it downstream
                // cancels whichever lookup is running.
                final CompositeDisposable disposables = new CompositeDisposable();
                observer.onSubscribe(disposables);
                // Every value the cache source emits is passed straight to the observer, with
                // threading set by rxSchedulerHelper.
                disposables.add(mCacheDataSource.getData(idPath)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(new Consumer<GroupInfo>() {
                            @Override
                            public void accept(@NonNull GroupInfo groupInfo) throws Exception {
                                observer.onNext(groupInfo);
                            }

                        }, new Consumer<Throwable>() {
                            // The cache error itself is dropped and never reaches the observer.
                            // Only the remote outcome decides whether the caller sees onNext or
                            // onError.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                disposables.add(getRemoteDataByIdPath(idPath)
                                        .compose(RxUtils.rxSchedulerHelper())
                                        .subscribe(new Consumer<GroupInfo>() {
                                            @Override
                                            public void accept(@NonNull GroupInfo groupInfo) throws Exception {
                                                observer.onNext(groupInfo);
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(@NonNull Throwable throwable) throws Exception {
                                                // Remote failures reach the caller; completion is
                                                // sent after a successful response.
                                                observer.onError(throwable);
                                            }
                                        }, new Action() {
                                            @Override
                                            public void run() throws Exception {
                                                observer.onComplete();
                                            }
                                        }));

                            }
                        }, new Action() {
                            // Cache completion completes the observer directly. If the cache
                            // emitted a value first, the caller gets that value and then
                            // completion, with no network call.
                            @Override
                            public void run() throws Exception {
                                observer.onComplete();
                            }
                        }));
            }
        };
        return groupInfoObservable;
    }

    private Observable<GroupInfo> getRemoteDataByIdPath(@NonNull final String idPath) {
        // The request carries a single map entry keyed "idPath" holding the caller's id path.
        Map<String, String> map = new HashMap<>();
        map.put("idPath", idPath);
        // handleResult() is applied before the map, so only results it lets through are saved.
        // Anything it turns into an error skips the save and reaches the observer's onError in
        // getDataByIdPath().
        return App.getAppComponent().retrofitHepler().getApiService(IGroupApiNet.class)
                .getGroupIdByIdPath(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<GroupInfo, GroupInfo>() {
                    @Override
                    public GroupInfo apply(GroupInfo groupInfo) throws Exception {
                        // The same GroupInfo object is saved twice, keyed first by its id and then
                        // by its id path, before it is returned downstream.
                        mCacheDataSource.saveData(groupInfo.getId(), groupInfo);
                        mCacheDataSource.saveData(groupInfo.getIdPath(), groupInfo);
                        return groupInfo;
                    }
                });
    }
}
