package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.base.DataRepository;
import com.dradabex.allapp.model.repository.memory.IsMyProjectCacheDataSource;
import com.dradabex.allapp.model.repository.remote.IsMyProjectRemoteDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * IsMyProject data: the in-memory cache first, the server when the cache has no entry for the key.
 */
@Singleton
public class IsMyProjectRepository extends DataRepository<Boolean> {

    @Inject
    public IsMyProjectRepository(IsMyProjectCacheDataSource cacheDataSource, IsMyProjectRemoteDataSource remoteDataSource) {
        super(cacheDataSource, remoteDataSource);
    }
}
