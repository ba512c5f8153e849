/*
 * Base for network-backed sources: subclasses supply getData(key), and this class adapts it to the
 * callback form. Saving, deleting and clearing do nothing and return this, so DataRepository's
 * writes reach only its cache unless a subclass overrides them.
 */
package com.dradabex.allapp.model.repository.base;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

import java.util.List;

public abstract class RemoteDataSource<T> implements IDataSource<T> {

    @Override
    public void getData(@NonNull String key, final IDataCallBack<T> dataCallBack) {
        // Runs on whatever thread the subclass's Observable uses and drops the Disposable, so the
        // request cannot be cancelled from here.
        getData(key)
                .subscribe(new Consumer<T>() {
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
    }

    @Override
    public void saveDataList(@NonNull List<T> tList) {
    }

    @Override
    public IDataSource<T> deleteData(@NonNull String key) {
        return this;
    }

    @Override
    public IDataSource<T> clearData() {
        return this;
    }
}
