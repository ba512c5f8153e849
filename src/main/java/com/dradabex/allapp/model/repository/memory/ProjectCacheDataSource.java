/*
 * Caches ProjectInfo objects by id in memory.
 */
package com.dradabex.allapp.model.repository.memory;

import androidx.annotation.NonNull;

import com.dradabex.allapp.model.repository.base.CacheDataSource;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 项目信息内存数据源
 */
@Singleton
public class ProjectCacheDataSource extends CacheDataSource<ProjectInfo> {

    @Inject
    public ProjectCacheDataSource() {
    }

    @Override
    public void saveDataList(@NonNull List<ProjectInfo> dataList) {
        for (ProjectInfo data : dataList) {
            // Writes directly to mLruCache instead of calling saveData, so an override of saveData
            // does not apply to list saves; a repeated id keeps the last project.
            mLruCache.put(data.getId(), data);
        }
    }
}
