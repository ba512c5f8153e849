/*
 * Loads a person's real-name payment list and payment totals for a list screen, and chooses how to
 * identify the person from the MemberDataType given to setDataType. In the user-id mode, each
 * request first looks up the user in the local repository by params "userId", writes the user's
 * idNumber into the same params map, and then runs the id-number request. In the id-number mode,
 * params go straight to the pay API. List pages, for refresh and load-more alike, are written to
 * the user pay repository before the view gets the items and the total.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IMemberUserPayListContract;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.allapp.util.consumer.NothingNetErrorConsumer;
import com.dradabex.ymlibrary.data.model.pay.PayBean;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IPayApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 人员实名付款列表
 */

public class MemberUserPayListPresenter extends RxPresenter<IMemberUserPayListContract.View> implements IMemberUserPayListContract.Presenter {

    /**
     * Must be set through setDataType before any data call, because switching on a null enum
     * reference throws NullPointerException; values other than the two handled modes fall to the
     * default branch and do nothing.
     */
    private MemberDataType mDataType;

    @Inject
    public MemberUserPayListPresenter() {
    }

    /**
     * params is marked nullable, but the user-id mode calls params.get and params.put, so that
     * mode needs a non-null, mutable map holding "userId".
     */
    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        switch (mDataType) {
            case MEMBER_DATA_TYPE_USER_ID:
                getRefreshDataWithUserId(params);
                break;
            case MEMBER_DATA_TYPE_USER_IDNUMBER:
                getRefreshDataWithIdNumber(params);
                break;
            default:
                break;
        }

    }

    /**
     * The caller's map is changed: idNumber stays in it after this call.
     */
    private void getRefreshDataWithUserId(final Map<String, Object> params) {
        String userId = (String) params.get("userId");
        addSubscrebe(App.getRepositoryComponent()
                .userDataRepository()
                .getData(userId)
                .subscribe(new Consumer<UserRealmBean>() {
                    @Override
                    public void accept(@NonNull UserRealmBean userRealmBean) throws Exception {
                        params.put("idNumber", userRealmBean.getIdNumber());
                        getRefreshDataWithIdNumber(params);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable t) {
                        // A failed user lookup ends the refresh as a refresh failure, and no list
                        // request is sent.
                        mView.refreshFailure(t.getMessage());
                    }
                }));

    }

    /**
     * Refresh and load-more send the same getUserPayList request and differ only in the view
     * callback; convertResult yields the item list through getT and the total count through
     * getTotal.
     */
    private void getRefreshDataWithIdNumber(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class)
                .getUserPayList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .map(new Function<ConvertResult<List<UserPayBean>>, ConvertResult<List<UserPayBean>>>() {
                    @Override
                    public ConvertResult<List<UserPayBean>> apply(ConvertResult<List<UserPayBean>> listConvertResult) throws Exception {
                        // Each page is written to the user pay repository before the view receives
                        // it.
                        App.getRepositoryComponent().userPayDataRepository().saveDataList(listConvertResult.getT());
                        return listConvertResult;
                    }
                })
                .subscribe(new Consumer<ConvertResult<List<UserPayBean>>>() {
                    @Override
                    public void accept(ConvertResult<List<UserPayBean>> listConvertResult) throws Exception {
                        mView.showRefresh(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable t) {
                        mView.refreshFailure(t.getMessage());
                    }
                }));
    }

    /**
     * Uses the same mode choice as getRefreshData; results go to showLoadMore or loadMoreFailure.
     */
    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        switch (mDataType) {
            case MEMBER_DATA_TYPE_USER_ID:
                getMoreDataWithUserId(params);
                break;
            case MEMBER_DATA_TYPE_USER_IDNUMBER:
                getMoreDataWithIdNumber(params);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the same mode choice, ending in the getUserPayTotal request.
     */
    @Override
    public void getUserPayTotalData(@Nullable Map<String, Object> params) {
        switch (mDataType) {
            case MEMBER_DATA_TYPE_USER_ID:
                getUserPayTotalDataWithUserId(params);
                break;
            case MEMBER_DATA_TYPE_USER_IDNUMBER:
                getUserPayTotalDataWithIdNumber(params);
                break;
            default:
                break;
        }
    }

    /**
     * handleResult unwraps the reply to a single PayBean; an error is shown as a plain message
     * rather than as a list failure.
     */
    private void getUserPayTotalDataWithIdNumber(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class)
                .getUserPayTotal(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<PayBean>() {
                    @Override
                    public void accept(@NonNull PayBean payBean) throws Exception {
                        mView.showUserPayTotal(payBean);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable t) {
                        mView.showMsg(t.getMessage());
                    }
                }));
    }

    /**
     * Unlike the list paths, a failed user lookup is dropped silently by NothingNetErrorConsumer,
     * so the totals simply do not appear.
     */
    private void getUserPayTotalDataWithUserId(final Map<String, Object> params) {
        String userId = (String) params.get("userId");
        addSubscrebe(App.getRepositoryComponent()
                .userDataRepository()
                .getData(userId)
                .subscribe(new Consumer<UserRealmBean>() {
                    @Override
                    public void accept(@NonNull UserRealmBean userRealmBean) throws Exception {
                        params.put("idNumber", userRealmBean.getIdNumber());
                        getUserPayTotalDataWithIdNumber(params);
                    }
                }, new NothingNetErrorConsumer()));
    }

    private void getMoreDataWithIdNumber(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class)
                .getUserPayList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .map(new Function<ConvertResult<List<UserPayBean>>, ConvertResult<List<UserPayBean>>>() {
                    @Override
                    public ConvertResult<List<UserPayBean>> apply(ConvertResult<List<UserPayBean>> listConvertResult) throws Exception {
                        App.getRepositoryComponent().userPayDataRepository().saveDataList(listConvertResult.getT());
                        return listConvertResult;
                    }
                })
                .subscribe(new Consumer<ConvertResult<List<UserPayBean>>>() {
                    @Override
                    public void accept(ConvertResult<List<UserPayBean>> listConvertResult) throws Exception {
                        mView.showLoadMore(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable t) {
                        mView.loadMoreFailure(t.getMessage());
                    }
                }));
    }

    private void getMoreDataWithUserId(final Map<String, Object> params) {
        // Mirrors the refresh user-id path: it adds idNumber to the caller's map and then
        // continues with getMoreDataWithIdNumber.
        String userId = (String) params.get("userId");
        addSubscrebe(App.getRepositoryComponent()
                .userDataRepository()
                .getData(userId)
                .subscribe(new Consumer<UserRealmBean>() {
                    @Override
                    public void accept(UserRealmBean userRealmBean) throws Exception {
                        params.put("idNumber", userRealmBean.getIdNumber());
                        getMoreDataWithIdNumber(params);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    // Unlike totals, a failed user lookup here is reported as a
                    // load-more failure.
                    @Override
                    public void throwError(Throwable t) {
                        mView.loadMoreFailure(t.getMessage());
                    }
                }));
    }


    /**
     * Call this before getRefreshData, getMoreData or getUserPayTotalData; the value is read on
     * every call, so changing it switches the mode for later requests.
     */
    public void setDataType(MemberDataType dataType) {
        mDataType = dataType;
    }
}
