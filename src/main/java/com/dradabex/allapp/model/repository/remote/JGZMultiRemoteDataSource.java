/*
 * Serves report counts, lists of projects, users and behaviors, and behavior create, update and
 * delete calls. Each method passes the caller's parameter map to a Retrofit service that it gets
 * from App's retrofitHepler on every call. Each method applies RxUtils.rxSchedulerHelper and then
 * one unwrapping step chosen by the shape of the result: handleResult for single values,
 * convertResult for lists wrapped in ConvertResult, and handleEmptyResult for deletion. The three
 * project-list methods also store the returned projects in the project data repository before
 * passing the result on. The class keeps no state of its own.
 */
package com.dradabex.allapp.model.repository.remote;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.repository.base.MultiDataSource;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;
import com.dradabex.ymlibrary.data.model.jgz.JgzBean;
import com.dradabex.ymlibrary.data.model.jgz.JgzMemberBean;
import com.dradabex.ymlibrary.data.model.jgz.JgzReportUserAndProjectCountBean;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.report.value.CountTotalBean;
import com.dradabex.ymlibrary.data.model.report.value.IntIdValueBean;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IJGZApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IPartyApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.http.Body;
import retrofit2.http.QueryMap;

@Singleton
public class JGZMultiRemoteDataSource extends MultiDataSource {

    /**
     * This class has no injected fields, which is why its factory needs no providers.
     */
    @Inject
    public JGZMultiRemoteDataSource() {

    }

