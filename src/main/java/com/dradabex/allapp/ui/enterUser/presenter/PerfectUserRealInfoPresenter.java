/*
 * Runs four independent requests, each registered with addSubscrebe: the record lookup by ID
 * number, the save of the record, the lookup of the worker's project entry for a face photo, and
 * the account lookup after saving. The first two report through the RxActionPresenter view
 * callbacks. The face photo and the account decision go to PerfectUserRealInfoActivity's own
 * methods instead, and are dropped if the view is any other type. No state is kept between calls,
 * so any order between them is up to the caller.
 */
package com.dradabex.allapp.ui.enterUser.presenter;

import android.text.TextUtils;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.ui.enterUser.activity.PerfectUserRealInfoActivity;
import com.dradabex.allapp.ui.enterUser.domain.ComparePhotoBean;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The real-name step of the enrolment: loads the worker's existing real-name record by ID number,
 * saves the completed record, looks up the worker's entry photo in the project, and after saving
 * decides whether the worker already has an account (go on to the project entry) or needs one.
 */
public class PerfectUserRealInfoPresenter extends RxActionPresenter {

    @Inject
    public PerfectUserRealInfoPresenter() {
    }

    /**
     * The service is looked up afresh from the Retrofit helper on each call. Every request here
     * goes through it except getCompareData, which uses the repository.
     */
    private IUserApiNet userApiNet() {
        return App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class);
    }

    /**
     * The record of the ID number in params, or null (showData(null)) when none exists yet.
     */
    @Override
    public void getData(Map<String, Object> params) {
        // Only idNumber is copied into a new map, so any other keys the caller put into params are
        // not sent with this query.
        Map<String, Object> query = new HashMap<>();
        query.put("idNumber", params.get("idNumber"));
        addSubscrebe(userApiNet().getUserRealInfo("getRealNameProfileByIdNumber", query)
                .compose(RxUtils.<UserRealInfo>handleResult())
                .compose(RxUtils.<UserRealInfo>rxSchedulerHelper())
                .subscribe(new Consumer<UserRealInfo>() {
                    @Override
                    public void accept(UserRealInfo userRealInfo) throws Exception {
                        // A response whose ID number is empty counts as no record and reaches the
                        // view as null. Any other response is converted with
                        // UserRealmBean.toUserRealmBean before showData.
                        mView.showData(TextUtils.isEmpty(userRealInfo.getIdNumber()) ? null : UserRealmBean.toUserRealmBean(userRealInfo));
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.showFailure(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void createData(Map<String, Object> params) {
        // The caller's params are sent unchanged as the record. On success, the record returned by
        // the server, not the params, is converted and shown.
        addSubscrebe(userApiNet().createUpdateUserRealInfo(params)
                .compose(RxUtils.<UserRealInfo>handleResult())
                .compose(RxUtils.<UserRealInfo>rxSchedulerHelper())
                .subscribe(new Consumer<UserRealInfo>() {
                    @Override
                    public void accept(UserRealInfo userRealInfo) throws Exception {
                        mView.showCreateData(UserRealmBean.toUserRealmBean(userRealInfo));
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.showCreateFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * The face photo the worker entered the project with, to compare against.
     */
    public void getCompareData(Map<String, Object> params) {
        String idNumber = (String) params.get("idNumber");
        String projectId = (String) params.get("projectId");
        // Both ids are required. If either is null or empty, the method returns without a request
        // and the view gets no callback at all.
        if (TextUtils.isEmpty(idNumber) || TextUtils.isEmpty(projectId)) {
            return;
        }
        addSubscrebe(App.getRepositoryComponent().userInProjectDataRepository().getDataByIdNumber(idNumber, projectId)
                .compose(RxUtils.<UserProjectInfo>rxSchedulerHelper())
                .subscribe(new Consumer<UserProjectInfo>() {
                    @Override
                    public void accept(UserProjectInfo userProjectInfo) throws Exception {
                        // Only the header photo url is filled in; the bitmaps, the path and the
                        // similarity keep their default null or 0.
                        ComparePhotoBean bean = new ComparePhotoBean();
                        bean.setHeaderPhotoUrl(userProjectInfo.getFacePhoto());
                        if (mView instanceof PerfectUserRealInfoActivity) {
                            ((PerfectUserRealInfoActivity) mView).showComparePhotoData(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // The view sees neither a result nor a failure here, so a missing entry and a
                    // network error look the same to it.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Not yet in the project: there is nothing to compare with.
                    }
                }));
    }

    /**
     * An existing account goes on to the project entry, a missing one to the account form.
     */
    public void getUserInfoByIdNumber(Map<String, Object> params) {
        addSubscrebe(userApiNet().getUserInfoByIdNumber(params)
                .compose(RxUtils.<UserIdAndOtherId>handleResult())
                .compose(RxUtils.<UserIdAndOtherId>rxSchedulerHelper())
                .subscribe(new Consumer<UserIdAndOtherId>() {
                    @Override
                    public void accept(UserIdAndOtherId userIdAndOtherId) throws Exception {
                        if (!(mView instanceof PerfectUserRealInfoActivity)) return;
                        // A null or empty user id means no account exists, so the account form
                        // opens. Any id leads to the project entry, which receives the whole
                        // response.
                        if (TextUtils.isEmpty(userIdAndOtherId.getUserId())) {
                            ((PerfectUserRealInfoActivity) mView).startCreateUserActivity();
                        } else {
                            ((PerfectUserRealInfoActivity) mView).startEnterProjectActivity(userIdAndOtherId);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure, including a network error, is treated like a missing
                        // account and opens the account form instead of showing an error.
                        if (mView instanceof PerfectUserRealInfoActivity) {
                            ((PerfectUserRealInfoActivity) mView).startCreateUserActivity();
                        }
                    }
                }));
    }
}
