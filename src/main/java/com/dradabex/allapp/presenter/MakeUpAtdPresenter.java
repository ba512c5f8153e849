/*
 * Drives a make-up attendance submission, and loads the project data and project settings the
 * screen shows. Requests go through Retrofit services or the app's data repositories, and each
 * result or error is passed back to the view. A submission is a chain of lookups, each adding a
 * field to the same caller-supplied map: the user's ID number, then the project code (found
 * through the group when no project id is given), then an optional face photo. Only then is the
 * final request sent. Every subscription is registered through addSubscrebe.
 */
package com.dradabex.allapp.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IMakeUpAtdContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.ui.user.activity.MemberMakeUpAtdActivity;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.setting.ProjectSetting;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IAtdApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.ISettingApiNet;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import javax.inject.Inject;

public class MakeUpAtdPresenter extends RxPresenter<IMakeUpAtdContract.View> implements IMakeUpAtdContract.Presenter {

    @Inject
    public MakeUpAtdPresenter() {
    }

    /**
     * Fetches the project settings. The loading dialog is dismissed on both success and failure
     * but is not shown here. Results and errors reach only a MemberMakeUpAtdActivity view; any
     * other view just sees the dialog close.
     */
    public void getProjectSetting(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(ISettingApiNet.class)
                .projectSetting(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<ProjectSetting>() {
                    @Override
                    public void accept(@NonNull ProjectSetting projectSetting) throws Exception {
                        mView.dismissLoadingDialog();
                        if (mView instanceof MemberMakeUpAtdActivity) {
                            ((MemberMakeUpAtdActivity) mView).showProjectSetting(projectSetting);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.dismissLoadingDialog();
                        if (mView instanceof MemberMakeUpAtdActivity) {
                            ((MemberMakeUpAtdActivity) mView).projectSettingFailure(throwable.getMessage());
                        }
                    }
                }));
    }

