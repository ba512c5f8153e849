/*
 * Loads paged government behavior lists for a list screen. A refresh first looks up the region id
 * path, adds it to the request map as geoPath and caches it in mGeoPath, then sends the map to the
 * multi-data repository. Load-more reuses that cached path without a new lookup. When setDataType
 * has chosen the user-id type, both routes first get the user's id number from the user repository
 * and put it under ext before the list request. Every step writes into the caller's map and
 * reports results or failures to mView.
 */
package com.dradabex.allapp.presenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.contract.IListContract;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.ui.gov.GovBehaviorDataType;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GovBehaviorListPresenter extends RxListPresenter {

    /**
     * Selects how the request is keyed. Null, or any type other than the user-id type, sends the
     * map straight to the list request.
     */
    private GovBehaviorDataType mDataType;
    /**
     * Region path from the most recent successful refresh lookup. A failed lookup leaves the
     * earlier value in place. getMoreData relies on this field, so a refresh must run first for
     * load-more to carry geoPath.
     */
    private String mGeoPath;

    @Inject
    public GovBehaviorListPresenter() {

    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // A failed region lookup does not stop the refresh, because both callbacks continue to
        // getRefreshDataWithGeo; only the success path can add geoPath. An empty path is stored
        // but not added, and any geoPath key already in the map is left as it was.
        addSubscrebe(App.getRepositoryComponent().geoPathDataRepository().getIdPathFirst().subscribe(new Consumer<String>() {
            @Override
            public void accept(String geo) throws Exception {
                mGeoPath = geo;
                if (!TextUtils.isEmpty(mGeoPath)) {
                    params.put("geoPath", mGeoPath);
                }
                getRefreshDataWithGeo(params);
            }
        }, new NetErrorConsumer<Throwable>() {
            @Override
            public void throwError(Throwable e) {
                getRefreshDataWithGeo(params);
            }
        }));
    }

    private void getRefreshDataWithGeo(Map<String, Object> params) {
        if (mDataType == null || mDataType != GovBehaviorDataType.GOV_BEHAVIOR_DATA_TYPE_USER_ID) {
            getRefreshDataWithIdNumber(params);
        } else {
            getRefreshDataWithUserId(params);
        }
    }


    //基于userId获取idNumber后再请求
    private void getRefreshDataWithUserId(Map<String, Object> paramsFromActivity) {
        // The userId value must be a String or the cast throws. If the user lookup fails, the
        // error is reported as a refresh failure and no list request is sent.
        String userId = (String) paramsFromActivity.get("userId");
        addSubscrebe(App.getRepositoryComponent().userDataRepository().getData(userId)
                .subscribe(new Consumer<UserRealmBean>() {
                    @Override
                    public void accept(UserRealmBean userRealmBean) throws Exception {
                        paramsFromActivity.put("ext", userRealmBean.getIdNumber());

                        getRefreshDataWithIdNumber(paramsFromActivity);

                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.refreshFailure(e.getMessage());
                    }
                }));
    }

    private void getRefreshDataWithIdNumber(Map<String, Object> paramsFromActivity) {
        addSubscrebe(App.getRepositoryComponent()
                .multiDataRepository()
                .getGovBehaviorList(paramsFromActivity)
                .subscribe(new Consumer<ConvertResult<List<BehaviorInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<BehaviorInfo>> convertResult) throws Exception {
                        mView.showRefresh(convertResult.getT(), convertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.refreshFailure(e.getMessage());
                    }
                }));
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> paramsReadyToRequest) {
        // Uses the path cached by the last refresh instead of looking it up again, so load-more
        // makes no extra request before the list call.
        if (!TextUtils.isEmpty(mGeoPath)) {
            paramsReadyToRequest.put("geoPath", mGeoPath);
        }

        if (mDataType == null || mDataType != GovBehaviorDataType.GOV_BEHAVIOR_DATA_TYPE_USER_ID) {
            getMoreDataWithIdNumber(paramsReadyToRequest);
        } else {
            //需要基于userId转化为idNumber， 转化idNumber为异步操作
            getMoreDataWithUserId(paramsReadyToRequest);
        }
    }

    private void getMoreDataWithUserId(Map<String, Object> paramsFromActivity) {
        String userId = (String) paramsFromActivity.get("userId");
        addSubscrebe(App.getRepositoryComponent().userDataRepository().getData(userId)
                .subscribe(new Consumer<UserRealmBean>() {
                    @Override
                    public void accept(UserRealmBean userRealmBean) throws Exception {
                        paramsFromActivity.put("ext", userRealmBean.getIdNumber());
                        getMoreDataWithIdNumber(paramsFromActivity);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        // A failed user lookup is reported as a load-more failure and ends the
                        // chain before any list request.
                        mView.loadMoreFailure(e.getMessage());
                    }
                }));
    }


    private void getMoreDataWithIdNumber(Map<String, Object> paramsFromActivity) {
        addSubscrebe(App.getRepositoryComponent()
                .multiDataRepository()
                .getGovBehaviorList(paramsFromActivity)
                .subscribe(new Consumer<ConvertResult<List<BehaviorInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<BehaviorInfo>> convertResult) throws Exception {
                        mView.showLoadMore(convertResult.getT(), convertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.loadMoreFailure(e.getMessage());

                    }
                }));
    }

    @Override
    public void initInject() {

    }

    /**
     * Takes effect only for getRefreshData or getMoreData calls made after it, since the field is
     * read on each call and not at construction.
     */
    public void setDataType(GovBehaviorDataType dataType) {
        mDataType = dataType;
    }
}
