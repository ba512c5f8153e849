package com.dradabex.allapp.model.repository.base;

/**
 * Result of a keyed lookup, for callers that don't subscribe to the Observable themselves.
 */
public interface IDataCallBack<T> {

    void onDataSuccess(T t);

    void onDataFailure(String msg);
}
