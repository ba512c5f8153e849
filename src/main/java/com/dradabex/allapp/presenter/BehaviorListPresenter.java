/*
 * Presents a paged list of BehaviorInfo, routing refresh and load-more requests by the type set
 * through setDataType. All three handled types call the same repository method,
 * getGovBehaviorList, with the caller's params unchanged, so the type only decides whether a
 * request is made. Refresh results go to showRefresh or refreshFailure, and load-more results go
 * to showLoadMore or loadMoreFailure. The two request paths differ only in those callbacks.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.ui.user.BehaviorDataType;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BehaviorListPresenter extends RxListPresenter {

    /**
     * Must be set before either request method runs, because a null value makes the switch throw
     * NullPointerException.
     */
    private BehaviorDataType mDataType;

    @Inject
    public BehaviorListPresenter() {

    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // Any type outside the three listed is ignored, and the view gets no callback.
        switch (mDataType) {
            case BEHAVIOR_DATA_TYPE_ALL:
            case BEHAVIOR_DATA_TYPE_BLACK:
            case BEHAVIOR_DATA_TYPE_MISBEHAVIOR:
                getRefreshDataAll(params);
                break;
            default:
                break;
        }
    }

    private void getRefreshDataAll(Map<String, Object> params) {
        // params may be null and is passed on as given. This call is identical to the load-more
        // one, so any difference between pages must come from params.
        addSubscrebe(App.getRepositoryComponent().multiDataRepository().getGovBehaviorList(params)
                .subscribe(new Consumer<ConvertResult<List<BehaviorInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<BehaviorInfo>> result) throws Exception {
                        mView.showRefresh(result.getT(), result.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.refreshFailure(e.getMessage());
                    }
                }));
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        // Uses the same routing as getRefreshData, so the set of handled types has to be kept in
        // step in both switches.
        switch (mDataType) {
            case BEHAVIOR_DATA_TYPE_ALL:
            case BEHAVIOR_DATA_TYPE_BLACK:
            case BEHAVIOR_DATA_TYPE_MISBEHAVIOR:
                getMoreDataAll(params);
                break;
            default:
                break;
        }
    }

    private void getMoreDataAll(Map<String, Object> params) {
        addSubscrebe(App.getRepositoryComponent().multiDataRepository().getGovBehaviorList(params)
                .subscribe(new Consumer<ConvertResult<List<BehaviorInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<BehaviorInfo>> result) throws Exception {
                        // Load-more results go to a separate view callback so the view can append
                        // rather than replace.
                        mView.showLoadMore(result.getT(), result.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.loadMoreFailure(e.getMessage());
                    }
                }));
    }


    public void setDataType(BehaviorDataType dataType) {
        this.mDataType = dataType;
    }

    @Override
    public void initInject() {

    }
}
