/*
 * Loads project records from the server, either by id or by code, and saves each received record
 * into the project cache before emitting it. Both methods build a single-entry request map, call
 * IProjectApiNet, apply rxSchedulerHelper and then handleResult, and finish with a map step that
 * writes to the injected cache. The two paths differ in the cache key. getData stores under the
 * requested id, while getDataByCode stores under the id carried by the returned record.
 */
package com.dradabex.allapp.model.repository.remote;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.repository.base.RemoteDataSource;
import com.dradabex.allapp.model.repository.memory.ProjectCacheDataSource;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/***
 * 功能描述：工程项目远程数据提供类
 */
@Singleton
public class ProjectRemoteDataSource extends RemoteDataSource<ProjectInfo> {

    @Inject
    ProjectCacheDataSource mCacheDataSource;

    @Inject
    public ProjectRemoteDataSource() {
    }

    @Override
    public Observable<ProjectInfo> getData(@NonNull String id) {
        //远程数据提供，负责从服务器获取数据
        IProjectApiNet apiService = App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class);
        // The values are typed Object here but String in getDataByCode, and in both cases the map
        // holds just one string entry.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return apiService.getProjectInfo(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<ProjectInfo, ProjectInfo>() {
                    @Override
                    public ProjectInfo apply(ProjectInfo projectInfo) throws Exception {
                        mCacheDataSource.saveData(id, projectInfo);
                        return projectInfo;
                    }
                });
    }

    /**
     * The code never becomes a cache key, so a later cache lookup has to use the record's id.
     */
    public Observable<ProjectInfo> getDataByCode(@NonNull String code) {
        IProjectApiNet apiService = App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class);
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        return apiService.getProjectInfoByCode(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<ProjectInfo, ProjectInfo>() {
                    @Override
                    public ProjectInfo apply(ProjectInfo projectInfo) throws Exception {
                        // The entry is keyed by the id inside the returned record, not by the
                        // code, so it lines up with entries that getData writes.
                        mCacheDataSource.saveData(projectInfo.getId(), projectInfo);
                        return projectInfo;
                    }
                });
    }
}
