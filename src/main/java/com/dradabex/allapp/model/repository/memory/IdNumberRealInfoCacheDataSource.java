/*
 * Caches UserRealInfo records keyed by ID number rather than by any record id.
 */
package com.dradabex.allapp.model.repository.memory;

import androidx.annotation.NonNull;

import com.dradabex.allapp.model.repository.base.CacheDataSource;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 用户信息内存数据源
 */
@Singleton
public class IdNumberRealInfoCacheDataSource extends CacheDataSource<UserRealInfo> {

    @Inject
    public IdNumberRealInfoCacheDataSource() {

    }

    @Override
    public void saveDataList(@NonNull List<UserRealInfo> dataList) {
        for (UserRealInfo data : dataList) {
            // Goes through the inherited saveData keyed by getIdNumber(); two records with the
            // same number leave only the last one cached.
            saveData(data.getIdNumber(), data);
        }
    }
}
