package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.base.DataRepository;
import com.dradabex.allapp.model.repository.memory.ProjectAreaCacheDataSource;
import com.dradabex.allapp.model.repository.remote.ProjectAreaRemoteDataSource;
import com.dradabex.ymlibrary.data.model.project.ProjectAreaInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * ProjectArea data: the in-memory cache first, the server when the cache has no entry for the key.
 */
@Singleton
public class ProjectAreaDataRepository extends DataRepository<ProjectAreaInfo> {

    @Inject
    public ProjectAreaDataRepository(ProjectAreaCacheDataSource cacheDataSource, ProjectAreaRemoteDataSource remoteDataSource) {
        super(cacheDataSource, remoteDataSource);
    }
}
