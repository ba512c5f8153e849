/*
 * Fetches paged lists of a member's behavior records and hands them to the list view, choosing the
 * request by mDataType, which setDataType must fill before any getRefreshData or getMoreData call.
 * Each entry point branches into five paths. The user-id paths first read the user from the local
 * user repository, write its id number into params under "ext", then chain to the matching
 * id-number path, which sends params to the behavior API. Refresh paths report through showRefresh
 * or refreshFailure, load-more paths through showLoadMore or loadMoreFailure, and every
 * subscription is passed to addSubscrebe.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.ui.user.BehaviorDataType;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IBehaviorApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MemberBehaviorListPresenter extends RxListPresenter {

    /**
     * Selects which request pair getRefreshData and getMoreData run. It is null until setDataType
     * is called, and a switch on a null enum throws NullPointerException.
     */
    private BehaviorDataType mDataType;

    @Inject
    public MemberBehaviorListPresenter(){
    }

    /**
     * Dispatches a first-page load by mDataType. Example: with BEHAVIOR_DATA_TYPE_BLACK_USER_ID
     * and params {"userId": "42"}, user 42 is read from the repository, params gains "ext" set to
     * that user's id number, and getBehaviorList("projectBlacklist", params) feeds showRefresh
     * with the list and total.
     */
    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        switch (mDataType){
            case BEHAVIOR_DATA_TYPE_MISBEHAVIOR_USER_ID:
                getRefreshDataMisbehaviorWithUserId(params);
                break;
            case BEHAVIOR_DATA_TYPE_BLACK_USER_ID:
                getRefreshDataBlackWithUserId(params);
                break;
            case BEHAVIOR_DATA_TYPE_MISBEHAVIOR_USER_IDNUMBER:
                getRefreshDataMisbehaviorWithIdNumber(params);
                break;
            case BEHAVIOR_DATA_TYPE_BLACK_USER_IDNUMBER:
                getRefreshDataBlackWithIdNumber(params);
                break;
            case BEHAVIOR_DATA_TYPE_ALL:
                getRefreshDataAllBehaviorWithUserId(params);
                break;
            // Any other data type makes no request, so the view gets neither a result nor a
            // failure call.
            default:
                break;
        }
    }

    /**
     * Resolves the user's id number before asking for the full behavior list. Params must hold a
     * String under "userId" and accept put, because the caller's own map is changed rather than
     * copied.
     */
    private void getRefreshDataAllBehaviorWithUserId(Map<String, Object> params) {
        String userId = (String) params.get("userId");
        addSubscrebe(App.getRepositoryComponent().userDataRepository().getData(userId)
                .subscribe(new Consumer<UserRealmBean>() {
                    @Override
                    public void accept(UserRealmBean userInfo) throws Exception {
                        // The id number stored under "ext" is sent to the server by the id-number
                        // path. A later call with the same map overwrites it.
                        params.put("ext", userInfo.getIdNumber());
                        getRefreshDataAllBehaviorWithIdNumber(params);
                    }
                }, new NetErrorConsumer<Throwable>() {


                    // A failed user lookup ends the refresh here, and no behavior request is made.
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.refreshFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * Requests all behavior records through listGovGeoBehavior with params unchanged. Both RxUtils
     * transformers are applied before subscribing, and the result's getT list and getTotal count
     * go to showRefresh.
     */
    private void getRefreshDataAllBehaviorWithIdNumber(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IBehaviorApiNet.class).listGovGeoBehavior(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<BehaviorInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<BehaviorInfo>> listConvertResult) throws Exception {
                        mView.showRefresh(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {

                    @Override
                    public void throwError(Throwable throwable) {
                        mView.refreshFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * Adds nothing to params. On the BEHAVIOR_DATA_TYPE_BLACK_USER_IDNUMBER path the caller's map
     * is sent as given, while the user-id path arrives with "ext" already filled.
     */
    private void getRefreshDataBlackWithIdNumber(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IBehaviorApiNet.class)
                .getBehaviorList("projectBlacklist", params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<BehaviorInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<BehaviorInfo>> listConvertResult) throws Exception {
                        mView.showRefresh(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {

                    @Override
                    public void throwError(Throwable throwable) {
                        mView.refreshFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * Uses the same lookup-then-chain steps as the all-behavior refresh but ends in the blacklist
     * request. This error handler covers only the repository lookup, because the chained request
     * subscribes with its own handlers.
     */
    private void getRefreshDataBlackWithUserId(@Nullable Map<String, Object> params) {
        String userId = (String) params.get("userId");
        addSubscrebe(App.getRepositoryComponent().userDataRepository().getData(userId)
                .subscribe(new Consumer<UserRealmBean>() {
                    @Override
                    public void accept(UserRealmBean userInfo) throws Exception {
                        params.put("ext", userInfo.getIdNumber());
                        getRefreshDataBlackWithIdNumber(params);
                    }
                }, new NetErrorConsumer<Throwable>() {


                    @Override
                    public void throwError(Throwable throwable) {
                        mView.refreshFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * Misbehavior variant of the lookup-then-chain refresh: userInfo's id number lands in "ext"
     * before getRefreshDataMisbehaviorWithIdNumber runs.
     */
    private void getRefreshDataMisbehaviorWithUserId(@Nullable Map<String, Object> params) {
        String userId = (String) params.get("userId");
        addSubscrebe(App.getRepositoryComponent().userDataRepository().getData(userId)
                .subscribe(new Consumer<UserRealmBean>() {
                    @Override
                    public void accept(UserRealmBean userInfo) throws Exception {
                        params.put("ext", userInfo.getIdNumber());
                        getRefreshDataMisbehaviorWithIdNumber(params);
                    }
                }, new NetErrorConsumer<Throwable>() {


                    @Override
                    public void throwError(Throwable throwable) {
                        mView.refreshFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * Sends params to getBehaviorList under "projectMisbehavior" and fills the first page. It
     * shares its request shape with the blacklist path, and only the first argument differs.
     */
    private void getRefreshDataMisbehaviorWithIdNumber(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IBehaviorApiNet.class)
                .getBehaviorList("projectMisbehavior", params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<BehaviorInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<BehaviorInfo>> listConvertResult) throws Exception {
                        mView.showRefresh(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {

                    @Override
                    public void throwError(Throwable throwable) {
                        mView.refreshFailure(throwable.getMessage());
                    }
                }));
    }


    /**
     * Mirrors getRefreshData case for case but runs the next-page paths, so results and errors
     * reach the view's load-more callbacks instead of the refresh ones. Paging values in params
     * pass through untouched, since this class only adds "ext".
     */
    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        switch (mDataType){
            case BEHAVIOR_DATA_TYPE_MISBEHAVIOR_USER_ID:
                getMoreDataMisbehaviorWithUserId(params);
                break;
            case BEHAVIOR_DATA_TYPE_BLACK_USER_ID:
                getMoreDataBlackWithUserId(params);
                break;
            case BEHAVIOR_DATA_TYPE_MISBEHAVIOR_USER_IDNUMBER:
                getMoreDataMisBehaviorWithIdNumber(params);
                break;
            case BEHAVIOR_DATA_TYPE_BLACK_USER_IDNUMBER:
                getMoreDataBlackWithIdNumber(params);
                break;
            case BEHAVIOR_DATA_TYPE_ALL:
                getMoreDataAllBehaviorWithUserId(params);
                break;
            default:
                break;
        }
    }

    /**
     * Next page of the full list. The user lookup repeats on every call, so each page costs a
     * repository read before the network request.
     */
    private void getMoreDataAllBehaviorWithUserId(Map<String, Object> params) {
        String userId = (String) params.get("userId");
        addSubscrebe(App.getRepositoryComponent().userDataRepository().getData(userId)
                .subscribe(new Consumer<UserRealmBean>() {
                    @Override
                    public void accept(UserRealmBean userInfo) throws Exception {
                        // Replaces any "ext" left in the map by an earlier page with the id number
                        // just read.
                        params.put("ext", userInfo.getIdNumber());
                        getMoreDataAllBehaviorWithIdNumber(params);
                    }
                }, new NetErrorConsumer<Throwable>() {


                    @Override
                    public void throwError(Throwable throwable) {
                        mView.loadMoreFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * Next-page twin of getRefreshDataAllBehaviorWithIdNumber: listGovGeoBehavior receives the
     * same params, and getT and getTotal go to showLoadMore.
     */
    private void getMoreDataAllBehaviorWithIdNumber(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IBehaviorApiNet.class).listGovGeoBehavior(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<BehaviorInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<BehaviorInfo>> listConvertResult) throws Exception {
                        mView.showLoadMore(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {

                    @Override
                    public void throwError(Throwable throwable) {
                        mView.loadMoreFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * Next page of the blacklist, keyed by "projectBlacklist". Failures go to loadMoreFailure with
     * the throwable's message.
     */
    private void getMoreDataBlackWithIdNumber(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IBehaviorApiNet.class)
                .getBehaviorList("projectBlacklist", params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<BehaviorInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<BehaviorInfo>> listConvertResult) throws Exception {
                        mView.showLoadMore(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {

                    @Override
                    public void throwError(Throwable throwable) {
                        mView.loadMoreFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * Next page of misbehavior records, keyed by "projectMisbehavior". It is reached directly for
     * BEHAVIOR_DATA_TYPE_MISBEHAVIOR_USER_IDNUMBER or after the user lookup.
     */
    private void getMoreDataMisBehaviorWithIdNumber(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IBehaviorApiNet.class)
                .getBehaviorList("projectMisbehavior", params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<BehaviorInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<BehaviorInfo>> listConvertResult) throws Exception {
                        mView.showLoadMore(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {

                    @Override
                    public void throwError(Throwable throwable) {
                        mView.loadMoreFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * Looks up the user, writes the id number to "ext", then loads the next blacklist page. A
     * lookup error goes to loadMoreFailure.
     */
    private void getMoreDataBlackWithUserId(Map<String, Object> params) {
        String userId = (String) params.get("userId");
        addSubscrebe(App.getRepositoryComponent().userDataRepository().getData(userId)
                .subscribe(new Consumer<UserRealmBean>() {
                    @Override
                    public void accept(UserRealmBean userInfo) throws Exception {
                        params.put("ext", userInfo.getIdNumber());
                        getMoreDataBlackWithIdNumber(params);
                    }
                }, new NetErrorConsumer<Throwable>() {


                    @Override
                    public void throwError(Throwable throwable) {
                        mView.loadMoreFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * Same steps as the blacklist variant, but chains to the misbehavior next-page request.
     */
    private void getMoreDataMisbehaviorWithUserId(Map<String, Object> params) {
        String userId = (String) params.get("userId");
        addSubscrebe(App.getRepositoryComponent().userDataRepository().getData(userId)
                .subscribe(new Consumer<UserRealmBean>() {
                    @Override
                    public void accept(UserRealmBean userInfo) throws Exception {
                        params.put("ext", userInfo.getIdNumber());
                        getMoreDataMisBehaviorWithIdNumber(params);
                    }
                }, new NetErrorConsumer<Throwable>() {


                    @Override
                    public void throwError(Throwable throwable) {
                        mView.loadMoreFailure(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void initInject() {

    }

    /**
     * Must be called before the first load. Changing it later redirects later refresh and
     * load-more calls but does not cancel requests already started.
     */
    public void setDataType(BehaviorDataType dataType) {
        mDataType = dataType;
    }
}
