package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.bean.ApkRepositoryBean;
import com.dradabex.allapp.model.repository.base.DataRepository;
import com.dradabex.allapp.model.repository.memory.ApkRepositoryCacheDataSource;
import com.dradabex.allapp.model.repository.remote.ApkRepositoryRemoteDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * ApkRepository data: the in-memory cache first, the server when the cache has no entry for the key.
 */
@Singleton
public class ApkRepositoryDataRepository extends DataRepository<ApkRepositoryBean> {

    @Inject
    public ApkRepositoryDataRepository(ApkRepositoryCacheDataSource cacheDataSource, ApkRepositoryRemoteDataSource remoteDataSource) {
        super(cacheDataSource, remoteDataSource);
    }
}
