package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.base.DataRepository;
import com.dradabex.allapp.model.repository.memory.UserRecordWorkCacheDataSource;
import com.dradabex.allapp.model.repository.remote.UserRecordWorkRemoteDataSource;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * UserRecordWork data: the in-memory cache first, the server when the cache has no entry for the key.
 */
@Singleton
public class UserRecordWorkDataRepository extends DataRepository<DailyRecordReport> {

    @Inject
    public UserRecordWorkDataRepository(UserRecordWorkCacheDataSource cacheDataSource, UserRecordWorkRemoteDataSource remoteDataSource) {
        super(cacheDataSource, remoteDataSource);
    }
}
