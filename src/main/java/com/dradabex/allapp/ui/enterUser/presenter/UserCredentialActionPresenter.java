/*
 * Sends a new credential to the server through the credential API. It reports the created record,
 * or the error message, to the view via showCreateData or showCreateFailure. It has no state, and
 * each createData call makes one request, registered with addSubscrebe.
 */
package com.dradabex.allapp.ui.enterUser.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.userCredential.IUserCredentialApiNet;
import com.dradabex.ymlibrary.userCredential.UserCredential;
import com.dradabex.ymlibrary.utils.common.RxUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * Adds a credential (certificate) to a worker.
 */
public class UserCredentialActionPresenter extends RxActionPresenter {

    @Inject
    public UserCredentialActionPresenter() {
    }

    @Override
    public void createData(Map<String, Object> params) {
        // The params map goes to the API unchanged, and the service is looked up anew on each
        // call. What the server returns, not the params, is handed to the view.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IUserCredentialApiNet.class).create(params)
                .compose(RxUtils.<UserCredential>handleResult())
                .compose(RxUtils.<UserCredential>rxSchedulerHelper())
                .subscribe(new Consumer<UserCredential>() {
                    @Override
                    public void accept(UserCredential userCredential) throws Exception {
                        mView.showCreateData(userCredential);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.showCreateFailure(throwable.getMessage());
                    }
                }));
    }
}
