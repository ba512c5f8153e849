/*
 * Loads a user's payment info from IPayApiNet by id and stores each value in
 * UserPayCacheDataSource under that id before emitting it. getData sends a one-entry "id" map to
 * getUserPayInfo. It then applies the two RxUtils transformers, then a map step that caches and
 * returns the same object.
 */
package com.dradabex.allapp.model.repository.remote;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.repository.base.RemoteDataSource;
import com.dradabex.allapp.model.repository.memory.UserPayCacheDataSource;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IPayApiNet;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserPayRemoteDataSource extends RemoteDataSource<UserPayBean> {
    @Inject
    public UserPayRemoteDataSource() {
    }

    @Inject
    UserPayCacheDataSource mCacheDataSource;

    @Override
    public Observable<UserPayBean> getData(@NonNull final String id) {
        IPayApiNet apiNet = App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class);
        Map<String, String> map = new HashMap<>();
        // For id "7", the request map is {"id": "7"} and the cache key is also "7".
        map.put("id", id);
        return apiNet.getUserPayInfo(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<UserPayBean, UserPayBean>() {
                    @Override
                    public UserPayBean apply(UserPayBean userPayBean) throws Exception {
                        mCacheDataSource.saveData(id, userPayBean);
                        return userPayBean;
                    }
                });
    }
}
