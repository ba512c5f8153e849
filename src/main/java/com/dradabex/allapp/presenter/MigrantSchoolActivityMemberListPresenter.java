/*
 * Pages through the members of a migrant school activity for a list view. getRefreshData and
 * getMoreData issue the same listMigrantSchoolActivityMember request with the caller's params and
 * convert the reply into a ConvertResult. Refresh reports through showRefresh or refreshFailure,
 * and load-more reports through showLoadMore or loadMoreFailure. The presenter keeps no page state
 * of its own, and each subscription is handed to addSubscrebe.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolActivityMemberBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IMigrantSchoolApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MigrantSchoolActivityMemberListPresenter extends RxListPresenter {

    @Inject
    public MigrantSchoolActivityMemberListPresenter() {
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // Params may be null and are forwarded as given, so which activity and which page are
        // requested depends entirely on the caller's map.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IMigrantSchoolApiNet.class)
                .listMigrantSchoolActivityMember(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<MigrantSchoolActivityMemberBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<MigrantSchoolActivityMemberBean>> result) throws Exception {
                        // Passes this request's rows together with the total, which the view can
                        // use to tell whether further pages remain.
                        mView.showRefresh(result.getT(), result.getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Only the message text is reported, and it may be null for exceptions
                        // created without one.
                        mView.refreshFailure(throwable.getMessage());
                    }
                })
        );
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        // Uses the identical request as refresh, so advancing to the next page has to be done
        // through params.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IMigrantSchoolApiNet.class)
                .listMigrantSchoolActivityMember(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<MigrantSchoolActivityMemberBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<MigrantSchoolActivityMemberBean>> result) throws Exception {
                        // Only the newly fetched rows are sent, so the view must append them after
                        // the rows it already holds.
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
