/*
 * Loads a project's key-post attendance report for a refresh-contract view. getData sends the
 * caller's map to IReportApiNet.getProjectPMAtdReport and unwraps it with RxUtils.handleResult. An
 * empty stream becomes an empty list before the scheduler helper applies. The view gets either the
 * list or the error message, and the subscription is registered with addSubscrebe.
 */
package com.dradabex.allapp.ui.pmAtdReport;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.ymlibrary.data.model.report.PMAtdReport;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IReportApiNet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Attendance days of a project's key-post members over a period (projectId, beginDay, endDay).
 */
public class PMAtdReportPresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter {

    @Inject
    public PMAtdReportPresenter() {
    }

    @Override
    public void initInject() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class)
                .getProjectPMAtdReport(params)
                .compose(RxUtils.<List<PMAtdReport>>handleResult())
                .defaultIfEmpty(new ArrayList<>())
                .compose(RxUtils.<List<PMAtdReport>>rxSchedulerHelper())
                .subscribe(list -> {
                    // The view may be detached by the time the response arrives, so both branches
                    // check it.
                    if (mView != null) mView.showRefreshData(list);
                }, throwable -> {
                    if (mView != null) mView.showFailure(throwable.getMessage());
                }));
    }
}
