/*
 * Caches each GroupInfo under two keys, its id and its id path, so a group can be found either
 * way; unlike its siblings it has no @Singleton.
 */
package com.dradabex.allapp.model.repository.memory;

import androidx.annotation.NonNull;

import com.dradabex.allapp.model.repository.base.CacheDataSource;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;

import java.util.List;

import javax.inject.Inject;

/**
 * 组信息内存数据源
 */
public class GroupCacheDataSource extends CacheDataSource<GroupInfo> {

    @Inject
    public GroupCacheDataSource() {
    }

    @Override
    public void saveDataList(@NonNull List<GroupInfo> dataList) {
        for (GroupInfo data : dataList) {
            mLruCache.put(data.getId(), data);
            // Adds a second key for the same object in the same cache, so an id equal to some id
            // path would overwrite that entry.
            saveDataByIdPath(data);
        }
    }

    public void saveDataByIdPath(@NonNull String id, GroupInfo data) {
        mLruCache.put(id, data);
    }

    public void saveDataByIdPath(@NonNull GroupInfo data) {
        mLruCache.put(data.getIdPath(), data);
    }

    /**
     * Also returns groups stored by plain id, since both key kinds share one cache.
     */
    public GroupInfo getDataByIdPath(@NonNull String id) {
        return mLruCache.get(id);
    }
}
