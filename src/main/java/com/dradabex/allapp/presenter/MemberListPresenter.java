/*
 * Builds the list request from the stored data type and forwards each page to the view.
 * setDataType must run before getRefreshData or getMoreData, because both call getList, and a
 * switch on a null mDataType throws NullPointerException. getList sends the region types through
 * withGeo, which first resolves and caches the user's region and then calls a repository. Every
 * other served type goes through convert on a Retrofit service. A null request ends the call at
 * once; otherwise the Disposable from subscribe goes to addSubscrebe, and each result reaches the
 * view as a list plus its total.
 */
package com.dradabex.allapp.presenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IAtdSiteUserApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Paged member lists. The MemberDataType given to setDataType picks the source: the region's
 * workers or attendance, a project's or group's workers, those who clocked in on a day or are on
 * site now, or real-name profiles. Refresh and load-more send the same request and differ only in
 * the view callback.
 */
public class MemberListPresenter extends RxListPresenter {

    /**
     * Read on every request, not only at setup, so changing it between a refresh and a load-more
     * switches the source of the next page.
     */
    private MemberDataType mDataType;
    /**
     * The user's first region id path, looked up once for the region lists and then reused.
     */
    private String mGeo;

    @Inject
    public MemberListPresenter() {
    }

    public void setDataType(MemberDataType dataType) {
        mDataType = dataType;
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        Observable<ConvertResult<List>> list = getList(params);
        // A null request means getList does not serve this type, so returning here leaves the view
        // with neither showRefresh nor refreshFailure.
        if (list == null) {
            return;
        }
        addSubscrebe(list.subscribe(new Consumer<ConvertResult<List>>() {
            @Override
            public void accept(ConvertResult<List> result) throws Exception {
                if (mView != null) {
                    // result.getT() is a raw List whose element type depends on the data type,
                    // because getList casts every source to ConvertResult<List>; the view has to
                    // know which bean each type yields.
                    mView.showRefresh(result.getT(), result.getTotal());
                }
            }
        }, new NetErrorConsumer<Throwable>() {
            @Override
            public void throwError(Throwable e) {
                if (mView != null) {
                    // mView can be null by the time the response arrives, hence the check.
                    // getMessage() may return null, and that null is what refreshFailure receives.
                    mView.refreshFailure(e.getMessage());
                }
            }
        }));
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        Observable<ConvertResult<List>> list = getList(params);
        if (list == null) {
            return;
        }
        addSubscrebe(list.subscribe(new Consumer<ConvertResult<List>>() {
            @Override
            public void accept(ConvertResult<List> result) throws Exception {
                if (mView != null) {
                    // The total comes with each page unchanged, just as on refresh.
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
     * The request for the current data type, or null for a type this list does not serve (no
     * request, no callback).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Observable<ConvertResult<List>> getList(final Map<String, Object> params) {
        // Several types share one endpoint and are told apart only by what the screen puts in
        // params. For example, PROJECT_USER, PROJECT_SUPERVISOR and PROJECT_ACTIVE_USER all call
        // listProjectUser with the map they are given.
        switch (mDataType) {
            case MEMBER_DATA_TYPE_GEO_USER:
            case MEMBER_DATA_TYPE_GEO_WORKER_USER:
            case MEMBER_DATA_TYPE_GEO_ATD_USER:
                return withGeo(params);
            case MEMBER_DATA_TYPE_PROJECT_USER:
            case MEMBER_DATA_TYPE_PROJECT_SUPERVISOR:
            case MEMBER_DATA_TYPE_PROJECT_ACTIVE_USER:
                // The raw Observable cast widens ConvertResult<List<X>> to ConvertResult<List>, so
                // every branch has one return type; it is unchecked and compiles only under the
                // suppression above.
                return (Observable) convert(userApiNet().listProjectUser(params));
            case MEMBER_DATA_TYPE_GROUP_USER:
            case MEMBER_DATA_TYPE_GROUP_ACTIVE_USER:
                return (Observable) convert(userApiNet().listGroupUser(params));
            case MEMBER_DATA_TYPE_PROJECT_ATD_USER:
            case MEMBER_DATA_TYPE_PROJECT_NOW_ATD_USER:
            case MEMBER_DATA_TYPE_GROUP_ATD_USER:
            case MEMBER_DATA_TYPE_GROUP_NOW_ATD_USER:
                // The four attendance types use one endpoint method and pass "getAtdUsers" as its
                // first argument; the two on-site types below pass "getCurrentUsers" to the same
                // method.
                return (Observable) convert(atdSiteUserApiNet().listProjectAtdOrSiteUser("getAtdUsers", params));
            case MEMBER_DATA_TYPE_PROJECT_NOW_SITE_USER:
            case MEMBER_DATA_TYPE_GROUP_NOW_SITE_USER:
                return (Observable) convert(atdSiteUserApiNet().listProjectAtdOrSiteUser("getCurrentUsers", params));
            case MEMBER_DATA_TYPE_REAL_INFO_USER:
                return (Observable) convert(userApiNet().listUserRealInfo(params));
            // Any constant not listed above lands here and yields null.
            default:
                return null;
        }
    }

    /**
     * Region lists carry the user's region as geoPath unless the screen names a region of its own;
     * it is looked up before the first such request. An empty region sends no geoPath.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Observable<ConvertResult<List>> withGeo(final Map<String, Object> params) {
        // A null or empty mGeo triggers the repository lookup, and a cached value is wrapped with
        // Observable.just instead. If the lookup yields an empty string, mGeo stays empty and the
        // next region request looks it up again.
        Observable<String> geo = TextUtils.isEmpty(mGeo)
                ? App.getRepositoryComponent().geoPathDataRepository().getIdPathFirst()
                : Observable.just(mGeo);
        // Unlike the branches that use convert, this chain composes no scheduler helper or result
        // transformer, so threading and unwrapping are whatever the repository observables
        // provide.
        return geo.flatMap(new Function<String, ObservableSource<ConvertResult<List>>>() {
            @Override
            public ObservableSource<ConvertResult<List>> apply(String geoPath) throws Exception {
                // The looked-up region is cached even when the screen supplied its own geoPath, so
                // later requests still get the user's region.
                mGeo = geoPath;
                // params is written to, so for region types it must be a non-null, mutable map. A
                // geoPath the screen already set takes precedence, and one added here stays in the
                // caller's map for any later call that reuses the map.
                if (!TextUtils.isEmpty(geoPath) && !params.containsKey("geoPath")) {
                    params.put("geoPath", geoPath);
                }
                // mDataType is read once the region is known, not when withGeo was called.
                // GEO_ATD_USER goes to getAtdUserList; GEO_USER and GEO_WORKER_USER both go to
                // getUserList.
                if (mDataType == MemberDataType.MEMBER_DATA_TYPE_GEO_ATD_USER) {
                    return (Observable) App.getRepositoryComponent().multiDataRepository().getAtdUserList(params);
                }
                return (Observable) App.getRepositoryComponent().multiDataRepository().getUserList(params);
            }
        });
    }

    /**
     * Composes the scheduler helper and then convertResult, turning the Retrofit envelope
     * RetrofitResult<T> into ConvertResult<T>, where T is the list type each endpoint declares.
     */
    private static <T> Observable<ConvertResult<T>> convert(Observable<RetrofitResult<T>> request) {
        return request.compose(RxUtils.<RetrofitResult<T>>rxSchedulerHelper()).compose(RxUtils.<T>convertResult());
    }

    private IUserApiNet userApiNet() {
        // The service is fetched from retrofitHepler on every call rather than kept in a field.
        return App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class);
    }

    private IAtdSiteUserApiNet atdSiteUserApiNet() {
        return App.getAppComponent().retrofitHepler().getApiService(IAtdSiteUserApiNet.class);
    }

    @Override
    public void initInject() {

    }
}
