// Stand-in for OkGo's CallAdapter (com.lzy.okgo.adapter): turns a Call into another form.
package com.lzy.okgo.adapter;

public interface CallAdapter<T, R> {
    R adapt(Call<T> call);
}
