/*
 * Loads the approval flow steps of a group salary in one request and passes the list to the
 * refresh view's showRefreshData, or the error message to showFailure. The subscription is
 * registered through addSubscrebe of the base presenter.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryApproveFlowBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISalaryApiNet;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Approval flow of one group salary (params carry its id).
 */
public class GroupSalaryApproveFlowPresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter {

    @Inject
    public GroupSalaryApproveFlowPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // handleResult yields the bare List<GroupSalaryApproveFlowBean>, which is handed over as
        // received, with no sorting or filtering here.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(ISalaryApiNet.class)
                .listGroupSalaryApproveFlow(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<List<GroupSalaryApproveFlowBean>>() {
                    @Override
                    public void accept(List<GroupSalaryApproveFlowBean> data) throws Exception {
                        // Skips the update when the view is no longer attached.
                        if (mView != null) {
                            mView.showRefreshData(data);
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
     * Empty; the presenter needs no injection beyond its constructor.
     */
    @Override
    public void initInject() {

    }
}
