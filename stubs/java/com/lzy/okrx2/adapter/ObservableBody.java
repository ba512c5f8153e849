// Stand-in for OkRx2's ObservableBody (com.lzy.okrx2.adapter): runs the OkGo call when subscribed
// and emits the converted body, or the failure as onError.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;

public class ObservableBody<T> implements CallAdapter<T, Observable<T>> {

    @Override
    public Observable<T> adapt(final Call<T> call) {
        return Observable.create(emitter -> {
            emitter.setCancellable(call::cancel);
            Response<T> response = call.execute();
            if (emitter.isDisposed()) {
                return;
            }
            if (!response.isSuccessful()) {
                emitter.onError(response.getException());
            } else if (response.body() == null) {
                emitter.onError(new NullPointerException("empty response body"));
            } else {
                emitter.onNext(response.body());
                emitter.onComplete();
            }
        });
    }
}
