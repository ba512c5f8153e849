/*
 * Serves as the shared pager for the device list screens. A subclass only supplies request. load
 * runs that request through convertResult and the scheduler helper, and routes the page and its
 * total to showRefresh or showLoadMore. Failures go to refreshFailure or loadMoreFailure,
 * according to the same refresh flag.
 */
package com.dradabex.allapp.ui.device.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

/**
 * List presenter of the device screens: refresh and load-more send the same request, built by
 * the subclass from the screen's params, and report the page to showRefresh or showLoadMore.
 */
public abstract class PagedListPresenter<T> extends RxListPresenter {

    /**
     * This receives the params map exactly as the screen passed it. Some subclasses add keys to it
     * before sending.
     */
    protected abstract Observable<RetrofitResult<List<T>>> request(Map<String, Object> params);

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        load(params, true);
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        load(params, false);
    }

    /**
     * refresh is final so the two callbacks can read it; it decides which pair of view methods
     * receives the result.
     */
    private void load(Map<String, Object> params, final boolean refresh) {
        addSubscrebe(request(params)
                .compose(RxUtils.<List<T>>convertResult())
                .compose(RxUtils.<ConvertResult<List<T>>>rxSchedulerHelper())
                .subscribe(new Consumer<ConvertResult<List<T>>>() {
                    @Override
                    public void accept(ConvertResult<List<T>> result) throws Exception {
                        // The view may have been detached by the time the response arrives.
                        // Without this check, a late reply would call methods on a null view.
                        if (mView == null) {
                            return;
                        }
                        if (refresh) {
                            // The total from ConvertResult is passed along with the page so the
                            // view can decide whether more pages remain.
                            mView.showRefresh(result.getT(), result.getTotal());
                        } else {
                            mView.showLoadMore(result.getT(), result.getTotal());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        if (refresh) {
                            mView.refreshFailure(throwable.getMessage());
                        } else {
                            mView.loadMoreFailure(throwable.getMessage());
                        }
                    }
                }));
    }

    /**
     * This looks up the Retrofit service from the app component on each call; subclasses use it to
     * reach IDeviceApiNet.
     */
    protected static <A> A api(Class<A> service) {
        return App.getAppComponent().retrofitHepler().getApiService(service);
    }
}
