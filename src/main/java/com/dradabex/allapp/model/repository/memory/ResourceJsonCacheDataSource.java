/*
 * Holds Gson JsonElement trees in memory under string keys, one parsed tree per key; the list-save
 * override discards its input, so trees are added one at a time.
 */
package com.dradabex.allapp.model.repository.memory;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.dradabex.allapp.model.repository.base.CacheDataSource;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 公共资源json 缓存数据源
 */
@Singleton
public class ResourceJsonCacheDataSource extends CacheDataSource<JsonElement> {

    @Inject
    public ResourceJsonCacheDataSource() {
    }

    @Override
    public void saveDataList(@NonNull List<JsonElement> dataList) {
    }
}
