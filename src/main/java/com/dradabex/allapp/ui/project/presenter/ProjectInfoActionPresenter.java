/*
 * getData reads a project from the repository by the "id" param. updateData sends the edited
 * fields to IProjectApiNet and writes the returned project back into the repository. Every answer
 * is checked against a null mView, so answers that arrive after the view has been detached are
 * dropped.
 */
package com.dradabex.allapp.ui.project.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads a project by "id" and saves the fields the user completed.
 */
public class ProjectInfoActionPresenter extends RxActionPresenter {

    @Inject
    public ProjectInfoActionPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // The "id" value is cast to String, so callers must put a String under that key or the
        // cast throws.
        addSubscrebe(App.getRepositoryComponent().projectDataRepository()
                .getData((String) params.get("id"))
                .subscribe(projectInfo -> {
                    if (mView != null) mView.showData(projectInfo);
                }, throwable -> {
                    if (mView != null) mView.showFailure(throwable.getMessage());
                }));
    }

    /**
     * The saved project replaces the cached copy, so the other project screens show the new data.
     */
    @Override
    public void updateData(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class)
                .updateProjectInfo(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<ProjectInfo>handleResult())
                .subscribe(projectInfo -> {
                    // saveDataList takes a list, so the single saved project is wrapped in a
                    // one-item list.
                    List<ProjectInfo> saved = new ArrayList<>();
                    saved.add(projectInfo);
                    // The repository is written before the view is told, so a screen opened from
                    // that callback already reads the new data.
                    App.getRepositoryComponent().projectDataRepository().saveDataList(saved);
                    if (mView != null) mView.showUpdateData(projectInfo);
                }, throwable -> {
                    if (mView != null) mView.showUpdateFailure(throwable.getMessage());
                }));
    }
}
