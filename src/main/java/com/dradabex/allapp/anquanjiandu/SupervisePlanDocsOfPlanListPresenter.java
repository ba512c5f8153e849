package com.dradabex.allapp.anquanjiandu;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISupervisePlanApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Pages the documents of one type ("type" in the params: checkDoc, rectifyDoc or punishDoc)
 * through listDocsOfPlan, filtered by whatever else the params carry (plan seqNo, station idPath,
 * search text).
 */
public class SupervisePlanDocsOfPlanListPresenter extends RxListPresenter {

    @Inject
    public SupervisePlanDocsOfPlanListPresenter() {
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> paramsMap) {
        // A failed code, an empty page and a network error all reach refreshFailure with the
        // exception message.
        addSubscrebe(listDocs(paramsMap)
                .subscribe(new Consumer<ConvertResult<List<SupervisePlanDocsOfPlan>>>() {
                    @Override
                    public void accept(ConvertResult<List<SupervisePlanDocsOfPlan>> result) throws Exception {
                        mView.showRefresh(result.getT(), result.getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.refreshFailure(e.getMessage());
                    }
                }));
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> paramsMap) {
        // Same pipeline as a refresh, but results go to showLoadMore and loadMoreFailure, so an
        // empty next page arrives there as "没有更多数据".
        addSubscrebe(listDocs(paramsMap)
                .subscribe(new Consumer<ConvertResult<List<SupervisePlanDocsOfPlan>>>() {
                    @Override
                    public void accept(ConvertResult<List<SupervisePlanDocsOfPlan>> result) throws Exception {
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
     * One page of documents, each wrapped with its type and date. An empty page ends as "没有更多数据",
     * like every other list of the app.
     */
    public static Observable<ConvertResult<List<SupervisePlanDocsOfPlan>>> listDocs(Map<String, Object> paramsMap) {
        // The params are copied so that normalizing "type" does not change the map the caller
        // keeps for its next page.
        Map<String, Object> objectMap = new HashMap<>(paramsMap);
        // The type of every row in the page is fixed here from the request, not read from each
        // JSON item.
        final SupervisePlanDocsOfPlanType type = SupervisePlanDocsOfPlanType.getByType((String) objectMap.get("type"));
        objectMap.put("type", type.getType());
        return App.getAppComponent().retrofitHepler().getApiService(ISupervisePlanApiNet.class)
                .listDocsOfPlan(objectMap)
                .map(new Function<RetrofitResult<JsonElement>, ConvertResult<List<SupervisePlanDocsOfPlan>>>() {
                    @Override
                    public ConvertResult<List<SupervisePlanDocsOfPlan>> apply(@NonNull RetrofitResult<JsonElement> result) throws Exception {
                        // A non-success code becomes an error carrying the server message, which
                        // the list then shows through its failure callbacks.
                        if (result.getCode() != BaseConfig.SUCCESSCODE) {
                            throw new Exception(result.getMsg());
                        }
                        List<SupervisePlanDocsOfPlan> docs = toDocs(result.getT(), type);
                        if (docs.isEmpty()) {
                            throw new Exception("没有更多数据");
                        }
                        // The total never falls below the number of rows in hand. For example, an
                        // itemTotal of 0 with 3 documents reports 3.
                        return new ConvertResult<>(Math.max(result.getItemTotal(), docs.size()), docs);
                    }
                })
                .compose(RxUtils.rxSchedulerHelper());
    }

    /**
     * Reads a JSON array of documents of one type. The row time is the document's "date".
     */
    public static List<SupervisePlanDocsOfPlan> toDocs(JsonElement array, SupervisePlanDocsOfPlanType type) {
        List<SupervisePlanDocsOfPlan> docs = new ArrayList<>();
        // Null, JSON null or a non-array payload yields an empty list rather than an error.
        if (array == null || !array.isJsonArray()) {
            return docs;
        }
        Gson gson = new Gson();
        for (JsonElement element : array.getAsJsonArray()) {
            SupervisePlanDocsOfPlan doc = new SupervisePlanDocsOfPlan();
            doc.type = type;
            // Gson parses the whole item as the schema class of the type. The date is then read
            // separately from the raw object for the row time.
            doc.atom = gson.fromJson(element, type.getClazz());
            JsonObject object = element.getAsJsonObject();
            // A missing or JSON-null date leaves time null.
            if (object.has("date") && !object.get("date").isJsonNull()) {
                doc.time = object.get("date").getAsLong();
            }
            docs.add(doc);
        }
        return docs;
    }
}
