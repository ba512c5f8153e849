/*
 * Looks up the current account's geo-path record through the inherited getData(), keyed by the
 * user id from RealmHelper, and exposes a field of the first list entry as a string stream. Both
 * accessors follow the same pattern: take the UserGeoPathBean, check its first GeoPathBean, and
 * emit either the field or an empty string.
 */
package com.dradabex.allapp.model.repository;

import android.text.TextUtils;

import com.dradabex.allapp.model.bean.UserGeoPathBean;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.model.repository.base.DataRepository;
import com.dradabex.allapp.model.repository.memory.GeoPathCacheDataSource;
import com.dradabex.allapp.model.repository.remote.GeoPathRemoteDataSource;
import com.dradabex.ymlibrary.data.model.account.GeoPathBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GeoPathDataRepository extends DataRepository<UserGeoPathBean> {
    @Inject
    public GeoPathDataRepository(GeoPathCacheDataSource geoPathCacheDataSource,
                                 GeoPathRemoteDataSource geoPathRemoteDataSource) {
        super(geoPathCacheDataSource, geoPathRemoteDataSource);
    }

    /**
     * Emits an empty string when the list is null or empty, or when the first entry's id path is
     * empty. Callers must treat that as "no path" rather than expect an error. Only the first
     * entry is examined, so a usable id path in a later entry is ignored.
     */
    public Observable<String> getIdPathFirst() {
        return getData(RealmHelper.getAccountUserId()).flatMap(new Function<UserGeoPathBean, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(UserGeoPathBean userGeoPathBean) throws Exception {
                List<GeoPathBean> geoPaths = userGeoPathBean.getGeoPaths();
                if (null != geoPaths && geoPaths.size() > 0 && !TextUtils.isEmpty(geoPaths.get(0).getIdPath())) {
                    return Observable.just(geoPaths.get(0).getIdPath());
                }
                return Observable.just("");
            }
        });
    }

    /**
     * Applies the same checks as getIdPathFirst() but to the geo path field. A first entry with an
     * empty geo path yields an empty string even if a later entry has one.
     */
    public Observable<String> getGeoPathFirst() {
        return getData(RealmHelper.getAccountUserId()).flatMap(new Function<UserGeoPathBean, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(UserGeoPathBean userGeoPathBean) throws Exception {
                List<GeoPathBean> geoPaths = userGeoPathBean.getGeoPaths();
                if (null != geoPaths && geoPaths.size() > 0 && !TextUtils.isEmpty(geoPaths.get(0).getGeoPath())) {
                    return Observable.just(geoPaths.get(0).getGeoPath());
                }
                return Observable.just("");
            }
        });
    }

}
