/*
 * Fetches the complaint list for a query map and reports it to an IRefreshDataContract.View. The
 * response is composed through RxUtils.handleResult and then rxSchedulerHelper. The list then goes
 * to showRefreshData, and any error's message goes to showFailure.
 */
package com.dradabex.allapp.ui.complaint;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.ymlibrary.data.model.user.Complaint;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IComplaintApiNet;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ComplaintListPresenter extends RxPresenter<IRefreshDataContract.View> implements
        IRefreshDataContract.Presenter {

    /**
     * Nothing is injected; the API service is taken from the app component on each call.
     */
    @Inject
    public ComplaintListPresenter(){
    }

    @Override
    public void getData(Map<String,Object> data) {
        // ComplaintListActivity passes a map holding only "idNumber", and the map goes unchanged
        // to getComplaintList. Each call starts a separate request, so overlapping refreshes can
        // both reach the view.
        App.getAppComponent().retrofitHepler().getApiService(IComplaintApiNet.class)
                .getComplaintList(data)
                .compose(RxUtils.<List<Complaint>>handleResult())
                .compose(RxUtils.<List<Complaint>>rxSchedulerHelper())
                .subscribe(
                        new Consumer<List<Complaint>>() {
                            @Override
                            public void accept(List<Complaint> data) throws Exception {
                                mView.showRefreshData(data);
                            }
                        }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                mView.showFailure(e.getMessage());
                            }
                        }
                );
    }

}
