/*
 * Reads one real-name profile through the repository component, keyed by the ID number string in
 * params. The profile goes to the refresh view, or the error message goes to showFailure.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * Looks up the real-name profile of the ID number entered ("idNumber" in params), so the input
 * screen can fill in what is already known.
 */
public class InputPresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter {

    @Inject
    public InputPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // The value under idNumber must be a String or the cast throws. No RxUtils transformer is
        // applied, so the repository's Observable decides which thread the callbacks run on.
        addSubscrebe(App.getRepositoryComponent().idNumberRealInfoDataRepository().getData((String) params.get("idNumber"))
                .subscribe(new Consumer<UserRealInfo>() {
                    @Override
                    public void accept(UserRealInfo userRealInfo) throws Exception {
                        if (mView != null) {
                            // The profile object is passed on exactly as the repository emitted
                            // it.
                            mView.showRefreshData(userRealInfo);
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

    /**
     * Empty; there is nothing to inject.
     */
    @Override
    public void initInject() {

    }
}
