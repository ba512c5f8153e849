/*
 * Runs the two network steps of binding a phone. getCode requests a bind code and bindPhone
 * submits the bind request. Both pass the caller's map straight to IAccountApiNet, go through
 * RxUtils scheduling and result handling, and report only success or the error message to the
 * view. The presenter holds no state linking the two calls, so the caller must put any values the
 * second step needs into its map.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IBindPhoneContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IAccountApiNet;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class BindPhonePresenter extends RxPresenter<IBindPhoneContract.View> implements IBindPhoneContract.Presenter {

    @Inject
    public BindPhonePresenter() {

    }

    @Override
    public void getCode(Map<String, String> map) {

        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IAccountApiNet.class).getBindCode(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        mView.codeSuccess();
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.codeFailure(e.getMessage());
                    }
                }));
    }

    @Override
    public void bindPhone(Map<String, String> map) {

        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IAccountApiNet.class).bindPhone(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        mView.bindSuccess();
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.bindFailure(e.getMessage());
                    }
                }));
    }

    /**
     * Left empty because there is nothing to inject beyond construction.
     */
    @Override
    public void initInject() {

    }
}
