package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.base.DataRepository;
import com.dradabex.allapp.model.repository.memory.ResourceJsonCacheDataSource;
import com.dradabex.allapp.model.repository.remote.ResourceJsonRemoteDataSource;
import com.google.gson.JsonElement;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * ResourceJson data: the in-memory cache first, the server when the cache has no entry for the key.
 */
@Singleton
public class ResourceJsonDataRepository extends DataRepository<JsonElement> {

    @Inject
    public ResourceJsonDataRepository(ResourceJsonCacheDataSource cacheDataSource, ResourceJsonRemoteDataSource remoteDataSource) {
        super(cacheDataSource, remoteDataSource);
    }
}
