/*
 * Requests one salary advance through the salary API with the caller's params, runs it through the
 * RxUtils transformers and registers it with addSubscrebe. The bean goes to showData and the error
 * text to showFailure, each only when a view is attached.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.salary.SalaryAdvancedMoneyBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISalaryApiNet;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * One salary advance, by the id in params.
 */
public class SalaryAdvancedMoneyDetailPresenter extends RxActionPresenter {

    @Inject
    public SalaryAdvancedMoneyDetailPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // params pass unchanged, so the caller must already put the advance's id in them; no key
        // is checked here.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(ISalaryApiNet.class)
                .getSalaryAdvancedMoney(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<SalaryAdvancedMoneyBean>() {
                    @Override
                    public void accept(SalaryAdvancedMoneyBean data) throws Exception {
                        // A null view means the bean is dropped.
                        if (mView != null) {
                            mView.showData(data);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            mView.showFailure(e.getMessage());
                        }
                    }
                }));
    }
}
