/*
 * Serves network data for the MultiDataSource contract: gender, pay and attendance reports,
 * project and user lists, behavior create, read, update and delete, and a party organization
 * count. Each method follows the same path. It looks up a Retrofit service from the app component,
 * calls one endpoint with the caller's map, applies the scheduler helper, then unwraps the reply
 * with handleResult, convertResult or handleEmptyResult. Three project list methods also pass each
 * received list to the project repository before forwarding the unchanged result. The other
 * methods store nothing.
 */
package com.dradabex.allapp.model.repository.remote;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.repository.base.MultiDataSource;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.report.value.CountTotalBean;
import com.dradabex.ymlibrary.data.model.report.value.IntIdValueBean;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IBehaviorApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IPartyApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IReportApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserGeoApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.http.Body;
import retrofit2.http.QueryMap;

@Singleton
public class CommonMultiRemoteDataSource extends MultiDataSource {

    @Inject
    public CommonMultiRemoteDataSource() {
    }

    /**
     * The time map is passed to the service unchanged. Every method fetches its service per call,
     * so the app component must exist before any of them runs.
     */
    @Override
    public Observable<List<IntIdValueBean>> getGenderReport(@NonNull Map<String, String> mapTime) {
        IReportApiNet iReportApiNet = App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class);
        return iReportApiNet.getGeoUserGenderReport(mapTime).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult());
    }

    @Override
    public Observable<CountTotalBean> getGroupPayReport(@QueryMap Map<String, String> search) {
        IReportApiNet iReportApiNet = App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class);
        return iReportApiNet.getGeoProjectGroupPayReport(search).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult());
    }

    /**
     * Returns one CountTotalBean for the attendance project report. getAtdUserReport below differs
     * only in the endpoint it calls.
     */
    @Override
    public Observable<CountTotalBean> getAtdProjectReport(@QueryMap Map<String, String> search) {
        IReportApiNet iReportApiNet = App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class);
        return iReportApiNet.getGeoProjectAtdReport(search).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult());
    }

    @Override
    public Observable<CountTotalBean> getAtdUserReport(@QueryMap Map<String, String> search) {
        IReportApiNet iReportApiNet = App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class);
        return iReportApiNet.getGeoUserAtdReport(search).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult());
    }

    /**
     * convertResult keeps the list wrapped in a ConvertResult, unlike handleResult, which hands
     * back the bare payload as the report methods above show.
     */
    @Override
    public Observable<ConvertResult<List<ProjectInfo>>> getProjectList(@QueryMap Map<String, Object> search) {
        IProjectApiNet iProjectApiNet = App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class);
        // The map step comes after both compose calls, so the repository save runs on the
        // downstream scheduler chosen by rxSchedulerHelper.
        return iProjectApiNet.getProjectList(search).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.convertResult()).map(new Function<ConvertResult<List<ProjectInfo>>, ConvertResult<List<ProjectInfo>>>() {
            @Override
            public ConvertResult<List<ProjectInfo>> apply(@NonNull ConvertResult<List<ProjectInfo>> listConvertResult) throws Exception {
                // The list from getT goes to saveDataList without a null check. The very same
                // ConvertResult object is then passed on untouched.
                App.getRepositoryComponent().projectDataRepository().saveDataList(listConvertResult.getT());
                return listConvertResult;
            }
        });
    }

    /**
     * Has the same wrapped list shape as getProjectList, but the users are returned without being
     * cached.
     */
    @Override
    public Observable<ConvertResult<List<UserIdAndOtherId>>> getUserList(@QueryMap Map<String, Object> search) {
        IUserGeoApiNet iUserGeoApiNet = App.getAppComponent().retrofitHepler().getApiService(IUserGeoApiNet.class);
        return iUserGeoApiNet.getUserGeoList(search).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.convertResult());
    }

    /**
     * Lists behaviors for the query map, still wrapped by convertResult, with no caching.
     */
    @Override
    public Observable<ConvertResult<List<BehaviorInfo>>> getGovBehaviorList(@QueryMap Map<String, Object> map) {
        IBehaviorApiNet iBehaviorApiNet = App.getAppComponent().retrofitHepler().getApiService(IBehaviorApiNet.class);
        return iBehaviorApiNet.listGovGeoBehavior(map).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.convertResult());
    }

    /**
     * The created BehaviorInfo comes back unwrapped by handleResult.
     */
    @Override
    public Observable<BehaviorInfo> createBehavior(@Body Map<String, Object> map) {
        IBehaviorApiNet iBehaviorApiNet = App.getAppComponent().retrofitHepler().getApiService(IBehaviorApiNet.class);
        return iBehaviorApiNet.createGovBehavior(map).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult());
    }

    @Override
    public Observable<String> deleteBehavior(@QueryMap Map<String, Object> map) {
        IBehaviorApiNet iBehaviorApiNet = App.getAppComponent().retrofitHepler().getApiService(IBehaviorApiNet.class);
        // Uses handleEmptyResult instead of handleResult, and the caller receives a String rather
        // than a model object.
        return iBehaviorApiNet.deleteGovBehavior(map).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleEmptyResult());
    }

    @Override
    public Observable<BehaviorInfo> updateBehavior(@QueryMap Map<String, Object> map) {
        IBehaviorApiNet iBehaviorApiNet = App.getAppComponent().retrofitHepler().getApiService(IBehaviorApiNet.class);
        // Returns the updated BehaviorInfo, unwrapped by handleResult, the same way createBehavior
        // does.
        return iBehaviorApiNet.updateGovBehavior(map).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult());
    }

    @Override
    public Observable<ConvertResult<List<ProjectInfo>>> getGroupPayProjectList(@QueryMap Map<String, Object> search) {
        IProjectApiNet iProjectApiNet = App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class);
        // Saves to the project repository exactly as getProjectList does, but for the group pay
        // endpoint.
        return iProjectApiNet.getGeoGroupPayProjectList(search).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.convertResult()).map(new Function<ConvertResult<List<ProjectInfo>>, ConvertResult<List<ProjectInfo>>>() {
            @Override
            public ConvertResult<List<ProjectInfo>> apply(@NonNull ConvertResult<List<ProjectInfo>> listConvertResult) throws Exception {
                App.getRepositoryComponent().projectDataRepository().saveDataList(listConvertResult.getT());
                return listConvertResult;
            }
        });
    }

    @Override
    public Observable<ConvertResult<List<ProjectInfo>>> getAtdProjectList(@QueryMap Map<String, Object> search) {
        IProjectApiNet iProjectApiNet = App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class);
        // The same save-then-forward step again, here for the attendance project endpoint.
        return iProjectApiNet.getGeoAtdProjectList(search).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.convertResult()).map(new Function<ConvertResult<List<ProjectInfo>>, ConvertResult<List<ProjectInfo>>>() {
            @Override
            public ConvertResult<List<ProjectInfo>> apply(@NonNull ConvertResult<List<ProjectInfo>> listConvertResult) throws Exception {
                App.getRepositoryComponent().projectDataRepository().saveDataList(listConvertResult.getT());
                return listConvertResult;
            }
        });
    }

    @Override
    public Observable<ConvertResult<List<UserIdAndOtherId>>> getAtdUserList(@QueryMap Map<String, Object> search) {
        IUserGeoApiNet iUserGeoApiNet = App.getAppComponent().retrofitHepler().getApiService(IUserGeoApiNet.class);
        // Attendance users are returned wrapped in a ConvertResult and are not cached.
        return iUserGeoApiNet.getGeoAtdUserList(search).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.convertResult());
    }

    /**
     * 党建组织总数
     */
    @Override
    public Observable<Integer> partyOrganizationCount(@QueryMap Map<String, String> params) {
        IPartyApiNet iPartyApiNet = App.getAppComponent().retrofitHepler().getApiService(IPartyApiNet.class);
        // The result is the count unwrapped by handleResult, after the scheduler helper has been
        // applied.
        Observable<Integer> observable = iPartyApiNet.partyCount(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult());
        return observable;
    }


}
