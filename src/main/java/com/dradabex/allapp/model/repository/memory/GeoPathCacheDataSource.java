/*
 * Caches UserGeoPathBean objects by id in an LruCache sized from the heap limit, and counts an
 * entry as present only when it holds at least one geo path. Single saves run through the base
 * class first and then log the first stored path if any exist.
 */
package com.dradabex.allapp.model.repository.memory;

import android.util.Log;
import android.util.LruCache;

import androidx.annotation.NonNull;

import com.dradabex.allapp.model.bean.UserGeoPathBean;
import com.dradabex.allapp.model.repository.base.CacheDataSource;
import com.dradabex.ymlibrary.data.model.account.GeoPathBean;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 地址缓存
 */
@Singleton
public class GeoPathCacheDataSource extends CacheDataSource<UserGeoPathBean> {

    private static final String TAG = "GeoPathCacheDataSource";


    @Inject
    public GeoPathCacheDataSource() {
        //缓存大小
        final int maxSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8 / 16);
        Log.i(TAG, "缓存大小CacheDataSource: " + maxSize + "kb");

        mLruCache = new LruCache<String, UserGeoPathBean>(maxSize);
    }

    @Override
    public void saveDataList(@NonNull List<UserGeoPathBean> dataList) {
        for (UserGeoPathBean geoPathBean : dataList) {
            // Keyed by getId(); a later bean with the same id replaces the earlier one, and a null
            // id makes LruCache.put throw NullPointerException.
            mLruCache.put(geoPathBean.getId(), geoPathBean);
        }
    }

    @Override
    public boolean isExist(@NonNull String id) {
        UserGeoPathBean geoPathBean = mLruCache.get(id);
        // A cached bean whose path list is null or empty still counts as absent, e.g. one with 0
        // paths returns false.
        return geoPathBean != null && geoPathBean.getGeoPaths() != null && geoPathBean.getGeoPaths().size() > 0;
    }

    @Override
    public void saveData(@NonNull String id, UserGeoPathBean data) {
        // The base save runs before the checks, so data with null or no paths is still stored;
        // only the log is skipped.
        super.saveData(id, data);
        // 只有存在路径时才记录第一条
        List<GeoPathBean> geoPaths = data == null ? null : data.getGeoPaths();
        if (geoPaths != null && !geoPaths.isEmpty()) {
            Log.e(TAG, "id: " + id + "saveData: 缓存中保存的UserGeoPath" + geoPaths.get(0).getGeoPath());
        }
    }
}
