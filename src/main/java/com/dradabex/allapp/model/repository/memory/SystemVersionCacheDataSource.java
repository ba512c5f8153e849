/*
 * Caches SystemVersion records keyed by their version string, not by an id.
 */
package com.dradabex.allapp.model.repository.memory;

import androidx.annotation.NonNull;

import com.dradabex.allapp.model.repository.base.CacheDataSource;
import com.dradabex.ymlibrary.data.model.resource.SystemVersion;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 系统版本信息
 */
@Singleton
public class SystemVersionCacheDataSource extends CacheDataSource<SystemVersion> {

    @Inject
    public SystemVersionCacheDataSource() {
    }

    @Override
    public void saveDataList(@NonNull List<SystemVersion> dataList) {
        for (SystemVersion data : dataList) {
            // Because the key is getVersion(), two records with the same version collapse to the
            // last one saved through the inherited saveData.
            saveData(data.getVersion(), data);
        }
    }
}
