/*
 * Logs the user out through the account API and reports the outcome to the view. logout sends the
 * caller's params unchanged, and handleResult unwraps the response. On success logoutSuccess is
 * called and the returned string is ignored; an error calls logoutFailure with its message. The
 * subscription goes to addSubscrebe like those of the other presenters.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.ISetupContract;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IAccountApiNet;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class SetupPresenter extends RxPresenter<ISetupContract.View>
        implements ISetupContract.Presenter{

    @Inject
    public SetupPresenter(){
    }

    @Override
    public void initInject() {
    }

    @Override
    public void logout(Map<String, String> params) {

        Disposable disposable = App.getAppComponent().retrofitHepler().getApiService(IAccountApiNet.class)
                .logout(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        mView.logoutSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.logoutFailure(throwable.getMessage());
                    }
                });
        addSubscrebe(disposable);

    }
}
