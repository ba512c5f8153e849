/*
 * Fetches one party member with getPartyPerson and passes the PartyPersonBean to showData, or the
 * error message to showFailure.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.party.PartyPersonBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IPartyApiNet;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * One party member, by the id in params.
 */
public class PartyPersonActionPresenter extends RxActionPresenter {

    @Inject
    public PartyPersonActionPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // The map is forwarded unchanged, so the caller supplies the id. The returned Disposable
        // goes to addSubscrebe.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IPartyApiNet.class)
                .getPartyPerson(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<PartyPersonBean>() {
                    @Override
                    public void accept(PartyPersonBean data) throws Exception {
                        if (mView != null) {
                            // Skipped if mView is null when the result comes back.
                            mView.showData(data);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            // The message given to showFailure may be null.
                            mView.showFailure(e.getMessage());
                        }
                    }
                }));
    }
}
