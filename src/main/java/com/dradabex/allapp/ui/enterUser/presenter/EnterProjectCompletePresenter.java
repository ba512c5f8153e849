/*
 * Fetches the worker's project entry from the remote repository and hands it, or the error
 * message, to the view through the refresh contract. It keeps no state of its own. Each getData
 * call starts a new request, registered with addSubscrebe.
 */
package com.dradabex.allapp.ui.enterUser.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * Loads the finished enrolment (the worker's entry in the project, with the project's and the
 * worker's names) for the completion screen.
 */
public class EnterProjectCompletePresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter {

    @Inject
    public EnterProjectCompletePresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // Both ids are cast from the params map. A missing key passes null on, and a non-String
        // value throws ClassCastException before any request starts.
        String userId = (String) params.get("userId");
        String projectId = (String) params.get("projectId");
        addSubscrebe(App.getRepositoryComponent().userInProjectDataRepository().getDataRemote(userId, projectId)
                .compose(RxUtils.<UserProjectInfo>rxSchedulerHelper())
                .subscribe(new Consumer<UserProjectInfo>() {
                    @Override
                    public void accept(UserProjectInfo userProjectInfo) throws Exception {
                        mView.showRefreshData(userProjectInfo);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.showFailure(throwable.getMessage());
                    }
                }));
    }
}
