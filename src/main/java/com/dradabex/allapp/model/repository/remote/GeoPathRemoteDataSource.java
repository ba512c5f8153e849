/*
 * Fetches the signed-in account's geo paths from the server and caches them under the given id.
 * getData reads the role code of the first AccountRealmBean in the default Realm and picks an
 * endpoint from it. Roles accepted by GovRoleUtils.isJgzRole get GeoPathBean objects parsed from
 * raw JSON with Gson, and other roles get plain path strings that are wrapped into GeoPathBeans.
 * Both branches pass through RxUtils scheduling and result unwrapping, wrap the list in a
 * UserGeoPathBean with the id, and save it into mCacheDataSource before emitting it.
 */
package com.dradabex.allapp.model.repository.remote;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.bean.UserGeoPathBean;
import com.dradabex.allapp.model.db.RealmPool;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.model.repository.GovRoleUtils;
import com.dradabex.allapp.model.repository.base.RemoteDataSource;
import com.dradabex.allapp.model.repository.memory.GeoPathCacheDataSource;
import com.dradabex.ymlibrary.data.model.account.GeoPathBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IGeoApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IJGZApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitHelper;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GeoPathRemoteDataSource extends RemoteDataSource<UserGeoPathBean> {
    private static final String TAG = GeoPathRemoteDataSource.class.getSimpleName();
    @Inject
    public GeoPathCacheDataSource mCacheDataSource;

    @Inject
    public GeoPathRemoteDataSource() {
    }

    @Override
    public Observable<UserGeoPathBean> getData(final @NonNull String id) {
        RetrofitHelper helper = App.getAppComponent().retrofitHepler();
        // Sent empty on both branches: the id is not part of the request and serves only as the
        // cache key and the UserGeoPathBean's id.
        HashMap<String, Object> postMap = new HashMap<>();
        Realm realm = Realm.getDefaultInstance();
        // The role is read when getData is called, not when the Observable is subscribed, so the
        // endpoint choice is fixed at call time.
        int roleCode = realm.where(AccountRealmBean.class).findFirst().getRoleCode();
        RealmPool.restoreRealm(realm);
        if (GovRoleUtils.isJgzRole(roleCode)) {
            return helper.getApiService(IJGZApiNet.class).apiV2_jgz_list_MyJGZ(postMap).map(new Function<JsonElement, RetrofitResult<List<GeoPathBean>>>() {
                @Override
                public RetrofitResult<List<GeoPathBean>> apply(final @io.reactivex.annotations.NonNull JsonElement jsonElement) throws Exception {
                    // The anonymous TypeToken subclass keeps the full generic type at runtime, so
                    // Gson builds the list items as GeoPathBean instead of generic maps.
                    Type type = new TypeToken<RetrofitResult<List<GeoPathBean>>>() {
                    }.getType();
                    return new Gson().fromJson(jsonElement, type);
                }
            }).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).map(new Function<List<GeoPathBean>, UserGeoPathBean>() {
                @Override
                public UserGeoPathBean apply(final @io.reactivex.annotations.NonNull List<GeoPathBean> geoPathBeans) throws Exception {
                    UserGeoPathBean userGeoPathBean = new UserGeoPathBean(id, geoPathBeans);
                    // Runs as a side effect of each emission; if the stream errors earlier, this
                    // map is skipped and the cache keeps its previous value.
                    mCacheDataSource.saveData(id, userGeoPathBean);
                    return userGeoPathBean;
                }
            });
        } else {
            return helper.getApiService(IGeoApiNet.class).getGeoPermission(postMap).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).map(new Function<List<String>, List<GeoPathBean>>() {
                @Override
                public List<GeoPathBean> apply(final @io.reactivex.annotations.NonNull List<String> geoPath) throws Exception {
                    // Builds one GeoPathBean per returned string, in server order. An empty list
                    // gives an empty bean, which is still cached below.
                    List<GeoPathBean> geoPathBeans = new ArrayList<>();
                    for (String path : geoPath) {
                        GeoPathBean geoPathBean = new GeoPathBean();
                        geoPathBean.setGeoPath(path);
                        Log.i(TAG, "apply: 请求到的geoPath" + path);
                        geoPathBeans.add(geoPathBean);
                    }
                    return geoPathBeans;
                }
            }).map(new Function<List<GeoPathBean>, UserGeoPathBean>() {
                @Override
                public UserGeoPathBean apply(final @io.reactivex.annotations.NonNull List<GeoPathBean> geoPath) throws Exception {
                    UserGeoPathBean userGeoPathBean = new UserGeoPathBean(id, geoPath);
                    // Guards get(0) against an empty path list; the check only affects logging.
                    if (!userGeoPathBean.getGeoPaths().isEmpty()) {
                        Log.i(TAG, "apply: 转换成的UserGeoPathBean" + userGeoPathBean.getGeoPaths().get(0).getGeoPath());
                    }
                    mCacheDataSource.saveData(id, userGeoPathBean);
                    return userGeoPathBean;
                }
            });
        }
    }
}
