/*
 * Requests a project's per-group attendance and on-site report and hands the list to the view.
 * getData copies the caller's params into a string map, runs the report request through the
 * RxUtils transformers and registers the subscription with addSubscrebe. The reply goes to
 * showRefreshData and any error text to showFailure, each only while a view is attached.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.report.IdNameAtdSiteReport;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IReportApiNet;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Attendance and on-site counts of each group of a project. The report takes text parameters, so
 * each value is sent as its string.
 */
public class ProjectAtdPresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter {

    @Inject
    public ProjectAtdPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        Map<String, String> query = new HashMap<>();
        // Each value becomes String.valueOf of itself, so {projectId=12, page=1} is sent as
        // {projectId="12", page="1"}; a null value becomes the text "null" rather than being
        // dropped.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            query.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class)
                .getProjectGroupAtdSiteReport(query)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<List<IdNameAtdSiteReport>>() {
                    @Override
                    public void accept(List<IdNameAtdSiteReport> data) throws Exception {
                        // A reply can arrive with no view attached; with mView null the list is
                        // simply dropped.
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

    @Override
    public void initInject() {

    }
}
