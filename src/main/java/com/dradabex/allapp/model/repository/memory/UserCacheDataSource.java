/*
 * Caches UserRealmBean objects by user id in memory.
 */
package com.dradabex.allapp.model.repository.memory;

import androidx.annotation.NonNull;

import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.model.repository.base.CacheDataSource;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 用户信息内存数据源
 */
@Singleton
public class UserCacheDataSource extends CacheDataSource<UserRealmBean> {

    @Inject
    public UserCacheDataSource() {

    }

    @Override
    public void saveDataList(@NonNull List<UserRealmBean> dataList) {
        for (UserRealmBean data : dataList) {
            // Keyed by getUserId() and written directly to mLruCache, so saveData is skipped; a
            // repeated user id keeps the last bean, and a null id makes put throw.
            mLruCache.put(data.getUserId(), data);
        }
    }
}
