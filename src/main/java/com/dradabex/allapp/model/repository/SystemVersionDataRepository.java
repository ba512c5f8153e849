package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.base.DataRepository;
import com.dradabex.allapp.model.repository.memory.SystemVersionCacheDataSource;
import com.dradabex.allapp.model.repository.remote.SystemVersionRemoteDataSource;
import com.dradabex.ymlibrary.data.model.resource.SystemVersion;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * SystemVersion data: the in-memory cache first, the server when the cache has no entry for the key.
 */
@Singleton
public class SystemVersionDataRepository extends DataRepository<SystemVersion> {

    @Inject
    public SystemVersionDataRepository(SystemVersionCacheDataSource cacheDataSource, SystemVersionRemoteDataSource remoteDataSource) {
        super(cacheDataSource, remoteDataSource);
    }
}
