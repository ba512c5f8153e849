/*
 * Handles a worker's areas within a project. getRefreshData loads the project's areas and hands
 * the page and total to showRefresh; updateData saves the worker's areas and then, through
 * flatMap, reads the worker's project record from the server, so the view receives the fresh
 * record in showUpdateData. Each subscription goes through addSubscrebe and reports errors to the
 * matching failure callback only while a view is attached.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListActionPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.project.ProjectAreaInfo;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A worker's duty areas in a project: the project's areas as the list, the worker's record in the
 * project as the item (getData, inherited), and updateData to set the areas (params carry userId,
 * projectId and areaIds). After an update the worker's record is fetched again from the server.
 */
public class ProjectUserAreaActionPresenter extends RxListActionPresenter {

    @Inject
    public ProjectUserAreaActionPresenter() {
    }

    @Override
    public void getRefreshData(Map<String, Object> params) {
        // convertResult keeps the total alongside the list, which showRefresh takes; the reply is
        // not saved anywhere.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class).listProjectArea(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<ProjectAreaInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<ProjectAreaInfo>> result) throws Exception {
                        if (mView != null) {
                            mView.showRefresh(result.getT(), result.getTotal());
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            mView.refreshFailure(e.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void updateData(final Map<String, Object> params) {
        // params is final because the flatMap function reads userId and projectId from it after
        // the update succeeds.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class).updateUserEnterProject(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .flatMap(new Function<UserIdAndOtherId, ObservableSource<UserProjectInfo>>() {
                    @Override
                    public ObservableSource<UserProjectInfo> apply(UserIdAndOtherId userIdAndProjectId) throws Exception {
                        // The update's own reply is ignored; the record is fetched again with
                        // userId and projectId cast to String, so both must be String values, and
                        // the re-read starts only after the update succeeds.
                        return App.getRepositoryComponent().userInProjectDataRepository()
                                .getDataRemote((String) params.get("userId"), (String) params.get("projectId"));
                    }
                })
                .subscribe(new Consumer<UserProjectInfo>() {
                    @Override
                    public void accept(UserProjectInfo userProjectInfo) throws Exception {
                        // The view gets the re-read record, not the update reply.
                        if (mView != null) {
                            mView.showUpdateData(userProjectInfo);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        // Reached by a failure of either the update or the re-read, so a failed
                        // re-read shows as a failed update even when the areas were saved.
                        if (mView != null) {
                            mView.showUpdateFailure(e.getMessage());
                        }
                    }
                }));
    }
}
