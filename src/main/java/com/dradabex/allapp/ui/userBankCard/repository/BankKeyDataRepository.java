package com.dradabex.allapp.ui.userBankCard.repository;

import com.dradabex.allapp.model.repository.base.DataRepository;
import com.dradabex.ymlibrary.userBankCard.BankKeyBean;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The banks the app knows, by bank key: the in-memory cache first, the server's "bankRes" resource
 * when the cache has none.
 */
@Singleton
public class BankKeyDataRepository extends DataRepository<Map<Integer, BankKeyBean>> {

    @Inject
    public BankKeyDataRepository(BankKeyCacheDataSource cacheDataSource, BankKeyRemoteDataSource remoteDataSource) {
        super(cacheDataSource, remoteDataSource);
    }
}
