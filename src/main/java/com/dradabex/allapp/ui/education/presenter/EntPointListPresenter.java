/*
 * Loads one page of ent points from the server's list endpoint and passes it to the list view
 * inherited from RxListPresenter. Each call builds a GET request carrying the stored session token
 * plus every caller parameter as a string. It parses the JSON body with Gson into a
 * RetrofitResult, unwraps it with RxUtils.convertResult, and applies the RxUtils scheduler helper
 * before reaching the view. The two overrides send the same request and differ only in which view
 * callbacks get the page or the error. Any page or offset value must arrive in params, because the
 * code adds none of its own.
 */
package com.dradabex.allapp.ui.education.presenter;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okrx2.adapter.ObservableBody;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.ui.education.pojo.EntPoint;
import com.dradabex.allapp.util.SharedPreferenceUtil;
import com.dradabex.ymlibrary.data.lesson.ServerUtils;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EntPointListPresenter extends RxListPresenter{
    @Inject
    public EntPointListPresenter() {
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        HttpParams hp = new HttpParams();
        // Each value is turned into a string by concatenation, so an Integer 2 is sent as "2" and
        // a null value as "null".
        for (String key : params.keySet()) {
            hp.put(key, params.get(key) + "", new boolean[]{});
        }

        // The chain is cold, so no request is made until subscribe below. StringConvert with
        // ObservableBody makes it emit only the response body as one String.
        Observable<String> stringObservable = OkGo.<String>get(ServerUtils.getInstance().getBaseUrl() + "/apis/entPoints/list")
                .params("sessionToken", SharedPreferenceUtil.getToken())
                .params(hp)
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>());

        // Parsing inside map sends a malformed body into the error consumer as a Gson exception,
        // where it ends up in refreshFailure.
        stringObservable.map(new Function<String, RetrofitResult<List<EntPoint>>>() {
            @Override
            public RetrofitResult<List<EntPoint>> apply(@NonNull String s) throws Exception {
                // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                // EntPoint elements instead of generic maps.
                Type type = new TypeToken<RetrofitResult<List<EntPoint>>>() {}.getType();
                return new Gson().fromJson(s, type);
            }
        }).compose(RxUtils.convertResult()).compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<ConvertResult<List<EntPoint>>>() {
                    @Override
                    public void accept(ConvertResult<List<EntPoint>> convertResult) throws Exception {
                        // Passes the page list and the total count on unchanged.
                        mView.showRefresh(convertResult.getT(), convertResult.getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the message reaches the view, so a throwable without one passes
                        // null.
                        mView.refreshFailure(throwable.getMessage());
                    }
                });
    }

    /**
     * Repeats getRefreshData's request and parsing exactly, so a change to the URL, the parameters
     * or the parsing has to be made in both methods.
     */
    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        HttpParams hp = new HttpParams();
        for (String key : params.keySet()) {
            hp.put(key, params.get(key) + "", new boolean[]{});
        }

        Observable<String> stringObservable = OkGo.<String>get(ServerUtils.getInstance().getBaseUrl() + "/apis/entPoints/list")
                .params("sessionToken", SharedPreferenceUtil.getToken())
                .params(hp)
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>());


        stringObservable.map(new Function<String, RetrofitResult<List<EntPoint>>>() {
            @Override
            public RetrofitResult<List<EntPoint>> apply(@NonNull String s) throws Exception {
                Type type = new TypeToken<RetrofitResult<List<EntPoint>>>() {}.getType();
                return new Gson().fromJson(s, type);
            }
        }).compose(RxUtils.convertResult()).compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<ConvertResult<List<EntPoint>>>() {
                    @Override
                    public void accept(ConvertResult<List<EntPoint>> convertResult) throws Exception {
                        mView.showLoadMore(convertResult.getT(), convertResult.getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.loadMoreFailure(throwable.getMessage());
                    }
                });
    }


}
