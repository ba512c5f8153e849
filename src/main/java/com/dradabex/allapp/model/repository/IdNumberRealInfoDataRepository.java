package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.base.DataRepository;
import com.dradabex.allapp.model.repository.memory.IdNumberRealInfoCacheDataSource;
import com.dradabex.allapp.model.repository.remote.IdNumberRealInfoRemoteDataSource;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * IdNumberRealInfo data: the in-memory cache first, the server when the cache has no entry for the key.
 */
@Singleton
public class IdNumberRealInfoDataRepository extends DataRepository<UserRealInfo> {

    @Inject
    public IdNumberRealInfoDataRepository(IdNumberRealInfoCacheDataSource cacheDataSource, IdNumberRealInfoRemoteDataSource remoteDataSource) {
        super(cacheDataSource, remoteDataSource);
    }
}
