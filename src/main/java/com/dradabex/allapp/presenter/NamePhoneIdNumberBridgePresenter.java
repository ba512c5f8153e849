/*
 * Sends the entered details to getUserInfoByIdNumber and, through the refresh-data contract,
 * passes the matching user's ids to showRefreshData or the error message to showFailure.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * Finds the account of the ID number entered (with name and phone) before going on.
 */
public class NamePhoneIdNumberBridgePresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter {

    @Inject
    public NamePhoneIdNumberBridgePresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // params reach the endpoint untouched, so the screen that builds the map decides which
        // keys are sent.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class)
                .getUserInfoByIdNumber(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<UserIdAndOtherId>() {
                    @Override
                    public void accept(UserIdAndOtherId user) throws Exception {
                        if (mView != null) {
                            // The UserIdAndOtherId result is handed over as it comes; the
                            // presenter keeps no copy of it.
                            mView.showRefreshData(user);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            // Any error raised in the chain ends here with its message, which may
                            // be null.
                            mView.showFailure(e.getMessage());
                        }
                    }
                }));
    }

    /**
     * Empty, as nothing is set up before getData.
     */
    @Override
    public void initInject() {

    }
}
