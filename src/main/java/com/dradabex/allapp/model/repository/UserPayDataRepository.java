package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.base.DataRepository;
import com.dradabex.allapp.model.repository.memory.UserPayCacheDataSource;
import com.dradabex.allapp.model.repository.remote.UserPayRemoteDataSource;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * UserPay data: the in-memory cache first, the server when the cache has no entry for the key.
 */
@Singleton
public class UserPayDataRepository extends DataRepository<UserPayBean> {

    @Inject
    public UserPayDataRepository(UserPayCacheDataSource cacheDataSource, UserPayRemoteDataSource remoteDataSource) {
        super(cacheDataSource, remoteDataSource);
    }
}
