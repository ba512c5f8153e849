package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.base.DataRepository;
import com.dradabex.allapp.model.repository.memory.UserInGroupCacheDataSource;
import com.dradabex.allapp.model.repository.remote.UserInGroupRemoteDataSource;
import com.dradabex.ymlibrary.data.model.user.UserGroupInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * UserInGroup data: the in-memory cache first, the server when the cache has no entry for the key.
 */
@Singleton
public class UserInGroupDataRepository extends DataRepository<UserGroupInfo> {

    @Inject
    public UserInGroupDataRepository(UserInGroupCacheDataSource cacheDataSource, UserInGroupRemoteDataSource remoteDataSource) {
        super(cacheDataSource, remoteDataSource);
    }
}
