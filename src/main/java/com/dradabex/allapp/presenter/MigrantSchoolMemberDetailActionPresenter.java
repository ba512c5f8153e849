/*
 * Requests one school member through getMigrantSchoolUser and delivers a MigrantSchoolUserBean to
 * showData, or the error message to showFailure.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolUserBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IMigrantSchoolApiNet;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * One school member (teacher or student), by the id in params.
 */
public class MigrantSchoolMemberDetailActionPresenter extends RxActionPresenter {

    @Inject
    public MigrantSchoolMemberDetailActionPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // The chain matches the other school presenters and differs only in endpoint and bean
        // type. params is neither checked nor copied here.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IMigrantSchoolApiNet.class)
                .getMigrantSchoolUser(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<MigrantSchoolUserBean>() {
                    @Override
                    public void accept(MigrantSchoolUserBean data) throws Exception {
                        // Guards against a response that arrives after mView has become null.
                        if (mView != null) {
                            mView.showData(data);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        // getMessage() may return null, and the view receives that null unchanged.
                        if (mView != null) {
                            mView.showFailure(e.getMessage());
                        }
                    }
                }));
    }
}