    @Override
    public Observable<List<IntIdValueBean>> getGenderReport(@NonNull Map<String, String> filters) {

        // The filters map is sent as given: this method adds no keys, checks nothing and makes no
        // copy.
        return App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class)
                .getGeoUserGenderReport(filters)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult());
    }

    /**
     * Parameter annotations such as QueryMap or Body on these implementations do not shape the
     * request. Retrofit reads only the annotations on the service interface method that receives
     * the map.
     */
    @Override
    public Observable<CountTotalBean> getGroupPayReport(@QueryMap Map<String, String> params) {

        return App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class)
                .getGroupPayReport(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult());
    }

    @Override
    public Observable<CountTotalBean> getAtdProjectReport(@QueryMap Map<String, String> params) {

        return App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class)
                .getAtdProjectReport(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult());
    }

    @Override
    public Observable<CountTotalBean> getAtdUserReport(@QueryMap Map<String, String> params) {

        return App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class)
                .getAtdUserReport(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult());
    }

    @Override
    public Observable<ConvertResult<List<ProjectInfo>>> getProjectList(@QueryMap Map<String, Object> params) {

        // This endpoint returns a raw JsonElement, so the list is parsed with Gson and a TypeToken
        // before convertResult can unwrap it. The other list endpoints feed convertResult directly
        // and skip this step.
        return App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class)
                .apiV2_jgzReport_project_list(params)
                .map(new Function<JsonElement, RetrofitResult<List<ProjectInfo>>>() {
                    @Override
                    public RetrofitResult<List<ProjectInfo>> apply(@io.reactivex.annotations.NonNull JsonElement jsonElement) throws Exception {
                        Type type = new TypeToken<RetrofitResult<List<ProjectInfo>>>() {
                        }.getType();
                        return new Gson().fromJson(jsonElement, type);
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .map(new Function<ConvertResult<List<ProjectInfo>>, ConvertResult<List<ProjectInfo>>>() {
                    // Stores result.getT() in the project repository as a side effect and then
                    // emits the same ConvertResult unchanged. The store runs only for a
                    // successful, unwrapped result, and an exception from saveDataList ends the
                    // stream with an error.
                    @Override
                    public ConvertResult<List<ProjectInfo>> apply(@io.reactivex.annotations.NonNull ConvertResult<List<ProjectInfo>> result) throws Exception {

                        // 缓存
                        App.getRepositoryComponent().projectDataRepository().saveDataList(result.getT());

                        return result;
                    }
                });
    }

    @Override
    public Observable<ConvertResult<List<UserIdAndOtherId>>> getUserList(@QueryMap Map<String, Object> params) {

        // Only the list is unwrapped here; unlike the project lists, user lists are not stored
        // anywhere.
        return App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class)
                .getUserList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult());
    }

    @Override
    public Observable<ConvertResult<List<BehaviorInfo>>> getGovBehaviorList(@QueryMap Map<String, Object> params) {

        return App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class)
                .listGovGeoBehavior(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult());
    }

    @Override
    public Observable<BehaviorInfo> createBehavior(@Body Map<String, Object> params) {
        // Create and update each unwrap a single BehaviorInfo with handleResult, and nothing is
        // cached here.
        return App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class)
                .createGovBehavior(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult());
    }

    @Override
    public Observable<String> deleteBehavior(@QueryMap Map<String, Object> params) {
        // Delete is the only method in this class that uses handleEmptyResult, and it emits a
        // String, not a model object.
        return App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class)
                .deleteGovBehavior(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleEmptyResult());
    }

    @Override
    public Observable<BehaviorInfo> updateBehavior(@QueryMap Map<String, Object> params) {
        return App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class)
                .updateGovBehavior(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult());
    }

    @Override
    public Observable<ConvertResult<List<ProjectInfo>>> getGroupPayProjectList(@QueryMap Map<String, Object> params) {
        // Caches projects the same way getProjectList does, but the service already returns a
        // typed result, so no Gson step comes first.
        return App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class)
                .getGroupPayProjectList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .map(new Function<ConvertResult<List<ProjectInfo>>, ConvertResult<List<ProjectInfo>>>() {
                    @Override
                    public ConvertResult<List<ProjectInfo>> apply(@io.reactivex.annotations.NonNull ConvertResult<List<ProjectInfo>> result) throws Exception {

                        // 缓存
                        App.getRepositoryComponent().projectDataRepository().saveDataList(result.getT());

                        return result;
                    }
                });
    }

    @Override
    public Observable<ConvertResult<List<ProjectInfo>>> getAtdProjectList(@QueryMap Map<String, Object> params) {
        // Also stores the returned projects in the project repository before they are emitted.
        return App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class)
                .getAtdProjectList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .map(new Function<ConvertResult<List<ProjectInfo>>, ConvertResult<List<ProjectInfo>>>() {
                    @Override
                    public ConvertResult<List<ProjectInfo>> apply(@io.reactivex.annotations.NonNull ConvertResult<List<ProjectInfo>> result) throws Exception {

                        // 缓存
                        App.getRepositoryComponent().projectDataRepository().saveDataList(result.getT());

                        return result;
                    }
                });
    }

    @Override
    public Observable<ConvertResult<List<UserIdAndOtherId>>> getAtdUserList(@QueryMap Map<String, Object> params) {
        return App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class)
                .getAtdUserList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult());
    }

    @Override
    public Observable<CountTotalBean> jgzKaiHuCount(@QueryMap Map<String, String> params) {
        // A count endpoint: handleResult unwraps it into a single CountTotalBean.
        return App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class)
                .getJGZKaiHuCount(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult());
    }

    @Override
    public Observable<Integer> partyOrganizationCount(@QueryMap Map<String, String> params) {
        // The only method here that uses IPartyApiNet instead of IJGZApiNet; handleResult still
        // unwraps a plain Integer.
        return App.getAppComponent().retrofitHepler().getApiService(IPartyApiNet.class)
                .partyCount(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult());
    }

    @Override
    public Observable<ConvertResult<List<JgzBean>>> listJgz(@QueryMap Map<String, String> params) {
        // This method takes a Map of String values, unlike the Object maps that the member and
        // count lists take, so callers must convert values to strings first.
        return App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class)
                .listJgz(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult());
    }

    @Override
    public Observable<ConvertResult<List<JgzMemberBean>>> listJgzMember(@QueryMap Map<String, Object> params) {
        return App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class)
                .listJgzMember(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult());
    }

    @Override
    public Observable<ConvertResult<List<JgzReportUserAndProjectCountBean>>> listJgzReportUserAndProjectCount(@QueryMap Map<String, Object> params) {
        return App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class)
                .jgzReportUserAndProjectCountList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult());
    }
}
