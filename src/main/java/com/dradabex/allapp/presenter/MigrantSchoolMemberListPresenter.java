/*
 * Loads pages of migrant school users for a list view. getRefreshData and getMoreData both call
 * listMigrantSchoolUser with the caller's params and convert the reply into a ConvertResult of
 * rows and total. Refresh reports to showRefresh or refreshFailure, and load-more reports to
 * showLoadMore or loadMoreFailure. Page state is not kept here, and both subscriptions are
 * registered through addSubscrebe.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolUserBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IMigrantSchoolApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MigrantSchoolMemberListPresenter extends RxListPresenter {

    @Inject
    public MigrantSchoolMemberListPresenter() {
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // Params are forwarded exactly as given, null included, so the school, filters and page
        // come from the caller.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IMigrantSchoolApiNet.class)
                .listMigrantSchoolUser(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<MigrantSchoolUserBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<MigrantSchoolUserBean>> result) throws Exception {
                        // The rows and the total are handed over together, so the view can tell
                        // whether another page exists.
                        mView.showRefresh(result.getT(), result.getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Reports only the message text, which may be null.
                        mView.refreshFailure(throwable.getMessage());
                    }
                })
        );
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        // This is the same request as refresh, so the caller must change params to move to the
        // next page.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IMigrantSchoolApiNet.class)
                .listMigrantSchoolUser(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<MigrantSchoolUserBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<MigrantSchoolUserBean>> result) throws Exception {
                        // Only the newly fetched rows are passed, so the view appends them to its
                        // current list.
                        mView.showLoadMore(result.getT(), result.getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.loadMoreFailure(throwable.getMessage());
                    }
                })
        );
    }

}
