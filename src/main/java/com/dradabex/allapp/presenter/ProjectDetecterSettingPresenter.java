/*
 * Requests the project's settings through the setting API with the caller's params, and gives the
 * single ProjectSetting to showRefreshData or the error text to showFailure. The subscription is
 * registered with addSubscrebe, and both callbacks do nothing when no view is attached.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.setting.ProjectSetting;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISettingApiNet;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * The project's settings (among them the face-to-ID-photo comparison) for the add-user screen.
 */
public class ProjectDetecterSettingPresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter {

    @Inject
    public ProjectDetecterSettingPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // Unlike the report presenters, the Object map is passed as it is, with no copy into
        // strings.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(ISettingApiNet.class)
                .projectSetting(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<ProjectSetting>() {
                    @Override
                    public void accept(ProjectSetting projectSetting) throws Exception {
                        if (mView != null) {
                            mView.showRefreshData(projectSetting);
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

    /**
     * Does nothing; the presenter has no fields to set up.
     */
    @Override
    public void initInject() {

    }
}
