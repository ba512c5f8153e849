/*
 * Sends a password-change request built from caller-supplied parameters to the account API and
 * reports the outcome to the attached view. The request runs through the shared scheduler and
 * result-handling transformers. Its subscription is registered with the base presenter through
 * addSubscrebe.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IModifyPasswordContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IAccountApiNet;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class ModifyPasswordPresenter extends RxPresenter<IModifyPasswordContract.View> implements IModifyPasswordContract.Presenter {

    @Inject
    public ModifyPasswordPresenter() {
    }

    @Override
    public void modifyPassword(Map<String, String> params) {
        // On success the returned string is ignored and only modifySuccess is called. Any error
        // reaches modifyFailure with the throwable's message, which can be null.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IAccountApiNet.class)
                .modifyPassword(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        mView.modifySuccess();
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.modifyFailure(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void initInject() {

    }
}
