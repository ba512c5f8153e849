package com.dradabex.allapp.util.consumer;

import com.dradabex.allapp.util.ToastUtil;

import io.reactivex.observers.DefaultObserver;

/**
 * Observer that shows an error's message as a short toast; callers override onNext.
 */
public class ToastDefaultObserver<T> extends DefaultObserver<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showShort(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
