package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.base.DataRepository;
import com.dradabex.allapp.model.repository.memory.GeoAllCacheDataSource;
import com.dradabex.allapp.model.repository.remote.GeoAllRemoteDataSource;
import com.dradabex.ymlibrary.data.model.resource.GeoTreeBean;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * GeoAll data: the in-memory cache first, the server when the cache has no entry for the key.
 */
@Singleton
public class GeoAllDataRepository extends DataRepository<GeoTreeBean> {

    @Inject
    public GeoAllDataRepository(GeoAllCacheDataSource cacheDataSource, GeoAllRemoteDataSource remoteDataSource) {
        super(cacheDataSource, remoteDataSource);
    }

    /**
     * The whole region tree, which the cache keeps under the single key "geoAll".
     */
    public Observable<GeoTreeBean> getData() {
        return getData("geoAll");
    }
}
