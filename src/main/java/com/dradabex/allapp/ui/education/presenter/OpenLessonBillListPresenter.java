/*
 * Fetches one page of open-lesson bills from the server's open lesson list endpoint and passes it
 * to the list view from RxListPresenter. A GET request is built from the stored session token and
 * every caller parameter converted to a string. The body arrives as raw text, is parsed by Gson
 * into a RetrofitResult of OpenLessonBill, unwrapped by RxUtils.convertResult, and put on the
 * RxUtils schedulers. getRefreshData and getMoreData run the same request and differ only in the
 * view callbacks they call. No paging value is added here, so the caller's params decide which
 * page comes back.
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
import com.dradabex.allapp.ui.education.pojo.OpenLessonBill;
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

public class OpenLessonBillListPresenter extends RxListPresenter{
    @Inject
    public OpenLessonBillListPresenter() {
    }

    @Override
    public void getRefreshData(@Nullable  Map<String, Object> params) {
        HttpParams hp = new HttpParams();
        // String concatenation sends Integer 3 as "3" and a null map value as the text "null".
        for (String key : params.keySet()) {
            hp.put(key, params.get(key) + "", new boolean[]{});
        }

        // Nothing is sent until subscribe is called. The observable emits only the response body
        // as a String.
        Observable<String> stringObservable = OkGo.<String>get(ServerUtils.getInstance().getBaseUrl() + "/apis/openLessons/list")
                .params("sessionToken", SharedPreferenceUtil.getToken())
                .params(hp)
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>());

        // Deserializing inside map means bad JSON becomes an onError event and is shown through
        // refreshFailure rather than crashing the subscriber.
        stringObservable
                .map(new Function<String, RetrofitResult<List<OpenLessonBill>>>() {
                    @Override
                    public RetrofitResult<List<OpenLessonBill>> apply(@NonNull String s) throws Exception {
                        // The anonymous subclass keeps the nested generic type, so the list holds
                        // real OpenLessonBill objects.
                        Type type = new TypeToken<RetrofitResult<List<OpenLessonBill>>>() {}.getType();
                        return new Gson().fromJson(s, type);
                    }
                }).compose(RxUtils.convertResult()).compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<ConvertResult<List<OpenLessonBill>>>() {
                    @Override
                    public void accept(ConvertResult<List<OpenLessonBill>> convertResult) throws Exception {
                        // Hands over the unwrapped page and the server's total.
                        mView.showRefresh(convertResult.getT(), convertResult.getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The view gets only the throwable's message, which may be null.
                        mView.refreshFailure(throwable.getMessage());
                    }
                });
    }

    /**
     * The same request and parsing as getRefreshData; only the success and failure callbacks
     * differ. Edits to one method usually belong in the other too.
     */
    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        HttpParams hp = new HttpParams();
        for (String key : params.keySet()) {
            hp.put(key, params.get(key) + "", new boolean[]{});
        }

        Observable<String> stringObservable = OkGo.<String>get(ServerUtils.getInstance().getBaseUrl() + "/apis/openLessons/list")
                .params("sessionToken", SharedPreferenceUtil.getToken())
                .params(hp)
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>());


        stringObservable
                .map(new Function<String, RetrofitResult<List<OpenLessonBill>>>() {
                    @Override
                    public RetrofitResult<List<OpenLessonBill>> apply(@NonNull String s) throws Exception {
                        Type type = new TypeToken<RetrofitResult<List<OpenLessonBill>>>() {}.getType();
                        return new Gson().fromJson(s, type);
                    }
                }).compose(RxUtils.convertResult()).compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<ConvertResult<List<OpenLessonBill>>>() {
                    @Override
                    public void accept(ConvertResult<List<OpenLessonBill>> convertResult) throws Exception {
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
