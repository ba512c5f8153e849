/*
 * Caches ProjectAreaInfo objects by id; list saves route each item through the inherited saveData
 * rather than writing to the cache directly.
 */
package com.dradabex.allapp.model.repository.memory;

import androidx.annotation.NonNull;

import com.dradabex.allapp.model.repository.base.CacheDataSource;
import com.dradabex.ymlibrary.data.model.project.ProjectAreaInfo;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 项目区域信息内存数据源
 */
@Singleton
public class ProjectAreaCacheDataSource extends CacheDataSource<ProjectAreaInfo> {

    @Inject
    public ProjectAreaCacheDataSource() {
    }

    @Override
    public void saveDataList(@NonNull List<ProjectAreaInfo> dataList) {
        for (ProjectAreaInfo data : dataList) {
            // A later area with the same id replaces the earlier one.
            saveData(data.getId(), data);
        }
    }
}
