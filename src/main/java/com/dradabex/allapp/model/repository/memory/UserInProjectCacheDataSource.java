/*
 * Keeps UserProjectInfo objects in memory through the CacheDataSource base class, and adds a bulk
 * save that stores each entry under its getId value.
 */
package com.dradabex.allapp.model.repository.memory;

import androidx.annotation.NonNull;

import com.dradabex.allapp.model.repository.base.CacheDataSource;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserInProjectCacheDataSource extends CacheDataSource<UserProjectInfo> {

    @Inject
    public UserInProjectCacheDataSource() {
    }

    @Override
    public void saveDataList(@NonNull List<UserProjectInfo> dataList) {
        // Saves entries in list order, one saveData call each. An empty list leaves the cache
        // untouched.
        for (UserProjectInfo data : dataList) {
            saveData(data.getId(), data);
        }
    }
}
