/*
 * Opens a project's detail screen from a list row or a map marker. The full ProjectInfo is fetched
 * by id on the RxUtils schedulers, and the detail screen starts only after it has been stored.
 */
package com.dradabex.allapp.ui.project.activity;

import android.app.Activity;
import android.content.Intent;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;

import java.util.HashMap;
import java.util.Map;

/**
 * Opening a project from the project lists, as the projects tab does: the full project is fetched
 * and kept in GlobalParams under "PROJECT_INFO" before its detail opens.
 */
final class ProjectListHelper {

    /**
     * Holds static methods only, so it is never instantiated.
     */
    private ProjectListHelper() {
    }

    static void openProject(Activity activity, ProjectInfo projectInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", projectInfo.getId());
        // handleResult turns the API reply into the ProjectInfo, or into an error that reaches the
        // second subscriber callback.
        App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class)
                .getProjectInfo(params)
                .compose(RxUtils.<ProjectInfo>handleResult())
                .compose(RxUtils.<ProjectInfo>rxSchedulerHelper())
                .subscribe(info -> {
                    // The project is put in GlobalParams before startActivity, so
                    // ProjectDetailActivity can read it under "PROJECT_INFO"; the id sent as an
                    // extra comes from the fetched project.
                    GlobalParams.getInstance().singleParam.put("PROJECT_INFO", info);
                    Intent intent = new Intent(activity, ProjectDetailActivity.class);
                    intent.putExtra("projectId", info.getId());
                    activity.startActivity(intent);
                }, throwable -> {
                    // The error message is shown only when the caller is a BaseActivity; for any
                    // other activity the failure passes silently.
                    if (activity instanceof com.dradabex.allapp.base.BaseActivity) {
                        ((com.dradabex.allapp.base.BaseActivity) activity).showMsg(throwable.getMessage());
                    }
                });
    }
}
