package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.base.DataRepository;
import com.dradabex.allapp.model.repository.memory.ResourceCacheDataSource;
import com.dradabex.allapp.model.repository.remote.ResourceRemoteDataSource;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Resource data: the in-memory cache first, the server when the cache has no entry for the key.
 */
@Singleton
public class ResourceDataRepository extends DataRepository<Map<Integer, String>> {

    @Inject
    public ResourceDataRepository(ResourceCacheDataSource cacheDataSource, ResourceRemoteDataSource remoteDataSource) {
        super(cacheDataSource, remoteDataSource);
    }
}
