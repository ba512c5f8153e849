/*
 * Stores Map<Integer, String> tables in memory under string keys, with each whole map held as one
 * cache value; list saves are ignored.
 */
package com.dradabex.allapp.model.repository.memory;

import androidx.annotation.NonNull;

import com.dradabex.allapp.model.repository.base.CacheDataSource;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 资源映射内存数据源
 */
@Singleton
public class ResourceCacheDataSource extends CacheDataSource<Map<Integer, String>> {

    @Inject
    public ResourceCacheDataSource() {
    }

    @Override
    public void saveDataList(@NonNull List<Map<Integer, String>> dataList) {
    }
}
