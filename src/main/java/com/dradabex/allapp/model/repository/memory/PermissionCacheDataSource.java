/*
 * Caches PermissionBean objects by id in an LruCache whose capacity comes from the maximum heap
 * when the instance is built; list saves write straight into that cache.
 */
package com.dradabex.allapp.model.repository.memory;

import android.util.Log;
import android.util.LruCache;

import androidx.annotation.NonNull;

import com.dradabex.allapp.model.bean.PermissionBean;
import com.dradabex.allapp.model.repository.base.CacheDataSource;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 权限列表内存数据源
 */
@Singleton
public class PermissionCacheDataSource extends CacheDataSource<PermissionBean> {

    private static final String TAG = "PermissionCacheDataSource";


    /**
     * The heap size is divided before (int) narrows it; a 512 MB heap yields 536870912 / 1024 / 8 /
     * 16 = 4096.
     */
    @Inject
    public PermissionCacheDataSource() {
        //缓存大小
        final int maxSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8 / 16);
        Log.i(TAG, "每一个缓存大小CacheDataSource: " + maxSize + "kb");

        // Without a sizeOf override every permission counts as 1, so maxSize caps the number of
        // entries held.
        mLruCache = new LruCache<String, PermissionBean>(maxSize);
    }

    @Override
    public void saveDataList(@NonNull List<PermissionBean> dataList) {
        for (PermissionBean data : dataList) {
            // Skips saveData; when ids repeat, the last bean stays.
            mLruCache.put(data.getId(), data);
        }
    }
}
