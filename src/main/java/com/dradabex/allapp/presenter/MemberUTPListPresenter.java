/*
 * Loads a user's project history into a paged list view through the listUserProjectHistory API.
 * Refresh and load-more send the same request built from the caller's map, so page and filter
 * values must travel in params. The two differ only in the view callbacks that receive results.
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

public class MemberUTPListPresenter extends RxListPresenter {


    @Inject
    public MemberUTPListPresenter() {
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {

        // Converted through RxUtils.convertResult, the reply's list and total go to showRefresh to
        // replace what is shown, and any error message goes to refreshFailure.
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
        // Identical request, but results go to showLoadMore so they are appended, and failures go
        // to loadMoreFailure.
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
