/*
 * Caches UserPayBean records in memory via CacheDataSource, and adds a bulk save that keys each
 * record by its own id.
 */
package com.dradabex.allapp.model.repository.memory;

import androidx.annotation.NonNull;

import com.dradabex.allapp.model.repository.base.CacheDataSource;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserPayCacheDataSource extends CacheDataSource<UserPayBean> {

    @Inject
    public UserPayCacheDataSource() {
    }

    @Override
    public void saveDataList(@NonNull List<UserPayBean> dataList) {
        // One saveData call per record, in list order. An empty list saves nothing.
        for (UserPayBean data : dataList) {
            saveData(data.getId(), data);
        }
    }
}
