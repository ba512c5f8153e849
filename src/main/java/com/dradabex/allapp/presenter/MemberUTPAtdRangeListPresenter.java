/*
 * Pages through a user's project history for a list view. Both refresh and load-more send the same
 * listUserProjectHistory request with the caller's params, so paging and filtering must be set in
 * that map. The calls differ only in which view callbacks receive the rows and total or the error
 * message.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MemberUTPAtdRangeListPresenter extends RxListPresenter {
    @Inject
    public MemberUTPAtdRangeListPresenter() {
    }

    @Override
    public void initInject() {

    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // The reply is run through RxUtils.convertResult into a ConvertResult. Its getT list and
        // getTotal count replace the list through showRefresh, and any failure message goes to
        // refreshFailure.
        addSubscrebe(App.getAppComponent()
                .retrofitHepler().getApiService(IUserApiNet.class)
                .listUserProjectHistory(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<UserProjectInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<UserProjectInfo>> userProjectInfoConvertResult) throws Exception {
                        mView.showRefresh(userProjectInfoConvertResult.getT(),
                                userProjectInfoConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.refreshFailure(e.getMessage());
                    }
                }));
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        // Same request as getRefreshData, but the page is appended through showLoadMore, and any
        // failure is reported through loadMoreFailure, so the existing rows are kept.
        addSubscrebe(App.getAppComponent()
                .retrofitHepler().getApiService(IUserApiNet.class)
                .listUserProjectHistory(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<UserProjectInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<UserProjectInfo>> userProjectInfoConvertResult) throws Exception {
                        mView.showLoadMore(userProjectInfoConvertResult.getT(),
                                userProjectInfoConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.loadMoreFailure(e.getMessage());
                    }
                }));

    }
}
