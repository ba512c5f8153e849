/*
 * Loads one party news item through getPartyNews for a screen on the refresh-data contract, so
 * success goes to showRefreshData rather than showData.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.party.PartyNewsBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IPartyApiNet;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * One party news item, by the id in params.
 */
public class PartyNewsDetailPresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter {

    @Inject
    public PartyNewsDetailPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // The caller's params map is sent without change. The chain composes the scheduler helper
        // and then handleResult, so the consumer receives a PartyNewsBean.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IPartyApiNet.class)
                .getPartyNews(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<PartyNewsBean>() {
                    @Override
                    public void accept(PartyNewsBean data) throws Exception {
                        if (mView != null) {
                            // Delivery is skipped if mView is null when the response arrives.
                            mView.showRefreshData(data);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            // The message passed on may be null.
                            mView.showFailure(e.getMessage());
                        }
                    }
                }));
    }

    /**
     * No extra setup is needed, so this is left empty.
     */
    @Override
    public void initInject() {

    }
}
