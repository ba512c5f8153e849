/*
 * Holds the Integer-to-BankKeyBean bank key map in the CacheDataSource base under the key
 * "bankRes". BankKeyRemoteDataSource writes to that same key after each fetch.
 */
package com.dradabex.allapp.ui.userBankCard.repository;

import androidx.annotation.NonNull;

import com.dradabex.allapp.model.repository.base.CacheDataSource;
import com.dradabex.ymlibrary.userBankCard.BankKeyBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BankKeyCacheDataSource extends CacheDataSource<Map<Integer, BankKeyBean>> {

    @Inject
    public BankKeyCacheDataSource() {
    }


    @Override
    public void saveData(@NonNull String id, Map<Integer, BankKeyBean> data) { // 忽略传入的 id，统一使用固定的缓存键
        super.saveData("bankRes", data);
    }

    /**
     * Left empty, so a list of maps is dropped and nothing is cached; use saveData to store a map.
     */
    @Override
    public void saveDataList(@NonNull List<Map<Integer, BankKeyBean>> dataList) {

    }
}
