/*
 * Loads an assessment record for the view, first turning whatever identifiers the caller has into
 * the record id. getData picks a route: a non-empty id goes straight to the API. Otherwise
 * projectId plus userId, or groupId plus userId, is resolved through repository lookups that write
 * new keys into the same params map. Every successful route ends in getDataWithId, which passes
 * the bean or a failure message to the view.
 */
package com.dradabex.allapp.presenter;

import android.text.TextUtils;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.data.model.user.PTUAssessBean;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class PTUAssessPresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter {

    @Inject
    public PTUAssessPresenter() {
    }

    @Override
    public void getData(final Map<String, Object> params) {
        // Each value is cast to String, and a missing key yields null, which TextUtils.isEmpty
        // treats as empty. For example, {groupId: "g", userId: "u"} with no id or projectId skips
        // the first branch and takes the group branch.
        if (TextUtils.isEmpty((String) params.get("id"))) {
            if (!TextUtils.isEmpty((String) params.get("projectId")) && !TextUtils.isEmpty((String) params.get("userId"))) {
                getDataWithProjectIdAndUserId(params);
            } else if (!TextUtils.isEmpty((String) params.get("groupId")) && !TextUtils.isEmpty((String) params.get("userId"))) {
                getDataWithGroupIdAndUserId(params);
            } else {
                mView.showFailure("参数不正确，请重试");
            }
        } else {
            getDataWithId(params);
        }
    }

    /**
     * Looks up the group, stores its project id under projectId in the caller's own map, and
     * continues with the project route. The caller's map therefore keeps the added key afterwards.
     */
    private void getDataWithGroupIdAndUserId(final Map<String, Object> params) {
        String groupId = (String) params.get("groupId");
        String userId = (String) params.get("userId");

        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(userId)) {
            mView.showFailure("未传入班组或人员信息，请重试");
            return;
        }

        //班组关联的项目id
        App.getRepositoryComponent().groupDataRepository()
                .getData(groupId)
                .subscribe(new Consumer<GroupInfo>() {
                    @Override
                    public void accept(@NonNull GroupInfo groupInfo) throws Exception {
                        //加入新的参数
                        params.put("projectId", groupInfo.getProjectId());
                        getDataWithProjectIdAndUserId(params);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showFailure("查询项目人员信息失败，请重试");
                    }
                });
    }

    /**
     * Reached either directly from getData or after the group lookup has filled in projectId. The
     * user-in-project record's id is put under id before getDataWithId is called.
     */
    private void getDataWithProjectIdAndUserId(final Map<String, Object> params) {
        String projectId = (String) params.get("projectId");
        String userId = (String) params.get("userId");

        if (TextUtils.isEmpty(projectId) || TextUtils.isEmpty(userId)) {
            mView.showFailure("未传入项目或人员信息，请重试");
            return;
        }

        App.getRepositoryComponent().userInProjectDataRepository()
                .getData(userId, projectId)
                .subscribe(new Consumer<UserProjectInfo>() {
                    @Override
                    public void accept(@NonNull UserProjectInfo userProjectInfo) throws Exception {
                        //加入新的参数
                        params.put("id", userProjectInfo.getId());
                        getDataWithId(params);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showFailure("查询项目人员信息失败，请重试");
                    }
                });
    }

    /**
     * Sends the whole params map to the assessment endpoint, including any projectId, groupId or
     * userId keys given or added along the way. Results pass through the scheduler and
     * result-handling transformers before reaching showRefreshData or showFailure.
     */
    private void getDataWithId(Map<String, Object> params) {
        App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class)
                .ptuAssessByUTPId(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<PTUAssessBean>() {
                    @Override
                    public void accept(@NonNull PTUAssessBean bean) throws Exception {
                        mView.showRefreshData(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showFailure(throwable.getMessage());
                    }
                });
    }
}
