/*
 * Caches BillBean objects by id; list saves pass each bill through the inherited saveData, so
 * whatever the base does for single saves applies here too.
 */
package com.dradabex.allapp.model.repository.memory;

import androidx.annotation.NonNull;

import com.dradabex.allapp.model.repository.base.CacheDataSource;
import com.dradabex.ymlibrary.data.model.pay.bill.BillBean;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 组账单内存数据源
 */
@Singleton
public class GroupBillCacheDataSource extends CacheDataSource<BillBean> {

    @Inject
    public GroupBillCacheDataSource() {

    }

    @Override
    public void saveDataList(@NonNull List<BillBean> dataList) {
        for (BillBean data : dataList) {
            // A repeated id overwrites the bill saved before it.
            saveData(data.getId(), data);
        }
    }
}
