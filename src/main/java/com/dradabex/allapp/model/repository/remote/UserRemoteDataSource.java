/*
 * Fetches a user record over the network as a UserRealmBean. It tries the real-name profile
 * endpoint first and falls back to the plain user info endpoint when that fails. getData wraps
 * both requests in one Observable: getDataUserRealmBean runs first, and only its error triggers
 * getDataUserInfo, whose result or error is what the subscriber finally sees. The two id-based
 * lookups store each converted bean in the injected UserCacheDataSource under the requested id,
 * while the lookup by idNumber returns its bean without caching it. Each method builds its API
 * client from App's component at call time, so the cache is the only state kept between calls.
 */
package com.dradabex.allapp.model.repository.remote;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.model.repository.base.RemoteDataSource;
import com.dradabex.allapp.model.repository.memory.UserCacheDataSource;
import com.dradabex.ymlibrary.data.model.user.UserInfo;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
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
public class UserRemoteDataSource extends RemoteDataSource<UserRealmBean> {

    /**
     * Filled by field injection after construction, so it is null inside the constructor and can
     * be used only once injection has run.
     */
    @Inject
    UserCacheDataSource mCacheDataSource;

    @Inject
    public UserRemoteDataSource() {

    }

    @Override
    public Observable<UserRealmBean> getData(@NonNull final String id) {

        // Nothing is requested until a subscriber arrives, and each subscription starts a fresh
        // pair of attempts.
        return Observable.create(new ObservableOnSubscribe<UserRealmBean>() {
            @Override
            public void subscribe(final ObservableEmitter<UserRealmBean> emitter) throws Exception {
                getDataUserRealmBean(id)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(new Consumer<UserRealmBean>() {
                            @Override
                            public void accept(UserRealmBean userRealmBean) throws Exception {
                                emitter.onNext(userRealmBean);
                                emitter.onComplete();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The first error is dropped here. Whatever went wrong with the
                                // real-name lookup, the fallback is tried with the same id, and
                                // only the fallback's outcome reaches the subscriber.
                                getDataUserInfo(id)
                                        .compose(RxUtils.rxSchedulerHelper())
                                        .subscribe(new Consumer<UserRealmBean>() {
                                            @Override
                                            public void accept(UserRealmBean userRealmBean) throws Exception {
                                                emitter.onNext(userRealmBean);
                                                emitter.onComplete();
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                // Errors are forwarded only while the downstream is
                                                // still subscribed; the success paths above emit
                                                // without that check.
                                                if (!emitter.isDisposed()) {
                                                    emitter.onError(throwable);
                                                }
                                            }
                                        });
                            }
                        });
            }
        });
    }

    public Observable<UserRealmBean> getDataUserRealmBean(@NonNull final String id) {
        IUserApiNet userApiNet = App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class);

        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        // The first argument names the remote operation, and the id travels in the map under the
        // key "id".
        return userApiNet.getUserRealInfo("getRealNameProfileById", map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<UserRealInfo, UserRealmBean>() {
                    @Override
                    public UserRealmBean apply(UserRealInfo userRealInfo) throws Exception {
                        // Setting the requested id as the user id makes the bean's id equal the
                        // cache key used on the next line.
                        UserRealmBean userRealmBean = UserRealmBean.toUserRealmBean(userRealInfo).setUserId(id);
                        // Caching runs inside map, so it happens only on a successful response and
                        // again on every subscription.
                        mCacheDataSource.saveData(id, userRealmBean);
                        return userRealmBean;
                    }
                });
    }

    public Observable<UserRealmBean> getDataUserRealmBeanWithIdNumber(@NonNull String idNumber){
        IUserApiNet userApiNet = App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class);

        Map<String, Object> map = new HashMap<>();
        map.put("idNumber", idNumber);

        // Same endpoint as getDataUserRealmBean, but it selects the profile by idNumber under the
        // key "idNumber".
        return userApiNet.getUserRealInfo("getRealNameProfileByIdNumber", map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<UserRealInfo, UserRealmBean>() {
                    @Override
                    public UserRealmBean apply(@io.reactivex.annotations.NonNull UserRealInfo userRealInfo) throws Exception {
                        // The user id comes from the response, because the caller supplies only
                        // the idNumber. This path never writes to the cache.
                        return UserRealmBean.toUserRealmBean(userRealInfo).setUserId(userRealInfo.getUserId());
                    }
                });
    }

    /**
     * Used only as getData's fallback. Unlike the Object-valued maps of the real-name calls, its
     * map holds String values for getUserInfo.
     */
    private Observable<UserRealmBean> getDataUserInfo(@NonNull final String id) {
        IUserApiNet userApiNet = App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class);

        Map<String, String> map = new HashMap<>();
        map.put("id", id);

        return userApiNet.getUserInfo(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<UserInfo, UserRealmBean>() {
                    @Override
                    public UserRealmBean apply(UserInfo userInfo) throws Exception {
                        // No setUserId(id) is applied here. The bean is cached under the requested
                        // id with whatever user id the conversion gives it.
                        UserRealmBean userRealmBean = UserRealmBean.toUserRealmBean(userInfo);
                        mCacheDataSource.saveData(id, userRealmBean);
                        return userRealmBean;
                    }
                });
    }

}
