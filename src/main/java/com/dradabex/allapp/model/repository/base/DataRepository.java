/*
 * Puts an in-memory cache source and a remote source behind one IDataSource. A read goes to the
 * remote source when a one-shot flag is set or the key is missing from the cache, and to the cache
 * otherwise. Writes, deletes and clears go to both sources, cache first. Results fetched remotely
 * are not put into the cache here, so the caller has to call saveData before later reads can hit.
 */
package com.dradabex.allapp.model.repository.base;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

public abstract class DataRepository<T> implements IDataSource<T> {
    protected boolean mIsRemote = false;//第一次加载网络标记

    protected CacheDataSource<T> mCacheDataSource;//缓存数据
    protected RemoteDataSource<T> mRemoteDataSource;//远程数据

    public DataRepository(CacheDataSource<T> mCacheDataSource, RemoteDataSource<T> mRemoteDataSource) {
        this.mCacheDataSource = mCacheDataSource;
        this.mRemoteDataSource = mRemoteDataSource;
    }

    @Override
    public void getData(@NonNull String key, final IDataCallBack<T> dataCallBack) {
        getData(key).subscribe(new Consumer<T>() {
            @Override
            public void accept(T t) throws Exception {
                dataCallBack.onDataSuccess(t);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dataCallBack.onDataFailure(throwable.getMessage());
            }
        });
    }

    @Override
    public Observable<T> getData(@NonNull String key) {
        Observable<T> listIDataSource;
        // This call uses up the flag: after setRemote(true), only the next getData goes remote,
        // and later calls go back to the cache check.
        if (mIsRemote) {
            mIsRemote = false;
            listIDataSource = mRemoteDataSource.getData(key);
        } else {
            if (mCacheDataSource.isExist(key)) {
                listIDataSource = mCacheDataSource.getData(key);
            } else {
                listIDataSource = mRemoteDataSource.getData(key);
            }
        }
        return listIDataSource;
    }

    /**
     * Asks the remote source every time and leaves mIsRemote unchanged.
     */
    public Observable<T> getDataRemote(@NonNull String key) {
        return mRemoteDataSource.getData(key);
    }

    @Override
    public void saveData(@NonNull String key, T t) {
        mCacheDataSource.saveData(key, t);
        mRemoteDataSource.saveData(key, t);
    }

    @Override
    public void saveDataList(@NonNull List<T> tList) {
        mCacheDataSource.saveDataList(tList);
        mRemoteDataSource.saveDataList(tList);
    }

    public boolean isRemote() {
        return mIsRemote;
    }

    /**
     * Returns this so calls can be chained, as in setRemote(true).getData(key).
     */
    public DataRepository<T> setRemote(boolean remote) {
        mIsRemote = remote;
        return this;
    }

    @Override
    public DataRepository<T> deleteData(@NonNull String key) {
        mCacheDataSource.deleteData(key);
        mRemoteDataSource.deleteData(key);
        return this;
    }

    @Override
    public DataRepository<T> clearData() {
        mCacheDataSource.clearData();
        mRemoteDataSource.clearData();
        return this;
    }
}