    /**
     * A project id takes priority over a group id. With only a group id, the group is loaded first
     * to find its project. If both are empty, no request is made and the dialog shown above is
     * dismissed.
     */
    @Override
    public void getProjectData(Map<String, String> map) {
        mView.showLoadingDialog();
        String projectId = map.get("projectId");
        String groupId = map.get("groupId");
        if (!TextUtils.isEmpty(projectId)) {
            getProjectDataWithProjectId(projectId);
        } else if (!TextUtils.isEmpty(groupId)) {
            // Group-only case: the group is loaded just to read its project id. The same project
            // lookup as the direct case then runs, which leaves the dialog open until that second
            // request ends.
            addSubscrebe(App.getRepositoryComponent().groupDataRepository().getData(groupId).subscribe(new Consumer<GroupInfo>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull GroupInfo groupInfo) throws Exception {
                    getProjectDataWithProjectId(groupInfo.getProjectId());
                }
            }, new NetErrorConsumer<Throwable>() {
                @Override
                public void throwError(Throwable throwable) {
                    mView.dismissLoadingDialog();
                    mView.refreshFailure(throwable.getMessage());
                }
            }));
        } else {
            mView.dismissLoadingDialog();
        }
    }

    /**
     * Loads the project through the repository and hands it to the view. Both outcomes close the
     * loading dialog that getProjectData opened.
     */
    private void getProjectDataWithProjectId(@NonNull String projectId) {
        addSubscrebe(App.getRepositoryComponent().projectDataRepository().getData(projectId).subscribe(new Consumer<ProjectInfo>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull ProjectInfo projectInfo) throws Exception {
                mView.dismissLoadingDialog();
                mView.showProjectData(projectInfo);
            }
        }, new NetErrorConsumer<Throwable>() {
            @Override
            public void throwError(Throwable throwable) {
                mView.dismissLoadingDialog();
                mView.refreshFailure(throwable.getMessage());
            }
        }));
    }

    @Override
    public void makeUpAtd(Map<String, String> params) {
        // The user id is required because the ID number is read from the user record. Without it
        // the chain stops before any request, using the same message as when the record has no ID
        // number.
        String userId = params.get("userId");
        if (TextUtils.isEmpty(userId)) {
            mView.makeUpFailure("获取人员身份证失败");
            return;
        }
        addSubscrebe(App.getRepositoryComponent().userDataRepository().getData(userId)
                .subscribe(new Consumer<UserRealmBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull UserRealmBean user) throws Exception {
                        // Writing into params changes the caller's map. The following steps keep
                        // extending it until the whole map is passed to the make-up request.
                        String idNumber = user.getIdNumber();
                        if (!TextUtils.isEmpty(idNumber)) {
                            params.put("idNumber", idNumber);
                            makeUpAtdWithIdNumber(params);
                        } else {
                            mView.makeUpFailure("获取人员身份证失败");
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.makeUpFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * Resolves the project code. With a project id, the project is loaded and its code added. With
     * only a group id, the group supplies the project id and this method runs again; with neither,
     * the chain fails. Example: {userId, idNumber, groupId=g1}: group g1 yields projectId p9, the
     * re-entry takes the project branch, and projectCode is added.
     */
    private void makeUpAtdWithIdNumber(Map<String, String> params) {
        String projectId = params.get("projectId");
        if (!TextUtils.isEmpty(projectId)) {
            addSubscrebe(App.getRepositoryComponent().projectDataRepository().getData(projectId).subscribe(new Consumer<ProjectInfo>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull ProjectInfo projectInfo) throws Exception {
                    String code = projectInfo.getCode();
                    if (!TextUtils.isEmpty(code)) {
                        params.put("projectCode", code);
                        makeUpAtdWithProjectCode(params);
                    } else {
                        mView.makeUpFailure("获取项目编号失败，请重试");
                    }
                }
            }, new NetErrorConsumer<Throwable>() {
                @Override
                public void throwError(Throwable throwable) {
                    mView.makeUpFailure(throwable.getMessage());
                }
            }));
        } else {
            String groupId = params.get("groupId");
            if (!TextUtils.isEmpty(groupId)) {
                makeUpAtdWithGroupId(params);
            } else {
                mView.makeUpFailure("获取项目编号失败，请重试");
            }
        }
    }

    /**
     * Re-checks groupId because it reads the map itself. An empty project id on the group, or a
     * failed group lookup, ends the chain with the project-code message rather than the error
     * text.
     */
    private void makeUpAtdWithGroupId(Map<String, String> params) {
        String groupId = params.get("groupId");
        if (!TextUtils.isEmpty(groupId)) {
            addSubscrebe(App.getRepositoryComponent().groupDataRepository().getData(groupId).subscribe(new Consumer<GroupInfo>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull GroupInfo groupInfo) throws Exception {
                    String groupProjectId = groupInfo.getProjectId();
                    if (TextUtils.isEmpty(groupProjectId)) {
                        mView.makeUpFailure("获取项目编号失败，请重试");
                        return;
                    }
                    // The non-empty projectId written here makes the re-entry take the project
                    // branch. As a result, these two methods call each other at most once per
                    // submission.
                    params.put("projectId", groupProjectId);
                    makeUpAtdWithIdNumber(params);
                }

            }, new NetErrorConsumer<Throwable>() {
                @Override
                public void throwError(Throwable throwable) {
                    mView.makeUpFailure("获取项目编号失败，请重试");
                }
            }));
        } else {
            mView.makeUpFailure("获取项目编号失败，请重试");
        }
    }

    /**
     * Attaches the captured face photo when one is stored in the app-wide parameter map. Without
     * it the submission goes ahead with no pic or picFix entries.
     */
    private void makeUpAtdWithProjectCode(Map<String, String> params) {
        Bitmap faceBitmap = (Bitmap) GlobalParams.getInstance().singleParam.get("CAPTURE_FACE_BITMAP");
        if (faceBitmap != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // JPEG at quality 50 keeps the payload small. Base64.DEFAULT wraps the encoded text
            // into lines, and picFix records the format the bytes were encoded in.
            faceBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
            params.put("pic", Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
            params.put("picFix", "jpg");
        }
        makeUp(params);
    }

    /**
     * Final step: sends the fully built map to the make-up attendance service and reports success
     * or the error message to the view.
     */
    private void makeUp(Map<String, String> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IAtdApiNet.class).makeUpAtd(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        mView.makeUpAtdSuccess();
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.makeUpFailure(throwable.getMessage());
                    }
                }));
    }

    public void makeUpWithFaceUrl(Map<String, String> params) {

    }

    @Override
    public void initInject() {

    }
}
