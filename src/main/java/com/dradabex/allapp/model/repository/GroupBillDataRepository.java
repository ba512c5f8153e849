package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.base.DataRepository;
import com.dradabex.allapp.model.repository.memory.GroupBillCacheDataSource;
import com.dradabex.allapp.model.repository.remote.GroupBillRemoteDataSource;
import com.dradabex.ymlibrary.data.model.pay.bill.BillBean;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * GroupBill data: the in-memory cache first, the server when the cache has no entry for the key.
 */
@Singleton
public class GroupBillDataRepository extends DataRepository<BillBean> {

    @Inject
    public GroupBillDataRepository(GroupBillCacheDataSource cacheDataSource, GroupBillRemoteDataSource remoteDataSource) {
        super(cacheDataSource, remoteDataSource);
    }
}
