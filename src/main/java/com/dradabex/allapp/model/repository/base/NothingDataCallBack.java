package com.dradabex.allapp.model.repository.base;

/**
 * Callback that ignores both outcomes; callers override the one they need.
 */
public class NothingDataCallBack<T> implements IDataCallBack<T> {

    @Override
    public void onDataSuccess(T t) {
    }

    @Override
    public void onDataFailure(String msg) {
    }
}
