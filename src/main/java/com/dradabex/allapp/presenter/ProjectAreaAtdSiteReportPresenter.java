/*
 * Requests the per-area report with getProjectAreaAtdSiteReport and hands the whole list to
 * showRefreshData, or the error message to showFailure.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.report.AreaAtdSiteReport;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IReportApiNet;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Attendance and on-site counts of each area of a project (params carry projectId and the day).
 */
public class ProjectAreaAtdSiteReportPresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter {

    @Inject
    public ProjectAreaAtdSiteReportPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // params go to the report endpoint unchanged. After the scheduler helper and handleResult,
        // the consumer receives a List<AreaAtdSiteReport>.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class)
                .getProjectAreaAtdSiteReport(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<List<AreaAtdSiteReport>>() {
                    @Override
                    public void accept(List<AreaAtdSiteReport> data) throws Exception {
                        if (mView != null) {
                            // The list is passed on without sorting or filtering, in the order the
                            // request returned it, and only when mView is not null.
                            mView.showRefreshData(data);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            // Any error in the chain ends here; getMessage() may return null.
                            mView.showFailure(e.getMessage());
                        }
                    }
                }));
    }

    /**
     * No setup is needed, so this is left empty.
     */
    @Override
    public void initInject() {

    }
}
