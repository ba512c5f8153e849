/*
 * Loads a worker's bank cards in a single request. listByIdNumber is called with the caller's
 * params and unwrapped by handleResult. The list goes to showRefreshData and a failure's message
 * goes to showFailure. The view type is raw, so the list is handed over without a type check.
 */
package com.dradabex.allapp.ui.userBankCard;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.userBankCard.IUserBankCardApiNet;
import com.dradabex.ymlibrary.userBankCard.UserBankCard;
import com.dradabex.ymlibrary.utils.common.RxUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A worker's bank cards, by the ID number in params.
 */
public class UserBankCardListPresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter {

    @Inject
    public UserBankCardListPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // The service is taken from the app component on each call, and the subscription is
        // registered through addSubscrebe.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IUserBankCardApiNet.class)
                .listByIdNumber(params)
                .compose(RxUtils.<List<UserBankCard>>handleResult())
                .compose(RxUtils.<List<UserBankCard>>rxSchedulerHelper())
                .subscribe(new Consumer<List<UserBankCard>>() {
                    @Override
                    public void accept(List<UserBankCard> userBankCards) throws Exception {
                        // The list is passed on unchanged; an empty list reaches the view as an
                        // empty list.
                        mView.showRefreshData(userBankCards);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.showFailure(throwable.getMessage());
                    }
                }));
    }
}
