package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.bean.PermissionBean;
import com.dradabex.allapp.model.repository.base.DataRepository;
import com.dradabex.allapp.model.repository.memory.PermissionCacheDataSource;
import com.dradabex.allapp.model.repository.remote.PermissionRemoteDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Permission data: the in-memory cache first, the server when the cache has no entry for the key.
 */
@Singleton
public class PermissionDataRepository extends DataRepository<PermissionBean> {

    @Inject
    public PermissionDataRepository(PermissionCacheDataSource cacheDataSource, PermissionRemoteDataSource remoteDataSource) {
        super(cacheDataSource, remoteDataSource);
    }
}
