/*
 * Handles one behavior record for a detail screen: fetching it, creating it, updating it and
 * deleting it, and reporting each outcome through the matching IActionContract view callback.
 * Creation is a chain. With MEMBER_DATA_TYPE_USER_ID, the user is first loaded to copy name and
 * idNumber into the params. Both member types then read the geo path and finally call
 * createBehavior with the filled params. Update and delete each show a loading dialog and dismiss
 * it on both success and failure.
 */
package com.dradabex.allapp.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.contract.IActionContract;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IBehaviorApiNet;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class GovBehaviorDetailPresenter extends RxActionPresenter {

    /**
     * Chooses how createData collects the member fields. It must be set through setMemberDataType
     * before createData, because a switch on null throws NullPointerException.
     */
    private MemberDataType mMemberDataType;
    /**
     * Geo path from the most recent create chain. It is only written and then copied into the
     * params.
     */
    private String mGeoPath;

    @Inject
    public GovBehaviorDetailPresenter() {
    }

    @Override
    public void initInject() {
    }

    /**
     * Fetches a single behavior record. The handleResult transformer hands the consumer a
     * BehaviorInfo, which goes straight to showData. No loading dialog is shown here.
     */
    @Override
    public void getData(Map<String, Object> params) {

        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IBehaviorApiNet.class).getGovBehaviorInfo(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<BehaviorInfo>() {
                    @Override
                    public void accept(BehaviorInfo result) throws Exception {
                        mView.showData(result);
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
        // A user-id caller first needs the user's name and idNumber looked up, while an id-number
        // caller skips straight to the geo-path step. Any other type returns without calling the
        // view.
        switch (mMemberDataType) {
            case MEMBER_DATA_TYPE_USER_ID:
                getDataWithUserId(params);
                break;
            case MEMBER_DATA_TYPE_USER_IDNUMBER:
                getDataGeoPath(params);
                break;
            default:
                break;
        }
    }

    private void getDataWithUserId(@NonNull Map<String, Object> params) {
        mView.showLoadingDialog();
        // params must contain "userId" as a String. Any other type fails this cast with
        // ClassCastException.
        String userId = (String) params.get("userId");
        addSubscrebe(App.getRepositoryComponent().userDataRepository().getData(userId)
                .subscribe(new Consumer<UserRealmBean>() {
                    @Override
                    public void accept(UserRealmBean userRealmBean) throws Exception {
                        // name and idNumber are added to the same map the caller passed in, and
                        // that map then moves through the rest of the chain to createBehavior.
                        params.put("name", userRealmBean.getName());
                        params.put("idNumber", userRealmBean.getIdNumber());
                        // The chain continues only after the user lookup succeeds. If the lookup
                        // fails, the dialog is dismissed and a create failure is shown.
                        getDataGeoPath(params);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.dismissLoadingDialog();
                        mView.showCreateFailure(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void updateData(Map<String, Object> params) {
        // The loading dialog is dismissed in both the success and the failure callback, so it
        // never stays open after the update finishes.
        mView.showLoadingDialog();
        addSubscrebe(App.getRepositoryComponent().multiDataRepository().updateBehavior(params)
                .subscribe(new Consumer<BehaviorInfo>() {
                    @Override
                    public void accept(BehaviorInfo result) throws Exception {
                        mView.dismissLoadingDialog();
                        mView.showUpdateData(result);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.dismissLoadingDialog();
                        mView.showUpdateFailure(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void deleteData(Map<String, Object> params) {
        // Same dialog handling as updateData. On success, the view gets the String result from
        // deleteBehavior.
        mView.showLoadingDialog();
        addSubscrebe(App.getRepositoryComponent().multiDataRepository().deleteBehavior(params)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        mView.dismissLoadingDialog();
                        mView.showDeleteData(result);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.dismissLoadingDialog();
                        mView.showDeleteFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * The geo-path step of the create chain. It shows the loading dialog again, and that dialog is
     * only dismissed by createDataWithGeoPath's callbacks or by a failure here.
     */
    private void getDataGeoPath(Map<String, Object> params) {
        mView.showLoadingDialog();
        addSubscrebe(App.getRepositoryComponent().geoPathDataRepository().getIdPathFirst()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String geo) throws Exception {
                        mGeoPath = geo;
                        // An empty geo path leaves the "geoPath" key out, so createBehavior still
                        // runs with the other fields.
                        if (!TextUtils.isEmpty(mGeoPath)) {
                            params.put("geoPath", mGeoPath);
                        }
                        createDataWithGeoPath(params);

                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.dismissLoadingDialog();
                        mView.showCreateFailure(throwable.getMessage());

                    }
                }));
    }

    /**
     * Last step of the create chain. It reports showCreateData or showCreateFailure and dismisses
     * the dialog in both cases.
     */
    private void createDataWithGeoPath(Map<String, Object> params) {
        mView.showLoadingDialog();
        addSubscrebe(App.getRepositoryComponent().multiDataRepository().createBehavior(params)
                .subscribe(new Consumer<BehaviorInfo>() {
                    @Override
                    public void accept(BehaviorInfo result) throws Exception {
                        mView.dismissLoadingDialog();
                        mView.showCreateData(result);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.dismissLoadingDialog();
                        mView.showCreateFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * Must be called before createData. getData, updateData and deleteData do not read it.
     */
    public void setMemberDataType(MemberDataType type) {
        mMemberDataType = type;
    }
}
