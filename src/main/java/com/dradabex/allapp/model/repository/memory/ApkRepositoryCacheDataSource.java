/*
 * Keeps ApkRepositoryBean objects in memory under string keys, in an LruCache whose capacity comes
 * from the process heap limit when the instance is built.
 */
package com.dradabex.allapp.model.repository.memory;

import android.util.Log;
import android.util.LruCache;

import androidx.annotation.NonNull;

import com.dradabex.allapp.model.bean.ApkRepositoryBean;
import com.dradabex.allapp.model.repository.base.CacheDataSource;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * apk列表内存数据源
 */
@Singleton
public class ApkRepositoryCacheDataSource extends CacheDataSource<ApkRepositoryBean> {

    private static final String TAG = "ApkRepositoryCacheDataSource";


    /**
     * The divisions run on the long heap size before the (int) cast; a 256 MB heap gives 268435456
     * / 1024 / 8 / 16 = 2048.
     */
    @Inject
    public ApkRepositoryCacheDataSource() {
        //缓存大小
        final int maxSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8 / 16);
        Log.i(TAG, "每一个缓存大小CacheDataSource: " + maxSize + "kb");

        // No sizeOf override here, so each bean counts as 1 and maxSize caps how many are held
        // before the least recently used one is evicted.
        mLruCache = new LruCache<String, ApkRepositoryBean>(maxSize);
    }

    /**
     * Empty override: a list passed here stores nothing.
     */
    @Override
    public void saveDataList(@NonNull List<ApkRepositoryBean> dataList) {
    }
}
