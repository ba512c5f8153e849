/*
 * Runs the screen that lists users' pay within a group. It fetches pages of user pay records,
 * caches them in the user-pay repository and gives them to the inherited mView as refresh or
 * load-more results with a total. Other methods send single pay commands: update one user's pay,
 * ask whether pay may be edited, mark all pay as prepared, and mark the group pay as done. Each
 * command reports back only when mView is the activity type that method checks for. getRefreshData
 * and getMoreData register their subscriptions through addSubscrebe.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.ui.salary.activity.GroupSalaryUserSalaryListActionActivity;
import com.dradabex.allapp.ui.salary.activity.GroupSalaryUserSalaryListActivity;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;
import com.dradabex.ymlibrary.data.model.salary.SalaryCanEditBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IPayApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.ISalaryApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;
import com.dradabex.ymlibrary.utils.net.retrofit.EmptyRetrofitResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Extends the list presenter base, so the refresh and load-more callbacks it invokes on mView come
 * from that base's view contract.
 */
public class GroupPayUserListPresenter extends RxListPresenter {

    /**
     * No dependencies are injected; the Dagger factory builds it through this empty constructor.
     */
    @Inject
    public GroupPayUserListPresenter() {
    }

    /**
     * Sends params to the pay-update endpoint, and handleResult unwraps the response body to the
     * updated UserPayBean before it reaches the callback.
     */
    public void dispenseUserPay(Map<String, Object> params) {
       App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class).
               userPayPayUpdate(params).
               compose(RxUtils.rxSchedulerHelper()).
               compose(RxUtils.handleResult()).subscribe(new Consumer<UserPayBean>() {
                   @Override
                   public void accept(@NonNull UserPayBean userPayBean) throws Exception {
                       // If the attached view is any other type, a successful update produces no
                       // callback at all.
                       if (mView instanceof GroupSalaryUserSalaryListActionActivity) {
                           ((GroupSalaryUserSalaryListActionActivity)mView).showDispenseUserPaySuccess(userPayBean);
                       }
                   }
               }, new Consumer<Throwable>() {
                   @Override
                   public void accept(@NonNull Throwable throwable) throws Exception {
                       // The error's message text is all that reaches the action activity; the
                       // Throwable itself is not passed on.
                       if (mView instanceof GroupSalaryUserSalaryListActionActivity) {
                           ((GroupSalaryUserSalaryListActionActivity)mView).dispenseUserPayFailure(throwable.getMessage());
                       }
                   }
               });
    }

    /**
     * Nothing extra to inject, but the base type requires the override.
     */
    @Override
    public void initInject(){

    }

    /**
     * Pipeline for the first page: request, unwrap into a ConvertResult carrying the list and
     * total, cache the list, then call showRefresh; errors go through NetErrorConsumer to
     * refreshFailure.
     */
    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        Disposable disposable=App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class).
                getUserPayList(params).
                compose(RxUtils.rxSchedulerHelper()).
                compose(RxUtils.convertResult()).
                map(new Function<ConvertResult<List<UserPayBean>>, ConvertResult<List<UserPayBean>>>() {
                    @Override
                    public ConvertResult<List<UserPayBean>> apply(ConvertResult<List<UserPayBean>> listConvertResult) throws Exception {
                        // Saving inside map happens before the subscriber runs, so the repository
                        // already holds the page by the time the view receives it.
                        App.getRepositoryComponent().userPayDataRepository().saveDataList(listConvertResult.getT());
                        return listConvertResult;
                    }
                }).
                subscribe(new Consumer<ConvertResult<List<UserPayBean> >>() {
                    @Override
                    public void accept(ConvertResult<List<UserPayBean>> listConvertResult) throws Exception {
                        // getT is the page of records and getTotal is the total count reported
                        // with the response.
                        mView.showRefresh(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.refreshFailure(throwable.getMessage());
                    }
                });
        // Handing the disposable to the base lets the presenter dispose of the request along with
        // its other subscriptions.
        addSubscrebe(disposable);
    }

    /**
     * Same request, caching and conversion as getRefreshData; any paging must come from params,
     * since only the view callbacks differ.
     */
    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        Disposable disposable=App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class).
                getUserPayList(params).
                compose(RxUtils.rxSchedulerHelper()).
                compose(RxUtils.convertResult()).
                map(new Function<ConvertResult<List<UserPayBean>>, ConvertResult<List<UserPayBean>>>() {
                    @Override
                    public ConvertResult<List<UserPayBean>> apply(ConvertResult<List<UserPayBean>> listConvertResult) throws Exception {
                        // Each loaded page is also saved to the user-pay repository, in the same
                        // way as a refresh.
                        App.getRepositoryComponent().userPayDataRepository().saveDataList(listConvertResult.getT());
                        return listConvertResult;
                    }
                }).
                subscribe(new Consumer<ConvertResult<List<UserPayBean> >>() {
                    @Override
                    public void accept(ConvertResult<List<UserPayBean> > listConvertResult) throws Exception {
                        // Passes the extra page and total to showLoadMore so the view can add them
                        // to what it already shows.
                        mView.showLoadMore(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.loadMoreFailure(throwable.getMessage());
                    }
                });
        // Registered with the base like the refresh subscription.
        addSubscrebe(disposable);
    }


    /**
     * 是否能够操作
     *
     * @param params
     */
    public void canEdit(Map<String, String> params) {
        // The endpoint's unwrapped value is a Number. It is wrapped in a SalaryCanEditBean, and
        // that bean's isCanEdit decides which numbers mean true before a Boolean reaches the
        // subscriber.
        App.getAppComponent().retrofitHepler().getApiService(ISalaryApiNet.class).
                canEditUserPay(params).
                compose(RxUtils.rxSchedulerHelper()).
                compose(RxUtils.handleResult()).
                map(new Function<Number, SalaryCanEditBean>() {
                    @Override
                    public SalaryCanEditBean apply(@NonNull Number number) throws Exception {
                        SalaryCanEditBean salaryCanEditBean = new SalaryCanEditBean();
                        salaryCanEditBean.setCanEdit(number);
                        return salaryCanEditBean;
                    }
                }).
                map(new Function<SalaryCanEditBean, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull SalaryCanEditBean salaryCanEditBean) throws Exception {
                        return salaryCanEditBean.isCanEdit();
                    }
                }).
                subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean canEdit) throws Exception {
                        // Only GroupSalaryUserSalaryListActivity receives the edit decision
                        // through doOther.
                        if (mView instanceof GroupSalaryUserSalaryListActivity) {

                            ((GroupSalaryUserSalaryListActivity) mView).doOther(canEdit);
                        } else {
                            ((GroupSalaryUserSalaryListActivity) mView).doOther(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Any view gets the error message. The list activity also gets
                        // doOther(false), so a failed check is handled as not editable.
                        mView.showMsg(throwable.getMessage());
                        if (mView instanceof GroupSalaryUserSalaryListActivity) {

                            ((GroupSalaryUserSalaryListActivity) mView).doOther(false);
                        }
                    }
                });
    }

    /**
     * 全部准备发放
     *
     * @param params
     */
    public void allPaidByGroupPayId(Map<String, String> params) {
        // There is no handleResult step here, so any EmptyRetrofitResult that arrives counts as
        // success; its content is not examined.
        App.getAppComponent().retrofitHepler().getApiService(ISalaryApiNet.class).
                userPayAllPaidByGroupPayId(params).
                compose(RxUtils.rxSchedulerHelper()).
                subscribe(new Consumer<EmptyRetrofitResult>() {
                    @Override
                    public void accept(@NonNull EmptyRetrofitResult emptyRetrofitResult) throws Exception {
                        // Success is reported only to the action activity; other view types get
                        // nothing.
                        if (mView instanceof GroupSalaryUserSalaryListActionActivity) {
                            ((GroupSalaryUserSalaryListActionActivity) mView).payAllPrepareSuccess();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (mView instanceof GroupSalaryUserSalaryListActionActivity) {
                            ((GroupSalaryUserSalaryListActionActivity) mView).payAllPrepareFailure(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * 发放完成
     *
     * @param params
     */
    public void groupPayPayedDone(Map<String, String> params) {
        // Like allPaidByGroupPayId, this marks completion from any delivered EmptyRetrofitResult
        // without inspecting it, and reports only to the action activity.
        App.getAppComponent().retrofitHepler().getApiService(ISalaryApiNet.class).
                groupPayPayedDone(params).
                compose(RxUtils.rxSchedulerHelper()).
                subscribe(new Consumer<EmptyRetrofitResult>() {
                    @Override
                    public void accept(@NonNull EmptyRetrofitResult emptyRetrofitResult) throws Exception {
                        if (mView instanceof GroupSalaryUserSalaryListActionActivity) {
                            ((GroupSalaryUserSalaryListActionActivity) mView).payDoneSuccess();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (mView instanceof GroupSalaryUserSalaryListActionActivity) {
                            ((GroupSalaryUserSalaryListActionActivity) mView).payDoneFailure(throwable.getMessage());
                        }
                    }
                });
    }

}
