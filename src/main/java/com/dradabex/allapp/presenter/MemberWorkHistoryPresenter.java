/*
 * Fetches a user's project info for the refresh-data view. getData sends the caller's params to
 * the user API and runs the reply through two RxUtils transformers. The result, or the error
 * message, goes to mView, and the subscription is registered through addSubscrebe from the base
 * presenter.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class MemberWorkHistoryPresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter{

    @Inject
    public MemberWorkHistoryPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // Params go to the server unchanged, so any keys the endpoint needs must already be in the
        // map.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class).getUserProjectInfo(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<UserProjectInfo>() {
                    @Override
                    public void accept(UserProjectInfo userProjectInfo) throws Exception {
                        mView.showRefreshData(userProjectInfo);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        // Only the message text reaches the view, and Throwable.getMessage can
                        // return null.
                        mView.showFailure(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void initInject() {

    }

}
