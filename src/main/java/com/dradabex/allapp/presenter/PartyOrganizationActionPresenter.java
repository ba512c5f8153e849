/*
 * Requests one party organization through getPartyOrganization and sends the PartyOrganizationBean
 * to showData, or the error message to showFailure.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.party.PartyOrganizationBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IPartyApiNet;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * One party organization, by the id in params.
 */
public class PartyOrganizationActionPresenter extends RxActionPresenter {

    @Inject
    public PartyOrganizationActionPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // params go to the endpoint as they are, with no check that an id is present. The
        // Disposable is passed to addSubscrebe.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IPartyApiNet.class)
                .getPartyOrganization(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<PartyOrganizationBean>() {
                    @Override
                    public void accept(PartyOrganizationBean data) throws Exception {
                        if (mView != null) {
                            // When mView is null by the time of the response, the bean is dropped.
                            mView.showData(data);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            // showFailure can receive null, because getMessage() may return null.
                            mView.showFailure(e.getMessage());
                        }
                    }
                }));
    }
}
