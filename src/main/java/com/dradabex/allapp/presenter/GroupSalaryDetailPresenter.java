/*
 * Wraps eight salary and pay API calls, each as its own subscription with one view method for
 * success and one for failure. The reads (the sheet, its approvals, and the approve and pay
 * checks) and the approval go to the salary API, and so does manual payment. The bank payment is
 * split into submitSalary and then commitSalary on the pay API; nothing here enforces that order,
 * so the caller must keep it. Every action returns a GroupSalaryBean, which is passed to its
 * success method so the view can update the sheet from the response.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IGroupSalaryDetailContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryApproveBean;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryBean;
import com.dradabex.ymlibrary.data.model.salary.NeedApproveBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IPayApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.ISalaryApiNet;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * One group salary sheet seen from the group side: loading it and its approvals, the approve and
 * pay checks, approving, paying by hand, and the two-step bank payment.
 */
public class GroupSalaryDetailPresenter extends RxPresenter<IGroupSalaryDetailContract.View>
        implements IGroupSalaryDetailContract.Presenter {

    @Inject
    public GroupSalaryDetailPresenter() {
    }

    /**
     * Looked up from the app component on every call rather than held in a field.
     */
    private ISalaryApiNet salaryApiNet() {
        return App.getAppComponent().retrofitHepler().getApiService(ISalaryApiNet.class);
    }

    /**
     * Same lookup for the pay API, which only the two bank-payment steps use.
     */
    private IPayApiNet payApiNet() {
        return App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class);
    }

    @Override
    public void getData(Map<String, String> params) {
        // groupSalaryInfo takes the String-valued params unchanged, and the loaded sheet goes to
        // showGroupSalary.
        addSubscrebe(salaryApiNet().groupSalaryInfo(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<GroupSalaryBean>() {
                    @Override
                    public void accept(GroupSalaryBean groupSalaryBean) throws Exception {
                        if (mView != null) {
                            mView.showGroupSalary(groupSalaryBean);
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

    @Override
    public void getApproveData(Map<String, String> params) {
        // Approval records have their own failure method, so a failed approval list does not reach
        // showFailure, which serves the sheet itself.
        addSubscrebe(salaryApiNet().listGroupSalaryApprove(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<List<GroupSalaryApproveBean>>() {
                    @Override
                    public void accept(List<GroupSalaryApproveBean> approves) throws Exception {
                        if (mView != null) {
                            mView.showApproveData(approves);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            mView.showApproveDataFailure(e.getMessage());
                        }
                    }
                }));
    }

    /**
     * A failed check counts as "may not approve".
     */
    @Override
    public void canApprove(Map<String, String> params) {
        addSubscrebe(salaryApiNet().canApproveGroupSalary(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<NeedApproveBean>() {
                    @Override
                    public void accept(NeedApproveBean needApproveBean) throws Exception {
                        if (mView != null) {
                            // Only the boolean from NeedApproveBean.canApprove() reaches the view;
                            // the rest of the bean is dropped.
                            mView.canApprove(needApproveBean.canApprove());
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            // The error message is dropped here; the view only learns that
                            // approving is not allowed.
                            mView.canApprove(false);
                        }
                    }
                }));
    }

    /**
     * A failed check goes to payFailure, which hides both pay buttons.
     */
    @Override
    public void canPay(Map<String, Object> params) {
        // The only check that takes Object-valued params. The server's Boolean is passed on as it
        // arrives.
        addSubscrebe(salaryApiNet().canPayGroupSalary(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean canPay) throws Exception {
                        if (mView != null) {
                            mView.canPay(canPay);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            // Unlike the failure path of canApprove, this one passes the message
                            // on to the view.
                            mView.payFailure(e.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void approveSalaryWithoutPhotos(Map<String, String> params) {
        // Sends only the fields in params, and no photo upload happens on this path. The returned
        // sheet goes to approveSuccess.
        addSubscrebe(salaryApiNet().approveGroupSalary(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<GroupSalaryBean>() {
                    @Override
                    public void accept(GroupSalaryBean groupSalaryBean) throws Exception {
                        if (mView != null) {
                            mView.approveSuccess(groupSalaryBean);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            mView.approveFailure(e.getMessage());
                        }
                    }
                }));
    }

    /**
     * Pays the sheet by hand through the project (description and proof photo in params).
     */
    @Override
    public void pay(Map<String, String> params) {
        // The String map is copied into a HashMap<String, Object> for this call, so the API gets a
        // separate map from the caller's.
        addSubscrebe(salaryApiNet().groupPayManual(new HashMap<String, Object>(params))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<GroupSalaryBean>() {
                    @Override
                    public void accept(GroupSalaryBean groupSalaryBean) throws Exception {
                        if (mView != null) {
                            mView.manualPaySuccess(groupSalaryBean);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            mView.manualPayFailure(e.getMessage());
                        }
                    }
                }));
    }

    /**
     * First step of the bank payment: the bank then sends the SMS code that commitSalary carries.
     */
    @Override
    public void submitSalary(Map<String, String> params) {
        // On success the view gets the sheet back. A failure goes to submitSalaryFailure, and
        // nothing else is sent.
        addSubscrebe(payApiNet().groupPaySubmitSalary(new HashMap<String, Object>(params))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<GroupSalaryBean>() {
                    @Override
                    public void accept(GroupSalaryBean groupSalaryBean) throws Exception {
                        if (mView != null) {
                            mView.submitSalarySuccess(groupSalaryBean);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            mView.submitSalaryFailure(e.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void commitSalary(Map<String, String> params) {
        // Sent as a separate request from submitSalary. Nothing in this presenter checks that the
        // first step succeeded, so the view must call this only after submitSalarySuccess.
        addSubscrebe(payApiNet().groupPayCommitSalary(new HashMap<String, Object>(params))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<GroupSalaryBean>() {
                    @Override
                    public void accept(GroupSalaryBean groupSalaryBean) throws Exception {
                        if (mView != null) {
                            mView.commitSalarySuccess(groupSalaryBean);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            mView.commitSalaryFailure(e.getMessage());
                        }
                    }
                }));
    }

    /**
     * Empty; the services come from App's components at call time.
     */
    @Override
    public void initInject() {

    }
}
