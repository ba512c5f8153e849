/*
 * Serves a paged project list whose source is chosen by the type set beforehand. getRefreshData
 * and getMoreData share one request builder, getList, and differ only in the view callbacks they
 * call: showRefresh or refreshFailure for the first page, showLoadMore or loadMoreFailure for the
 * next. For the my-projects and default sources the page passes through save inside the stream.
 * requestIdPath and getSiteMap are separate requests whose results reach only views implementing
 * IShowGeoIdPath.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.ui.main.IShowGeoIdPath;
import com.dradabex.allapp.ui.project.ProjectDataType;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.account.GeoPathBean;
import com.dradabex.ymlibrary.data.model.jgz.GeoNodeLinkBean;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.relation.UserProjectRelation;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IGeoApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IJGZApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Paged project lists. The ProjectDataType given to setProjectType picks the source: the projects
 * of the user's region or those attended today (through the role's data source), the user's own
 * projects, or the sub-projects of a project. Every page is saved to the project repository before
 * the view sees it. Views that implement IShowGeoIdPath also get the user's regions and the region
 * tree.
 */
public class ProjectListPresenter extends RxListPresenter {

    /**
     * Selects the source in getList; stays null until setProjectType is called, and while null
     * both list methods return without requesting.
     */
    private ProjectDataType mProjectType;

    @Inject
    public ProjectListPresenter() {
    }

