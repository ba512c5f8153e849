/*
 * Keeps items of type T in memory in an LruCache keyed by string, sized from the app's maximum
 * heap when it is constructed. getData(key) turns a hit into a one-item Observable and a miss into
 * an error, and the callback form subscribes to that and forwards either the item or the error
 * message. saveDataList is left to subclasses.
 */
package com.dradabex.allapp.model.repository.base;

import android.util.Log;
import android.util.LruCache;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public abstract class CacheDataSource<T> implements IDataSource<T> {
    private static final String TAG = CacheDataSource.class.getSimpleName();
    //内存
    protected LruCache<String,T> mLruCache;

    public CacheDataSource(){
        //计算出app可使用的最大内存
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        //按照一定的比例划分
        int cacheSize = maxMemory/8/8;
        Log.i(TAG, "每一个缓存大小CacheDataSource: "+cacheSize+"kb");
        mLruCache = new LruCache<>(cacheSize);
    }
    public boolean isExist(@NonNull String key){
        return mLruCache.get(key)!=null;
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
    public void saveData(@NonNull String key, T t) {
        mLruCache.put(key,t);
    }

    @Override
    public Observable<T> getData(@NonNull String key) {
        T t = mLruCache.get(key);
        if (t!=null){
            return Observable.just(t);
        }
        return Observable.error(new Throwable("没有数据"));
    }

    @Override
    public IDataSource<T> deleteData(@NonNull String key) {
        if (mLruCache!=null){
            mLruCache.remove(key);
        }
        return this;
    }

    @Override
    public IDataSource<T> clearData() {
        if (mLruCache!=null){
            mLruCache.evictAll();
        }
        return this;
    }
}
