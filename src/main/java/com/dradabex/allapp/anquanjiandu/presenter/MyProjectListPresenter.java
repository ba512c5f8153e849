/*
 * Loads pages of projects for a list view from one of two sources, chosen by whether the params
 * hold a "userId". Refresh and load-more both subscribe to the same observable from listProject
 * and differ only in which view callbacks receive the page or the error. On the "userId" path the
 * raw JSON is unpacked by hand: the "code" is checked, the "d" array is parsed into ProjectInfo,
 * an empty page becomes an error, and the total comes from "itemTotal" but is never less than the
 * page size. Each subscription is handed to addSubscrebe.
 */
package com.dradabex.allapp.anquanjiandu.presenter;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISupervisePlanApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Projects of the safety supervisor. Params with a "userId" (inspectors) list the projects the user
 * supervises through jgzuserproject_list; otherwise (station admins) the projects of the geo path.
 */
public class MyProjectListPresenter extends RxListPresenter {

    @Inject
    public MyProjectListPresenter() {
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // The total goes to showRefresh with the page, so the list view can decide from it whether
        // more pages exist.
        addSubscrebe(listProject(params).subscribe(new Consumer<ConvertResult<List<ProjectInfo>>>() {
            @Override
            public void accept(ConvertResult<List<ProjectInfo>> result) throws Exception {
                mView.showRefresh(result.getT(), result.getTotal());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // Errors from either source land here, including the "没有更多数据" error that
                // listProject raises for an empty page.
                mView.refreshFailure(e.getMessage());
            }
        }));
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        addSubscrebe(listProject(params).subscribe(new Consumer<ConvertResult<List<ProjectInfo>>>() {
            @Override
            public void accept(ConvertResult<List<ProjectInfo>> result) throws Exception {
                // The same result shape as a refresh, but the view appends it instead of replacing
                // its data.
                mView.showLoadMore(result.getT(), result.getTotal());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mView.loadMoreFailure(e.getMessage());
            }
        }));
    }

    /**
     * Returns the page still unsubscribed, so each caller chooses its own success and failure
     * callbacks.
     */
    private Observable<ConvertResult<List<ProjectInfo>>> listProject(Map<String, Object> params) {
        if (!params.containsKey("userId")) {
            // Without "userId" the repository supplies the ConvertResult directly, so none of the
            // JSON handling below applies to this path.
            return App.getRepositoryComponent().multiDataRepository().getProjectList(params);
        }
        return App.getAppComponent().retrofitHepler().getApiService(ISupervisePlanApiNet.class)
                .jgzuserproject_list(params)
                .map(new Function<JsonElement, ConvertResult<List<ProjectInfo>>>() {
                    @Override
                    public ConvertResult<List<ProjectInfo>> apply(@NonNull JsonElement jsonElement) throws Exception {
                        JsonObject body = jsonElement.getAsJsonObject();
                        // A body with no "code" counts as a success; only a code that is present
                        // and different from SUCCESSCODE fails the page.
                        if (body.has("code") && body.get("code").getAsInt() != BaseConfig.SUCCESSCODE) {
                            // When "msg" is absent the error text is empty, so the view's failure
                            // callback receives "".
                            throw new Exception(body.has("msg") ? body.get("msg").getAsString() : "");
                        }
                        List<ProjectInfo> list = new Gson().fromJson(body.get("d"), new TypeToken<List<ProjectInfo>>() {
                        }.getType());
                        // A missing or empty "d" becomes an error, so a page past the end reaches
                        // loadMoreFailure instead of appending nothing.
                        if (list == null || list.isEmpty()) {
                            throw new Exception("没有更多数据");
                        }
                        int total = body.has("itemTotal") ? body.get("itemTotal").getAsInt() : 0;
                        // For example, a missing "itemTotal" with 10 projects gives a total of 10,
                        // while an "itemTotal" of 35 with 10 projects gives 35.
                        return new ConvertResult<>(Math.max(total, list.size()), list);
                    }
                })
                .compose(RxUtils.rxSchedulerHelper());
    }
}
