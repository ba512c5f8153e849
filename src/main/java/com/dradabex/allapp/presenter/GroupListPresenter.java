/*
 * Loads paged lists of groups for a list screen and picks one of two server endpoints by the type
 * given to setDataType. getRefreshData and getMoreData switch on that type to one of four private
 * loaders. Each loader calls the group API through the retrofit helper, applies the scheduler
 * helper, unwraps the reply into a ConvertResult, saves the list to the group data repository, and
 * then hands the list and total to the view. setDataType must be called before either load.
 * Refresh paths report to showRefresh or refreshFailure, and load-more paths report to
 * showLoadMore or loadMoreFailure.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.contract.IListContract;
import com.dradabex.allapp.ui.group.GroupDataType;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IGroupApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GroupListPresenter extends RxListPresenter{

    /**
     * Selects which endpoint the loaders call. It stays null until setDataType is called.
     */
    private GroupDataType mDataType;

    @Inject
    public GroupListPresenter(){

    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // A switch on a null enum throws NullPointerException, so a refresh before setDataType
        // fails here. Any other type falls to default and does nothing, so the view gets no
        // callback.
        switch (this.mDataType){
            case GROUP_DATA_TYPE_MY_GROUP:
                getRefreshDataMyGroups(params);
                break;
            case GROUP_DATA_TYPE_PROJECT_GROUP:
                getRefreshDataProjectGroups(params);
                break;
            default:
                break;
        }
    }

    private void getRefreshDataProjectGroups(Map<String, Object> params) {
        // Project groups come from getGroupList. The params map, which may be null, is forwarded
        // as is, so paging depends only on what the caller put in it.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IGroupApiNet.class)
                .getGroupList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .map(new Function<ConvertResult<List<GroupInfo>>, ConvertResult<List<GroupInfo>>>() {
                    @Override
                    public ConvertResult<List<GroupInfo>> apply(ConvertResult<List<GroupInfo>> listConvertResult) throws Exception {
                        App.getRepositoryComponent().groupDataRepository().saveDataList(listConvertResult.getT());
                        return listConvertResult;
                    }
                }).subscribe(new Consumer<ConvertResult<List<GroupInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<GroupInfo>> listConvertResult) throws Exception {
                        // mView may be null when the response arrives. The check skips the
                        // callback instead of throwing.
                        if (mView != null) {
                            mView.showRefresh(listConvertResult.getT(), listConvertResult.getTotal());
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        // The failure message reaches the view only while one is attached.
                        if (mView != null)
                            mView.refreshFailure(e.getMessage());
                    }
                }));
    }

    /**
     * Same pipeline as the project-group refresh, but it reads from myGroupList.
     */
    private void getRefreshDataMyGroups(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IGroupApiNet.class)
                .myGroupList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .map(new Function<ConvertResult<List<GroupInfo>>, ConvertResult<List<GroupInfo>>>() {
                    @Override
                    public ConvertResult<List<GroupInfo>> apply(ConvertResult<List<GroupInfo>> listConvertResult) throws Exception {
                        App.getRepositoryComponent().groupDataRepository().saveDataList(listConvertResult.getT());
                        return listConvertResult;
                    }
                }).subscribe(new Consumer<ConvertResult<List<GroupInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<GroupInfo>> listConvertResult) throws Exception {
                        if (mView != null) {
                            mView.showRefresh(listConvertResult.getT(), listConvertResult.getTotal());
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null)
                            mView.refreshFailure(e.getMessage());
                    }
                }));
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        // Uses the same dispatch as getRefreshData, with the same NullPointerException when no
        // type has been set. Nothing here counts pages.
        switch (this.mDataType){
            case GROUP_DATA_TYPE_MY_GROUP:
                getMoreDataMyGroups(params);
                break;
            case GROUP_DATA_TYPE_PROJECT_GROUP:
                getMoreDataProjectGroups(params);
                break;
            default:
                break;
        }

    }

    /**
     * Differs from the project-group refresh only in its callbacks, showLoadMore and
     * loadMoreFailure, so the view can treat the result as a further page.
     */
    private void getMoreDataProjectGroups(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IGroupApiNet.class)
                .getGroupList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .map(new Function<ConvertResult<List<GroupInfo>>, ConvertResult<List<GroupInfo>>>() {
                    @Override
                    public ConvertResult<List<GroupInfo>> apply(ConvertResult<List<GroupInfo>> listConvertResult) throws Exception {
                        // Saving on load-more as well as on refresh means every fetched page
                        // reaches the repository.
                        App.getRepositoryComponent().groupDataRepository().saveDataList(listConvertResult.getT());
                        return listConvertResult;
                    }
                }).subscribe(new Consumer<ConvertResult<List<GroupInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<GroupInfo>> listConvertResult) throws Exception {
                        if (mView != null) {
                            // Guarded for the same reason as the refresh callback: mView may be
                            // null by now.
                            mView.showLoadMore(listConvertResult.getT(), listConvertResult.getTotal());
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null)
                            mView.loadMoreFailure(e.getMessage());
                    }
                })
        );
    }

    /**
     * The load-more counterpart of getRefreshDataMyGroups, using the same myGroupList request.
     */
    private void getMoreDataMyGroups(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IGroupApiNet.class)
                .myGroupList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .map(new Function<ConvertResult<List<GroupInfo>>, ConvertResult<List<GroupInfo>>>() {
                    @Override
                    public ConvertResult<List<GroupInfo>> apply(ConvertResult<List<GroupInfo>> listConvertResult) throws Exception {
                        App.getRepositoryComponent().groupDataRepository().saveDataList(listConvertResult.getT());
                        return listConvertResult;
                    }
                }).subscribe(new Consumer<ConvertResult<List<GroupInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<GroupInfo>> listConvertResult) throws Exception {
                        if (mView != null) {
                            mView.showLoadMore(listConvertResult.getT(), listConvertResult.getTotal());
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null)
                            mView.loadMoreFailure(e.getMessage());
                    }
                })
        );
    }

    /**
     * Must be called before getRefreshData or getMoreData. A change affects only later loads,
     * because requests already subscribed keep their endpoint.
     */
    public void setDataType(GroupDataType dataType) {
        this.mDataType = dataType;
    }

    /**
     * Nothing to inject: the constructor takes no dependencies and the loaders fetch their
     * services from App.
     */
    @Override
    public void initInject() {

    }
}
