package com.dradabex.allapp.util.consumer;

import io.reactivex.observers.DefaultObserver;

/**
 * Observer that ignores errors and completion; callers override onNext.
 */
public class NothingDefaultObserver<T> extends DefaultObserver<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
