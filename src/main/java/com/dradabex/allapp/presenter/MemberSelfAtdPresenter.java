/*
 * Converts the screen's attendance params into a string map, sends it through makeUpAtd on the
 * attendance API, and reports only success or failure to the view.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IMemberSelfAtdContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IAtdApiNet;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Sends one's own attendance (time, status, location, face photo) as an attendance record.
 */
public class MemberSelfAtdPresenter extends RxPresenter<IMemberSelfAtdContract.View> implements IMemberSelfAtdContract.Presenter {

    @Inject
    public MemberSelfAtdPresenter() {
    }

    /**
     * The attendance body is text only, so each value (coordinates included) is sent as its
     * string. Any result counts as success.
     */
    @Override
    public void makeUpAtd(Map<String, Object> params) {
        // A fresh map is built, so the caller's params are left untouched. String.valueOf turns a
        // null value into the text "null" and a Double latitude of 30.5 into "30.5".
        Map<String, String> body = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            body.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IAtdApiNet.class).makeUpAtd(body)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The payload that comes out of handleResult is ignored, since
                        // showAtdSuccess takes no data.
                        if (mView != null) {
                            mView.showAtdSuccess();
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            // getMessage() may return null, and showAtdFailure then receives null.
                            mView.showAtdFailure(e.getMessage());
                        }
                    }
                }));
    }

    /**
     * Nothing needs setting up here, so initInject is empty.
     */
    @Override
    public void initInject() {

    }
}
