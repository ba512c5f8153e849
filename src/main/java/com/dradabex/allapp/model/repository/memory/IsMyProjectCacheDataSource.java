/*
 * Maps string keys to Boolean flags in memory; list saves are ignored, so flags are stored one key
 * at a time.
 */
package com.dradabex.allapp.model.repository.memory;

import androidx.annotation.NonNull;

import com.dradabex.allapp.model.repository.base.CacheDataSource;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 是否我的项目内存数据源
 */
@Singleton
public class IsMyProjectCacheDataSource extends CacheDataSource<Boolean> {

    @Inject
    public IsMyProjectCacheDataSource() {

    }

    @Override
    public void saveDataList(@NonNull List<Boolean> dataList) {
    }
}
