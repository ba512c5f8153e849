/*
 * Repository for ProjectInfo values that passes its cache and remote sources to the DataRepository
 * base and adds a lookup by project code.
 */
package com.dradabex.allapp.model.repository;

import androidx.annotation.NonNull;

import com.dradabex.allapp.model.repository.base.DataRepository;
import com.dradabex.allapp.model.repository.memory.ProjectCacheDataSource;
import com.dradabex.allapp.model.repository.remote.ProjectRemoteDataSource;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProjectDataRepository extends DataRepository<ProjectInfo> {

    @Inject
    public ProjectDataRepository(ProjectCacheDataSource cacheDataSource, ProjectRemoteDataSource remoteDataSource) {
        super(cacheDataSource, remoteDataSource);
    }

    public Observable<ProjectInfo> getDataByCode(@NonNull String projectCode) {
        // Only a remote source of type ProjectRemoteDataSource can answer a code lookup; the cache
        // is neither read nor written here, and any other source type makes the method return
        // null.
        if (mRemoteDataSource instanceof ProjectRemoteDataSource) {
            return ((ProjectRemoteDataSource)mRemoteDataSource).getDataByCode(projectCode);
        }

        return null;
    }
}
