/*
 * Fetches a single record for a detail screen. getData passes the map to IRecordApiNet.getRecord
 * and unwraps the reply with RxUtils.handleResult into a RecordBean. It then sends that bean to
 * showRefreshData, or the error message to showFailure.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.record.RecordBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IRecordApiNet;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class RecordDetailPresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter {

    @Inject
    public RecordDetailPresenter() {}

    @Override
    public void getData(Map<String, Object> parmas) {
        // Each call starts its own request and subscription, so two quick calls produce two
        // replies and two view updates rather than sharing one.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IRecordApiNet.class).getRecord(parmas)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<RecordBean>() {
                               @Override
                               public void accept(RecordBean response) throws Exception {

                                    mView.showRefreshData(response);
                               }
                           }

                        , new NetErrorConsumer<Throwable>() {

                            @Override
                            public void throwError(Throwable e) {
                                mView.showFailure(e.getMessage());
                            }
                        }));
    }

    @Override
    public void initInject() {

    }
}
