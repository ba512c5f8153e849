/*
 * Loads and creates groups for a group screen. getRefreshData picks a loader from the data type
 * stored by setDataType; the project-group loader fetches the list, caches it in the group
 * repository and shows it with a total. createData posts a new group, caches the returned group
 * under its id and reports it to the view. setDataType must run before getRefreshData, because a
 * switch on a null enum value throws NullPointerException. Both requests register their
 * subscriptions with the base through addSubscrebe.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IGroupCreateContract;
import com.dradabex.allapp.ui.group.GroupDataType;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IGroupApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GroupPresenter extends RxPresenter<IGroupCreateContract.View> implements IGroupCreateContract.Presenter {
    /**
     * Selects which list getRefreshData loads; only GROUP_DATA_TYPE_PROJECT_GROUP has a loader.
     */
    private GroupDataType mDataType;

    @Inject
    public GroupPresenter() {
    }

    @Override
    public void initInject() {

    }

    @Override
    public void getRefreshData(@NonNull Map<String, Object> params) {
        // Any other data type matches no case, so no request is made and the view receives no
        // callback.
        switch (mDataType) {
            case GROUP_DATA_TYPE_PROJECT_GROUP:
                getRefreshDataProjectGroups(params);
                break;
        }
    }

    /**
     * Fetches the group list with params, converts it to list plus total, and saves the list
     * before calling showRefresh; errors go to refreshFailure.
     */
    private void getRefreshDataProjectGroups(Map<String, Object> params) {
        Disposable disposable = App.getAppComponent().retrofitHepler().getApiService(IGroupApiNet.class).
                getGroupList(params).
                compose(RxUtils.rxSchedulerHelper()).
                compose(RxUtils.convertResult()).
                map(new Function<ConvertResult<List<GroupInfo>>, ConvertResult<List<GroupInfo>>>() {
                    @Override
                    public ConvertResult<List<GroupInfo>> apply(ConvertResult<List<GroupInfo>> listConvertResult) throws Exception {
                        // The whole page goes to the group repository before the view sees it.
                        App.getRepositoryComponent().groupDataRepository().saveDataList(listConvertResult.getT());
                        return listConvertResult;
                    }
                }).
                subscribe(new Consumer<ConvertResult<List<GroupInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<GroupInfo>> listConvertResult) throws Exception {
                        mView.showRefresh(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.refreshFailure(throwable.getMessage());
                    }
                });
        addSubscrebe(disposable);
    }


    /**
     * handleResult unwraps the created GroupInfo so it can be cached and shown; a failure is
     * passed to showCreateFailure as a message.
     */
    @Override
    public void createData(Map<String,Object> params) {
        Disposable disposable = App.getAppComponent().retrofitHepler().getApiService(IGroupApiNet.class).
                createGroup(params).
                compose(RxUtils.rxSchedulerHelper()).
                compose(RxUtils.handleResult()).
                map(new Function<GroupInfo, GroupInfo>() {
                    @Override
                    public GroupInfo apply(GroupInfo groupInfo) throws Exception {
                        // Keyed by the server-assigned id, so a later save of the same id goes to
                        // the same repository entry.
                        App.getRepositoryComponent().groupDataRepository().saveData(groupInfo.getId(), groupInfo);
                        return groupInfo;
                    }
                }).
                subscribe(new Consumer<GroupInfo>() {
                    @Override
                    public void accept(GroupInfo groupInfo) throws Exception {
                        mView.showCreateData(groupInfo);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.showCreateFailure(throwable.getMessage());
                    }
                });
        addSubscrebe(disposable);
    }

    /**
     * Must be called before getRefreshData; see the switch there.
     */
    public void setDataType(GroupDataType dataType) {
        this.mDataType = dataType;
    }
}
