/*
 * Fills a number-and-name tile with the item total of a project list request. setData asks for the
 * first page of the list and parses the JSON into a RetrofitResult of ProjectInfo list with Gson.
 * It keeps only the item total and passes it to the parent's three-string setData on the
 * schedulers that RxUtils supplies. Detaching cancels an unfinished request and marks it for
 * reload, and the next attach repeats the request.
 */
package com.dradabex.allapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.widget.gov.NumberAndNameWidget;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IJGZApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GovHomeFinishedProjectWidget extends NumberAndNameWidget {
    private Disposable mDisposable;
    /**
     * True only after a detach has cut off a request still in flight; cleared again when setData
     * starts.
     */
    private boolean mReloadOnAttach;

    public GovHomeFinishedProjectWidget(@NonNull Context context) {
        super(context);
    }

    public GovHomeFinishedProjectWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GovHomeFinishedProjectWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData() {
        mReloadOnAttach = false;
        IJGZApiNet apiService = App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class);
        Map<String, Object> params = new HashMap<>();
        // Only getItemTotal of the response is used below; the list entries themselves are never
        // read.
        params.put("page", 1);
        params.put("pageSize", 10);
        params.put("isBelong", 1);
        params.put("isActive", 0);
        // Read from the shared GlobalParams singleParam map at call time, so it must be set before
        // setData runs.
        params.put("idPath", GlobalParams.getInstance().singleParam.get("idPath"));
        // The Disposable is kept so that onDetachedFromWindow can cancel the request.
        mDisposable = apiService.apiV2_jgz_listProject(params).map(new Function<JsonElement, RetrofitResult<List<ProjectInfo>>>() {
            @Override
            public RetrofitResult<List<ProjectInfo>> apply(@NonNull JsonElement jsonElement) throws Exception {
                Gson gson = new Gson();
                Type type = new TypeToken<RetrofitResult<List<ProjectInfo>>>() {
                }.getType();
                // TypeToken keeps the full generic type, so Gson builds ProjectInfo objects inside
                // the list instead of plain maps.
                return gson.fromJson(jsonElement, type);
            }
        }).map(new Function<RetrofitResult<List<ProjectInfo>>, Integer>() {
            @Override
            public Integer apply(@NonNull RetrofitResult<List<ProjectInfo>> listRetrofitResult) throws Exception {
                return listRetrofitResult.getItemTotal();
            }
        }).compose(RxUtils.rxSchedulerHelper()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                setData(String.valueOf(integer.intValue()), "已竣工项目数", "竣工项目库");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any failure, whether network or parsing, shows 0 instead of leaving the tile
                // empty.
                setData(String.valueOf(0), "已竣工项目数", "竣工项目库");
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mReloadOnAttach) {
            setData();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A request that has completed or failed is already disposed, so only one still in flight
        // is cancelled and marked for reload.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mReloadOnAttach = true;
        }
        super.onDetachedFromWindow();
    }
}
