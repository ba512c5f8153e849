package com.dradabex.ymlibrary.utils.net.retrofit;

/**
 * An unwrapped page of data with the server's total item count, as RxUtils.convertResult hands
 * it to list screens.
 */
public class ConvertResult<T> {
    private int total;
    private T t;

    public ConvertResult() {
    }

    public ConvertResult(int total, T t) {
        this.total = total;
        this.t = t;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }
}
