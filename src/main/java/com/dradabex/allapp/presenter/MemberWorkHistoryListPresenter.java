/*
 * Fetches a person's project work history for a paged list view through the user API. Refresh and
 * load-more send the same listUserProjectHistory request with the caller's params and differ only
 * in which view methods receive the items, the total and any failure message. Nothing is cached
 * locally, and the presenter keeps no state of its own.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IListContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 人员项目履历列表
 */

public class MemberWorkHistoryListPresenter extends RxPresenter<IListContract.View> implements IListContract.Presenter {


    @Inject
    public MemberWorkHistoryListPresenter() {
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // convertResult yields the list through getT and the overall count through getTotal, which
        // go straight to the view without being saved.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class)
                .listUserProjectHistory(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<UserProjectInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<UserProjectInfo>> listConvertResult) throws Exception {
                        mView.showRefresh(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable t) {
                        // Errors reach the view as refresh failures carrying the exception
                        // message.
                        mView.refreshFailure(t.getMessage());
                    }
                }));
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        // The page that is fetched depends only on params, since this presenter keeps no paging
        // state between calls.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class)
                .listUserProjectHistory(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<UserProjectInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<UserProjectInfo>> listConvertResult) throws Exception {
                        mView.showLoadMore(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable t) {
                        // Errors reach the view as load-more failures, leaving earlier pages in
                        // place for the view to handle.
                        mView.loadMoreFailure(t.getMessage());
                    }
                }));
    }

    /**
     * No injection work is done here.
     */
    @Override
    public void initInject() {

    }
}
