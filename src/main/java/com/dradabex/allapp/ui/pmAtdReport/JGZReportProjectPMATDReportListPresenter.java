/*
 * Loads the per-project key-post attendance report for a refresh-contract view. getData sends the
 * caller's map to IReportApiNet.getJgzProjectPMAtdReport and unwraps the result with
 * RxUtils.handleResult. An empty stream becomes an empty list, then the scheduler helper applies.
 * The view gets either the list or the error message, and the subscription is registered with
 * addSubscrebe.
 */
package com.dradabex.allapp.ui.pmAtdReport;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.ymlibrary.data.model.pmATDReport.ProjectAtdDaysReport;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IReportApiNet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Key-post attendance rates of every project under a station path (jgzIdPath, beginDay, endDay).
 */
public class JGZReportProjectPMATDReportListPresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter {

    @Inject
    public JGZReportProjectPMATDReportListPresenter() {
    }

    /**
     * Nothing to set up; the contract requires the method.
     */
    @Override
    public void initInject() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class)
                .getJgzProjectPMAtdReport(params)
                .compose(RxUtils.<List<ProjectAtdDaysReport>>handleResult())
                .defaultIfEmpty(new ArrayList<>())
                .compose(RxUtils.<List<ProjectAtdDaysReport>>rxSchedulerHelper())
                .subscribe(list -> {
                    // The view may be detached before the response arrives, hence the null check
                    // in both branches.
                    if (mView != null) mView.showRefreshData(list);
                }, throwable -> {
                    if (mView != null) mView.showFailure(throwable.getMessage());
                }));
    }
}
