/*
 * Fetches a project's bank accounts in one request and hands them to the list view. handleResult
 * unwraps the response before the scheduler change, and the size of the list is reported as the
 * total.
 */
package com.dradabex.allapp.ui.bank.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.bank.BankAccountBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectBankPayApiNet;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

/**
 * A project's bank accounts (params carry "project"). The server sends them all at once, so a
 * refresh shows the whole list and there is never a further page.
 */
public class BankAccountListPresenter extends RxListPresenter {

    @Inject
    public BankAccountListPresenter() {
    }

    @Override
    public void initInject() {
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IProjectBankPayApiNet.class)
                .projectBankPayList(params)
                .compose(RxUtils.<List<BankAccountBean>>handleResult())
                .compose(RxUtils.<List<BankAccountBean>>rxSchedulerHelper())
                .subscribe(new Consumer<List<BankAccountBean>>() {
                    @Override
                    public void accept(List<BankAccountBean> bankAccountBeans) throws Exception {
                        if (mView != null) {
                            // The total equals the number of accounts received; for example, 3
                            // rows report a total of 3.
                            mView.showRefresh(bankAccountBeans, bankAccountBeans.size());
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            // Only the error message reaches the view, and only while the view is
                            // attached.
                            mView.refreshFailure(e.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        // No request is made: every load-more call ends with the "没有更多数据" failure message,
        // whatever params are given.
        if (mView != null) {
            mView.loadMoreFailure("没有更多数据");
        }
    }
}
