package com.dradabex.allapp.ui.projectSalary;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.ymlibrary.data.model.pay.GroupPayBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IPayApiNet;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Creates a project-wide salary sheet: the same pay sheet a group creates, keyed by "project"
 * instead of a group, for the period timeFrom to timeTo.
 */
public class ProjectSalaryActionPresenter extends RxActionPresenter {

    @Inject
    public ProjectSalaryActionPresenter() {
    }

    /**
     * Takes the raw map, so the form's Map of String values reaches it; the values go out unchanged.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void createData(Map params) {
        Map<String, Object> body = new HashMap<>((Map<String, Object>) params);
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class)
                .createGroupPay(body)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<GroupPayBean>handleResult())
                .subscribe(groupPayBean -> {
                    if (mView != null) mView.showCreateData(groupPayBean);
                }, throwable -> {
                    if (mView != null) mView.showCreateFailure(throwable.getMessage());
                }));
    }
}
