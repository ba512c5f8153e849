/*
 * Fetches one enforcement record for the record detail screen. The caller's params, which hold
 * "id", go to getJgzMemberRecord, and handleResult unwraps the reply. The record or the error
 * message then goes back through IRefreshDataContract.View.
 */
package com.dradabex.allapp.ui.jgz.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.ymlibrary.data.model.jgz.JgzMemberRecordBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IJGZApiNet;

import java.util.Map;

import javax.inject.Inject;

/**
 * Loads one enforcement record of a station member by its "id".
 */
public class JgzMemberRecordDetailPresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter {

    @Inject
    public JgzMemberRecordDetailPresenter() {
    }

    @Override
    public void initInject() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class)
                .getJgzMemberRecord(params)
                .compose(RxUtils.<JgzMemberRecordBean>handleResult())
                .compose(RxUtils.<JgzMemberRecordBean>rxSchedulerHelper())
                .subscribe(record -> {
                    // The screen may be gone when the reply arrives, so mView is checked before it
                    // is used.
                    if (mView != null) mView.showRefreshData(record);
                }, throwable -> {
                    if (mView != null) mView.showFailure(throwable.getMessage());
                }));
    }
}
