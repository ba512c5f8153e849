/*
 * Contract for a keyed data source: read by key as an Observable or through a callback, save,
 * delete and clear, the last two returning the source.
 */
package com.dradabex.allapp.model.repository.base;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.List;

public interface IDataSource<T> {

    Observable<T> getData(@NonNull String key);

    void getData(@NonNull String key, final IDataCallBack<T> dataCallBack);

    void saveData(@NonNull String key,T t);

    void saveDataList(@NonNull List<T> tList);

    IDataSource<T> deleteData(@NonNull String key);

    IDataSource<T> clearData();
}
