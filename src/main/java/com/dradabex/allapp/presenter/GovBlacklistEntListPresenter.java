/*
 * Loads paged blacklisted-enterprise lists for a list screen by calling listBlacklistEnt on the
 * behavior API through Retrofit. Refresh and load-more follow the same shape. If the request map
 * has no jgzIdPath, the first region id path is fetched from the geo path repository and written
 * into the map before the list call; otherwise the call is made at once. Results and failures go
 * to mView, which is checked for null and has its loading dialog dismissed in every callback.
 */
package com.dradabex.allapp.presenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.contract.IListContract;
import com.dradabex.ymlibrary.data.model.behavior.BlacklistEntBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IBehaviorApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GovBlacklistEntListPresenter extends RxListPresenter{

    @Inject
    public GovBlacklistEntListPresenter() {

    }

    @Override
    public void getRefreshData(@Nullable final Map<String, Object> params) {
        // TextUtils.isEmpty treats a missing key and an empty string alike, so either one triggers
        // the lookup. The value must be a String or the cast throws.
        String idPath = (String) params.get("jgzIdPath");
        if(TextUtils.isEmpty(idPath)){
            //获取地区idPath
            addSubscrebe(App.getRepositoryComponent().geoPathDataRepository().getIdPathFirst().subscribe(new Consumer<String>() {
                @Override
                public void accept(@NonNull String geo) throws Exception {
                    // Writing into the caller's map means a later call with the same map finds
                    // jgzIdPath set and skips the lookup.
                    params.put("jgzIdPath",geo);
                    getRefreshDataWithIdPath(params);

                }
            }, new Consumer<Throwable>() {
                // Unlike the behavior list presenter, a failed region lookup ends the refresh here
                // with no list request. The loading dialog is still dismissed and the failure
                // reported.
                @Override
                public void accept(@NonNull Throwable throwable) throws Exception {
                    // Skips all view calls when mView is null at the time the result arrives.
                    if(null != mView) {
                        mView.dismissLoadingDialog();
                        mView.refreshFailure(throwable.getMessage());
                    }
                }
            }));
        } else {
            getRefreshDataWithIdPath(params);
        }
    }

    private void getRefreshDataWithIdPath(Map<String, Object> paramsFromActivity) {
        // The request goes straight to the Retrofit service and not through a repository.
        // rxSchedulerHelper is applied first, then convertResult turns the response into a
        // ConvertResult carrying the item list (getT) and the total (getTotal).
        addSubscrebe(App.getAppComponent()
                .retrofitHepler()
                .getApiService(IBehaviorApiNet.class)
                .listBlacklistEnt(paramsFromActivity)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<BlacklistEntBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<BlacklistEntBean>> result) throws Exception {
                        if(null != mView) {
                            mView.dismissLoadingDialog();
                            mView.showRefresh(result.getT(), result.getTotal());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if(null != mView) {
                            mView.dismissLoadingDialog();
                            mView.refreshFailure(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getMoreData(@Nullable final Map<String, Object> params) {
        String idPath = (String) params.get("jgzIdPath");
        // Uses the same empty-path check as refresh, so load-more also works when the map arrives
        // without a region path.
        if(TextUtils.isEmpty(idPath)){
            //获取地区idPath
            addSubscrebe(App.getRepositoryComponent().geoPathDataRepository().getIdPathFirst().subscribe(new Consumer<String>() {
                @Override
                public void accept(@NonNull String geo) throws Exception {
                    params.put("jgzIdPath",geo);
                    getMoreDataWithIdPath(params);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) throws Exception {
                    // A failed lookup during load-more is reported as a load-more failure, not a
                    // refresh failure.
                    if(null != mView) {
                        mView.dismissLoadingDialog();
                        mView.loadMoreFailure(throwable.getMessage());
                    }
                }
            }));
        } else {
            getMoreDataWithIdPath(params);
        }
    }

    private void getMoreDataWithIdPath(Map<String, Object> paramsFromActivity) {
        addSubscrebe(App.getAppComponent()
                .retrofitHepler()
                .getApiService(IBehaviorApiNet.class)
                .listBlacklistEnt(paramsFromActivity)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<BlacklistEntBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<BlacklistEntBean>> result) throws Exception {
                        if(null != mView) {
                            mView.dismissLoadingDialog();
                            mView.showLoadMore(result.getT(), result.getTotal());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if(null != mView) {
                            mView.dismissLoadingDialog();
                            mView.loadMoreFailure(throwable.getMessage());
                        }
                    }
                }));
    }
}
