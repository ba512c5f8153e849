/*
 * Fetches a project area record from the server by id and saves each received record into the area
 * cache before passing it on. getData sends a one-entry map through IProjectApiNet, applies the
 * two RxUtils transformers, and then maps each result through a step that saves it to the cache.
 * The cache arrives by field injection, so it is set only after Dagger injects the instance.
 */
package com.dradabex.allapp.model.repository.remote;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.repository.base.RemoteDataSource;
import com.dradabex.allapp.model.repository.memory.ProjectAreaCacheDataSource;
import com.dradabex.ymlibrary.data.model.project.ProjectAreaInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProjectAreaRemoteDataSource extends RemoteDataSource<ProjectAreaInfo> {
    @Inject
    ProjectAreaCacheDataSource mCacheDataSource;

    @Inject
    public ProjectAreaRemoteDataSource() {
    }

    @Override
    public Observable<ProjectAreaInfo> getData(@NonNull String id) {
        //远程数据提供，负责从服务器获取数据
        IProjectApiNet apiService = App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class);
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        return apiService.getAreaInfo(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<ProjectAreaInfo, ProjectAreaInfo>() {
                    @Override
                    public ProjectAreaInfo apply(ProjectAreaInfo projectInfo) throws Exception {
                        // The record is saved under the id that was asked for. RxJava skips map
                        // when an error comes through, so a failed request leaves the cache as it
                        // was.
                        mCacheDataSource.saveData(id, projectInfo);
                        return projectInfo;
                    }
                });
    }
}
