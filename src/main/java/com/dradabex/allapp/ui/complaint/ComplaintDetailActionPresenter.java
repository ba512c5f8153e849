/*
 * Loads a single complaint by id and creates new complaints through the IComplaintApiNet service,
 * which it takes from the app component's retrofitHepler. Each response is composed through
 * RxUtils.handleResult and then RxUtils.rxSchedulerHelper. The success value or the error message
 * then goes to the matching mView callback: showData or showFailure for a load, showCreateData or
 * showCreateFailure for a creation.
 */
package com.dradabex.allapp.ui.complaint;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.ymlibrary.data.model.user.Complaint;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IComplaintApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter for the complaint detail screen. Results go to mView, so the attached view must
 * implement IActionContract.View.
 */
public class ComplaintDetailActionPresenter extends RxActionPresenter {

    /**
     * Takes no dependencies, so Dagger can build it with nothing else bound; the API service is
     * looked up on every call instead of being injected.
     */
    @Inject
    public ComplaintDetailActionPresenter(){

    }

    @Override
    public void getData(Map<String, Object> data) {
        // The data map goes unchanged to getComplaintById; ComplaintDetailActivity supplies a map
        // holding only the "id" key.
        App.getAppComponent().retrofitHepler().getApiService(IComplaintApiNet.class)
                .getComplaintById(data)
                .compose(RxUtils.<Complaint>handleResult())
                .compose(RxUtils.<Complaint>rxSchedulerHelper())
                .subscribe(
                        new Consumer<Complaint>() {
                            @Override
                            public void accept(@NonNull Complaint data) throws Exception {
                                mView.showData(data);
                            }
                        }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable e) throws Exception {
                                // Only the throwable's message reaches the view, and that is null
                                // for exceptions created without one.
                                mView.showFailure(e.getMessage());
                            }
                        }
                );

    }

    @Override
    public void createData(Map<String, Object> data) {
        IComplaintApiNet apiNet = App.getAppComponent().retrofitHepler().getApiService(IComplaintApiNet.class);
        Map<String,Object> map = new HashMap<>();
        // Copies the caller's entries into a new HashMap, so the map handed to createComplaint is
        // a separate object from the caller's; a null data map throws NullPointerException here.
        map.putAll(data);
        apiNet.createComplaint(map)
                .compose(RxUtils.<Complaint>handleResult())
                .compose(RxUtils.<Complaint>rxSchedulerHelper())
                .subscribe(
                        new Consumer<Complaint>() {
                            @Override
                            public void accept(@NonNull Complaint data) throws Exception {
                                mView.showCreateData(data);
                            }
                        }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable e) throws Exception {
                                mView.showCreateFailure(e.getMessage());
                            }
                        }
                );

    }
}
