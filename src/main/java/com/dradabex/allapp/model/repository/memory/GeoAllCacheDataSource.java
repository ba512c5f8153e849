/*
 * Holds one GeoTreeBean in memory: single saves ignore the id they receive and store under a fixed
 * key, while list saves are dropped.
 */
package com.dradabex.allapp.model.repository.memory;

import androidx.annotation.NonNull;

import com.dradabex.allapp.model.repository.base.CacheDataSource;
import com.dradabex.ymlibrary.data.model.resource.GeoTreeBean;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 地址缓存
 */
@Singleton
public class GeoAllCacheDataSource extends CacheDataSource<GeoTreeBean> {

    @Inject
    public GeoAllCacheDataSource() {
    }

    @Override
    public void saveDataList(@NonNull List<GeoTreeBean> dataList) {
    }

    @Override
    public void saveData(@NonNull String id, GeoTreeBean data) {
        // The fixed "geoAll" key means each save overwrites the tree stored before it.
        super.saveData("geoAll", data);
    }
}
