/*
 * Loads pages of member entries (UserIdAndOtherId) for a searchable list view and chooses the
 * server endpoint from a MemberDataType set beforehand. getRefreshData and getMoreData use the
 * same switch to pick one of three request paths: geo users, project users or supervisors, and
 * project attendance or on-site users. Refresh results go to showRefresh or refreshFailure, and
 * load-more results go to showLoadMore or loadMoreFailure. The geo path is fetched from the
 * repository on the first geo refresh and cached in mGeo, and both refresh and load-more requests
 * for geo users then reuse it.
 */
package com.dradabex.allapp.presenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IListContract;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IAtdSiteUserApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserGeoApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CommonSearchMemberPresenter extends RxPresenter<IListContract.View> implements IListContract.Presenter {

    /**
     * Selects the request path in both dispatch methods. setDataType must be called before any
     * data request, because a switch on a null enum throws NullPointerException.
     */
    private MemberDataType mDataType;
    /**
     * Cached geo path from the geo-path repository. It stays null or empty until a geo-user
     * refresh stores a value, and after that every geo request puts it into the params as
     * "geoPath".
     */
    private String mGeo;

    @Inject
    public CommonSearchMemberPresenter() {
    }

    @Override
    public void initInject() {
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // Project users and project supervisors share one endpoint, so any difference between them
        // must come from the params. The attendance and on-site cases share one endpoint and pass
        // a different type string. Any other data type matches nothing and returns without calling
        // the view, so the list gets neither data nor a failure.
        switch (mDataType) {
            case MEMBER_DATA_TYPE_GEO_USER:
                getRefreshDataGeoUser(params);
                break;
            case MEMBER_DATA_TYPE_PROJECT_USER:
            case MEMBER_DATA_TYPE_PROJECT_SUPERVISOR:
                getRefreshDataProjectUser(params);
                break;
            case MEMBER_DATA_TYPE_PROJECT_NOW_ATD_USER:
                getRefreshDataProjectAtdOrSiteUser("getAtdUsers", params);
                break;
            case MEMBER_DATA_TYPE_PROJECT_NOW_SITE_USER:
                getRefreshDataProjectAtdOrSiteUser("getCurrentUsers", params);
                break;
            default:
                break;
        }

    }

    /**
     * Sends the type string and the caller's params unchanged to listProjectAtdOrSiteUser, then
     * passes the converted result to the refresh callbacks.
     */
    private void getRefreshDataProjectAtdOrSiteUser(String type, Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IAtdSiteUserApiNet.class).listProjectAtdOrSiteUser(type, params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<UserIdAndOtherId>>>() {
                    @Override
                    public void accept(ConvertResult<List<UserIdAndOtherId>> result) throws Exception {
                        // getT is the list for this page and getTotal is the server's total count,
                        // which the view can compare with the rows it already shows.
                        mView.showRefresh(result.getT(), result.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.refreshFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * Reads the geo path from the repository only when none is cached. For example, on the first
     * refresh mGeo is null, so the repository is asked, the value is stored, and the request
     * follows. On the second refresh mGeo is already set, so the request goes out at once. If the
     * repository returns an empty string, the next refresh asks again.
     */
    private void getRefreshDataGeoUser(Map<String, Object> params) {
        if (TextUtils.isEmpty(mGeo)) {
            addSubscrebe(App.getRepositoryComponent().geoPathDataRepository().getIdPathFirst()
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(@NonNull String geo) throws Exception {
                            // The path is cached before the request so that a later
                            // getMoreDataGeoUser sends the same geoPath as this refresh.
                            mGeo = geo;
                            getRefreshDataGeoUserWithGeo(params);
                        }
                    }, new NetErrorConsumer<Throwable>() {
                        @Override
                        public void throwError(Throwable throwable) {
                            // If reading the geo path fails, the view gets a general message
                            // through showMsg and no refreshFailure, and no user request is made.
                            mView.showMsg(throwable.getMessage());
                        }
                    }));
        } else {
            getRefreshDataGeoUserWithGeo(params);
        }
    }

    private void getRefreshDataGeoUserWithGeo(Map<String, Object> params) {

        // geoPath is written into the caller's own map, so the key stays there for any later call
        // that reuses that map. An empty path leaves the key out.
        if (!TextUtils.isEmpty(mGeo)) {
            params.put("geoPath", mGeo);
        }
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IUserGeoApiNet.class).getUserGeoList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<UserIdAndOtherId>>>() {
                    @Override
                    public void accept(ConvertResult<List<UserIdAndOtherId>> result) throws Exception {
                        mView.showRefresh(result.getT(), result.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.refreshFailure(throwable.getMessage());
                    }
                }));


    }

    /**
     * Shared by the project-user and project-supervisor types. The params reach listProjectUser
     * unchanged.
     */
    private void getRefreshDataProjectUser(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class).listProjectUser(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<UserIdAndOtherId>>>() {
                    @Override
                    public void accept(ConvertResult<List<UserIdAndOtherId>> result) throws Exception {
                        mView.showRefresh(result.getT(), result.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.refreshFailure(throwable.getMessage());
                    }
                }));

    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        // Uses the same mapping as getRefreshData, and every branch reports through showLoadMore
        // or loadMoreFailure. Unmatched types again produce no view callback.
        switch (mDataType) {
            case MEMBER_DATA_TYPE_GEO_USER:
                getMoreDataGeoUser(params);
                break;
            case MEMBER_DATA_TYPE_PROJECT_USER:
            case MEMBER_DATA_TYPE_PROJECT_SUPERVISOR:
                getMoreDataProjectUser(params);
                break;
            case MEMBER_DATA_TYPE_PROJECT_NOW_ATD_USER:
                getMoreDataProjectAtdOrSiteUser("getAtdUsers", params);
                break;
            case MEMBER_DATA_TYPE_PROJECT_NOW_SITE_USER:
                getMoreDataProjectAtdOrSiteUser("getCurrentUsers", params);
                break;
            default:
                break;
        }
    }

    /**
     * Same request as the refresh variant. Only the view callbacks differ.
     */
    private void getMoreDataProjectAtdOrSiteUser(String type, Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IAtdSiteUserApiNet.class).listProjectAtdOrSiteUser(type, params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<UserIdAndOtherId>>>() {
                    @Override
                    public void accept(ConvertResult<List<UserIdAndOtherId>> result) throws Exception {
                        mView.showLoadMore(result.getT(), result.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.loadMoreFailure(throwable.getMessage());
                    }
                }));
    }


    /**
     * Does not read the repository. It only uses a geo path that an earlier refresh cached, so a
     * load-more before any geo refresh goes out without geoPath.
     */
    private void getMoreDataGeoUser(Map<String, Object> params) {
        IUserGeoApiNet iGeoUserApiNet = App.getAppComponent().retrofitHepler().getApiService(IUserGeoApiNet.class);
        if (!TextUtils.isEmpty(mGeo)) {
            params.put("geoPath", mGeo);
        }
        addSubscrebe(iGeoUserApiNet.getUserGeoList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<UserIdAndOtherId>>>() {
                    @Override
                    public void accept(ConvertResult<List<UserIdAndOtherId>> result) throws Exception {
                        mView.showLoadMore(result.getT(), result.getTotal());

                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.loadMoreFailure(throwable.getMessage());
                    }
                }));
    }


    /**
     * Load-more counterpart of getRefreshDataProjectUser, using the same endpoint and unchanged
     * params.
     */
    private void getMoreDataProjectUser(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class).listProjectUser(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<UserIdAndOtherId>>>() {
                    @Override
                    public void accept(ConvertResult<List<UserIdAndOtherId>> result) throws Exception {
                        mView.showLoadMore(result.getT(), result.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.loadMoreFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * Should be set before the view first asks for data, since both dispatch methods switch on
     * this value.
     */
    public void setDataType(MemberDataType type) {
        mDataType = type;
    }
}
