/*
 * Fetches one blacklisted enterprise through IBehaviorApiNet.getBlacklistEnt with the caller's
 * params and reports it to the view. The subscription is kept through addSubscrebe. handleResult
 * unwraps the response, the bean goes to showData, and any error's message goes to showFailure.
 */
package com.dradabex.allapp.ui.gov.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.behavior.BlacklistEntBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IBehaviorApiNet;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

/**
 * One blacklisted enterprise, by the id in params.
 */
public class GovBlacklistEntDetailPresenter extends RxActionPresenter {

    @Inject
    public GovBlacklistEntDetailPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IBehaviorApiNet.class)
                .getBlacklistEnt(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<BlacklistEntBean>handleResult())
                .subscribe(new Consumer<BlacklistEntBean>() {
                    @Override
                    public void accept(BlacklistEntBean data) throws Exception {
                        // mView may be null by the time the response arrives; the result is then
                        // dropped without a call.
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
