/*
 * Loads per-user work statistics for a paged list, for either a project or a group. setDataType
 * must be called before getRefreshData or getMoreData, because both switch on mDataType. For the
 * group type, the code first reads the group through groupDataRepository using the groupId in
 * params and adds that group's id path to params as groupIdPath. It then makes the same
 * listUserRecordWork request that the project type makes directly. Each received list is saved
 * through userRecordWorkDataRepository before the view hears of it, and refresh and load-more
 * results go to separate view callbacks.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IRecordWorkApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RecordWorkStatisticsPresenter extends RxListPresenter {

    /**
     * This field chooses the request path. It is null until setDataType runs, and switching on a
     * null enum throws NullPointerException.
     */
    private MemberDataType mDataType;

    @Inject
    public RecordWorkStatisticsPresenter() {
    }

    @Override
    public void getRefreshData(@Nullable final Map<String, Object> params) {
        // Only the two listed types make a request. Any other value matches no case, so nothing is
        // sent and the view gets no callback.
        switch (mDataType){
            case MEMBER_DATA_TYPE_PROJECT_RECORD_USER:
                getRefreshDataUser(params);
                break;
            case MEMBER_DATA_TYPE_GROUP_RECORD_USER:
                getRefreshDataWithGroupId(params);
                break;
        }
    }

    private void getRefreshDataWithGroupId(final Map<String, Object> params) {
        // params must be non-null and hold groupId as a String. A missing key gives a null
        // groupId, and a value of another type makes the cast throw ClassCastException.
        String groupId = (String) params.get("groupId");
        addSubscrebe(App.getRepositoryComponent()
                .groupDataRepository()
                .getData(groupId)
                .subscribe(new Consumer<GroupInfo>() {
                    @Override
                    public void accept(GroupInfo data) throws Exception {
                        // This changes the caller's own map, so a map that is reused still carries
                        // groupIdPath. The list request then runs as a second subscription
                        // registered by getRefreshDataUser.
                        params.put("groupIdPath", data.getIdPath());
                        getRefreshDataUser(params);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        // A failed group lookup ends the refresh here as a refresh failure, and
                        // listUserRecordWork is not called.
                        mView.refreshFailure(e.getMessage());
                    }
                }));
    }

    public void getRefreshDataUser(@NonNull Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IRecordWorkApiNet.class).listUserRecordWork(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .map(new Function<ConvertResult<List<DailyRecordReport>>, ConvertResult<List<DailyRecordReport>>>() {
                    @Override
                    public ConvertResult<List<DailyRecordReport>> apply(ConvertResult<List<DailyRecordReport>> data) throws Exception {
                        // saveDataList runs inside map, after convertResult and before the
                        // subscriber, so the repository is updated before showRefresh. If saving
                        // throws, RxJava routes that exception to the error consumer instead of
                        // the success consumer.
                        App.getRepositoryComponent().userRecordWorkDataRepository().saveDataList(data.getT());
                        return data;
                    }
                })
                .subscribe(new Consumer<ConvertResult<List<DailyRecordReport>>>() {
                               @Override
                               public void accept(ConvertResult<List<DailyRecordReport>> data) throws Exception {
                                   mView.showRefresh(data.getT(), data.getTotal());
                               }
                           }

                        , new NetErrorConsumer<Throwable>() {

                            @Override
                            public void throwError(Throwable e) {
                                mView.refreshFailure(e.getMessage());
                            }
                        }));
    }

    @Override
    public void getMoreData(@Nullable final Map<String, Object> params) {
        // This mirrors getRefreshData, with the same null and unmatched-type behaviour, but ends
        // in the load-more callbacks.
        switch (mDataType){
            case MEMBER_DATA_TYPE_PROJECT_RECORD_USER:
                getMoreDataUser(params);
                break;
            case MEMBER_DATA_TYPE_GROUP_RECORD_USER:
                getMoreDataWithGroupId(params);
                break;
        }
    }

    private void getMoreDataWithGroupId(final Map<String, Object> params) {
        String groupId = (String) params.get("groupId");
        addSubscrebe(App.getRepositoryComponent()
                .groupDataRepository()
                .getData(groupId)
                .subscribe(new Consumer<GroupInfo>() {
                    @Override
                    public void accept(@NonNull GroupInfo data) throws Exception {
                        // As in the refresh path, groupIdPath is written into the caller's map
                        // before the list request is made.
                        params.put("groupIdPath", data.getIdPath());
                        getMoreDataUser(params);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.loadMoreFailure(e.getMessage());
                    }
                }));
    }

    public void getMoreDataUser(@NonNull Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IRecordWorkApiNet.class).listUserRecordWork(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .map(new Function<ConvertResult<List<DailyRecordReport>>, ConvertResult<List<DailyRecordReport>>>() {
                    @Override
                    public ConvertResult<List<DailyRecordReport>> apply(ConvertResult<List<DailyRecordReport>> data) throws Exception {
                        // Each extra page is saved as it arrives, just as a refresh is. An
                        // exception from the save goes to the error consumer rather than to
                        // showLoadMore.
                        App.getRepositoryComponent().userRecordWorkDataRepository().saveDataList(data.getT());
                        return data;
                    }
                })
                .subscribe(new Consumer<ConvertResult<List<DailyRecordReport>>>() {
                               @Override
                               public void accept(ConvertResult<List<DailyRecordReport>> data) throws Exception {
                                   mView.showLoadMore(data.getT(), data.getTotal());
                               }
                           }

                        , new NetErrorConsumer<Throwable>() {

                            @Override
                            public void throwError(Throwable e) {
                                mView.loadMoreFailure(e.getMessage());
                            }
                        }));
    }

    /**
     * The type can change between calls, and the next getRefreshData or getMoreData uses whichever
     * value was set last.
     */
    public void setDataType(MemberDataType dataType) {
        this.mDataType = dataType;
    }


    @Override
    public void initInject() {

    }
}