    /**
     * Call before the first refresh; the type is read when a request is built, so a change applies
     * to the next request, not one already running.
     */
    public void setProjectType(ProjectDataType projectType) {
        mProjectType = projectType;
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        Observable<ConvertResult<List<ProjectInfo>>> list = getList(params);
        // A null observable means no type is set; returning here means the view gets neither
        // showRefresh nor refreshFailure.
        if (list == null) {
            return;
        }
        addSubscrebe(list.subscribe(new Consumer<ConvertResult<List<ProjectInfo>>>() {
            @Override
            public void accept(ConvertResult<List<ProjectInfo>> result) throws Exception {
                if (mView != null) {
                    // Passes the page and the total count from the ConvertResult together.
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
    public void getMoreData(@Nullable Map<String, Object> params) {
        // Same request as a refresh; which page it fetches depends only on the paging values the
        // caller puts in params.
        Observable<ConvertResult<List<ProjectInfo>>> list = getList(params);
        if (list == null) {
            return;
        }
        addSubscrebe(list.subscribe(new Consumer<ConvertResult<List<ProjectInfo>>>() {
            @Override
            public void accept(ConvertResult<List<ProjectInfo>> result) throws Exception {
                if (mView != null) {
                    mView.showLoadMore(result.getT(), result.getTotal());
                }
            }
        }, new NetErrorConsumer<Throwable>() {
            @Override
            public void throwError(Throwable e) {
                if (mView != null) {
                    mView.loadMoreFailure(e.getMessage());
                }
            }
        }));
    }

    /**
     * The request for the current type, or null when no type is set (no request, no callback).
     */
    private Observable<ConvertResult<List<ProjectInfo>>> getList(Map<String, Object> params) {
        if (mProjectType == null) {
            return null;
        }
        // Only the two network cases add save, so there saving happens inside the stream, before
        // subscribers see the page.
        switch (mProjectType) {
            // The two region cases delegate to multiDataRepository, which already returns
            // ConvertResult<List<ProjectInfo>>.
            case PROJECT_DATA_TYPE_GEO_PROJECT:
                return App.getRepositoryComponent().multiDataRepository().getProjectList(params);
            case PROJECT_DATA_TYPE_GEO_ATD_PROJECT:
                return App.getRepositoryComponent().multiDataRepository().getAtdProjectList(params);
            case PROJECT_DATA_TYPE_MY_PROJECT:
                // This call returns user-project relations, so they are mapped to their projects
                // before saving.
                return App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class)
                        .listMyProject(params)
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.convertResult())
                        .map(new Function<ConvertResult<List<UserProjectRelation>>, ConvertResult<List<ProjectInfo>>>() {
                            @Override
                            public ConvertResult<List<ProjectInfo>> apply(ConvertResult<List<UserProjectRelation>> result) throws Exception {
                                List<ProjectInfo> projectInfos = new ArrayList<>();
                                // Keeps order and count: 3 relations with a total of 25 become 3
                                // ProjectInfo entries with the same total of 25.
                                for (UserProjectRelation relation : result.getT()) {
                                    projectInfos.add(relation.getProject());
                                }
                                return save(new ConvertResult<>(result.getTotal(), projectInfos));
                            }
                        });
            // Every type not named above falls here and takes the general project list with the
            // caller's params.
            default:
                return App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class)
                        .getProjectList(params)
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.convertResult())
                        .map(new Function<ConvertResult<List<ProjectInfo>>, ConvertResult<List<ProjectInfo>>>() {
                            @Override
                            public ConvertResult<List<ProjectInfo>> apply(ConvertResult<List<ProjectInfo>> result) throws Exception {
                                return save(result);
                            }
                        });
        }
    }

    /**
     * Saves the page's projects with the project repository and returns the same result, so it
     * fits inside map; a save that throws ends the stream in the error callback instead of showing
     * the page.
     */
    private static ConvertResult<List<ProjectInfo>> save(ConvertResult<List<ProjectInfo>> result) {
        App.getRepositoryComponent().projectDataRepository().saveDataList(result.getT());
        return result;
    }

    /**
     * The user's regions. The reply is raw JSON and is parsed here so that handleResult can unwrap
     * the list.
     */
    public void requestIdPath(Map<String, Object> params) {
        // The Gson parse runs in map before the RxUtils transformers, so handleResult receives a
        // typed RetrofitResult; a reply that does not fit the type makes fromJson throw, which
        // ends in the error consumer.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class)
                .apiV2_jgz_list_MyJGZ(params)
                .map(new Function<JsonElement, RetrofitResult<List<GeoPathBean>>>() {
                    @Override
                    public RetrofitResult<List<GeoPathBean>> apply(JsonElement jsonElement) throws Exception {
                        // The anonymous TypeToken subclass keeps the full generic type
                        // RetrofitResult<List<GeoPathBean>>, which a plain class literal would
                        // lose to erasure.
                        Type type = new TypeToken<RetrofitResult<List<GeoPathBean>>>() {
                        }.getType();
                        return new Gson().fromJson(jsonElement, type);
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<List<GeoPathBean>>() {
                    @Override
                    public void accept(List<GeoPathBean> geoPathBeen) throws Exception {
                        // The instanceof test also covers a null view, so views without
                        // IShowGeoIdPath and detached views get nothing.
                        if (mView instanceof IShowGeoIdPath) {
                            ((IShowGeoIdPath) mView).showDataList(geoPathBeen);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Failures of the request, the parse or handleResult all land here as
                    // showDataFailure with the throwable's message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView instanceof IShowGeoIdPath) {
                            ((IShowGeoIdPath) mView).showDataFailure(throwable.getMessage());
                        }
                    }
                }));
    }

    /**
     * The region tree below the id path in params.
     */
    public void getSiteMap(Map<String, String> params) {
        // Takes a Map<String, String>, unlike the Object maps of the list methods, and passes it
        // unchanged to getSitMap.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IGeoApiNet.class)
                .getSitMap(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<List<GeoNodeLinkBean>>() {
                    @Override
                    public void accept(List<GeoNodeLinkBean> geoNodeLinkBeen) throws Exception {
                        // Same instanceof guard as requestIdPath: the tree is shown only on views
                        // implementing IShowGeoIdPath.
                        if (mView instanceof IShowGeoIdPath) {
                            ((IShowGeoIdPath) mView).showGeoNodeLinkBeen(geoNodeLinkBeen);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView instanceof IShowGeoIdPath) {
                            ((IShowGeoIdPath) mView).showGeoNodeLinkFailure(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void initInject() {

    }
}
