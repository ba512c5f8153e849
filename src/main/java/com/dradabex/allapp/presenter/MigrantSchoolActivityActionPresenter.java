/*
 * Loads a single school activity through getMigrantSchoolActivity and passes the resulting bean,
 * or the error text, to the action view.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolActivityBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IMigrantSchoolApiNet;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * One school activity, by the id in params.
 */
public class MigrantSchoolActivityActionPresenter extends RxActionPresenter {

    @Inject
    public MigrantSchoolActivityActionPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // The params map is forwarded as it is, so any key the endpoint needs must already be in
        // it. The returned Disposable is handed to addSubscrebe.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IMigrantSchoolApiNet.class)
                .getMigrantSchoolActivity(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<MigrantSchoolActivityBean>() {
                    @Override
                    public void accept(MigrantSchoolActivityBean data) throws Exception {
                        // Skipped when mView is null; the bean is then dropped, not kept for
                        // later.
                        if (mView != null) {
                            mView.showData(data);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        // A Throwable without a message reaches showFailure as null.
                        if (mView != null) {
                            mView.showFailure(e.getMessage());
                        }
                    }
                }));
    }
}
