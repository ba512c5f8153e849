/*
 * Fetches a permission value for an id and caches it. getData sends the id and a fixed type of 30
 * to queryPermission, then unwraps the Integer reply with RxUtils.handleResult. It wraps the id
 * and that value in a PermissionBean and stores the bean in the injected PermissionCacheDataSource
 * under the same id before emitting it.
 */
package com.dradabex.allapp.model.repository.remote;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.bean.PermissionBean;
import com.dradabex.allapp.model.repository.base.RemoteDataSource;
import com.dradabex.allapp.model.repository.memory.PermissionCacheDataSource;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IPermissionApiNet;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PermissionRemoteDataSource extends RemoteDataSource<PermissionBean> {

    /**
     * Injected after construction, so it is null in the constructor; its package-private access
     * allows assignment from the same package.
     */
    @Inject
    PermissionCacheDataSource mCacheDataSource;

    @Inject
    public PermissionRemoteDataSource() {
    }

    @Override
    public Observable<PermissionBean> getData(@NonNull String id) {

        IPermissionApiNet apiService = App.getAppComponent().retrofitHepler().getApiService(IPermissionApiNet.class);
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The type value is the same on every call; only the id changes between requests.
        map.put("type", String.valueOf(30));
        return apiService.queryPermission(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<Integer, PermissionBean>() {
                    @Override
                    public PermissionBean apply(Integer integer) throws Exception {
                        PermissionBean permissionBean = new PermissionBean(id, integer);
                        mCacheDataSource.saveData(id, permissionBean);
                        return permissionBean;
                    }
                });
    }
}
