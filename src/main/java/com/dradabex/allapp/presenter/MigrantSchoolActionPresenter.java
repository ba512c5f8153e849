/*
 * Fetches one school record through the migrant-school API and passes the bean to the view's
 * showData, or the error message to showFailure.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IMigrantSchoolApiNet;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * One migrant-worker school, by the id in params; shared by the school's detail, sub-detail and
 * info screens.
 */
public class MigrantSchoolActionPresenter extends RxActionPresenter {

    @Inject
    public MigrantSchoolActionPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // params go to getMigrantSchool unchanged, so the caller must already have put the id in.
        // The Disposable that subscribe returns is passed to addSubscrebe.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IMigrantSchoolApiNet.class)
                .getMigrantSchool(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<MigrantSchoolBean>() {
                    @Override
                    public void accept(MigrantSchoolBean data) throws Exception {
                        // The response may arrive when mView is already null, and the bean is then
                        // dropped.
                        if (mView != null) {
                            mView.showData(data);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        // The failure callback receives e.getMessage(), which can be null for an
                        // error without a message.
                        if (mView != null) {
                            mView.showFailure(e.getMessage());
                        }
                    }
                }));
    }
}
