/*
 * Keeps UserGroupInfo objects in memory through the CacheDataSource base class, and adds a bulk
 * save that files each item under its own id.
 */
package com.dradabex.allapp.model.repository.memory;

import androidx.annotation.NonNull;

import com.dradabex.allapp.model.repository.base.CacheDataSource;
import com.dradabex.ymlibrary.data.model.user.UserGroupInfo;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserInGroupCacheDataSource extends CacheDataSource<UserGroupInfo> {

    @Inject
    public UserInGroupCacheDataSource() {
    }

    @Override
    public void saveDataList(@NonNull List<UserGroupInfo> dataList) {
        // Items go through saveData one at a time, in list order, each keyed by its getId value.
        // An empty list saves nothing.
        for (UserGroupInfo data : dataList) {
            saveData(data.getId(), data);
        }
    }
}
