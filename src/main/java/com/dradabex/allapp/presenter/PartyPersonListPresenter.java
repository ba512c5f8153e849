/*
 * Loads pages of party members from listPartyPerson for a list screen. Both getRefreshData and
 * getMoreData build the same chain: the scheduler helper first, then convertResult. Each page
 * therefore arrives as a ConvertResult holding the list and a total. A refresh result goes to
 * showRefresh or refreshFailure, and a further page goes to showLoadMore or loadMoreFailure.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.party.PartyPersonBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IPartyApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Paged list of party members; refresh and load-more send the same request and differ only in the
 * view callback.
 */
public class PartyPersonListPresenter extends RxListPresenter {

    @Inject
    public PartyPersonListPresenter() {
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // params is nullable by its annotation and is passed to listPartyPerson as it is, so the
        // paging keys are the caller's to set.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IPartyApiNet.class).listPartyPerson(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<PartyPersonBean>>>() {
                    @Override
                    public void accept(ConvertResult<List<PartyPersonBean>> result) throws Exception {
                        if (mView != null) {
                            // The list and the total are forwarded together, so the view gets the
                            // total along with every page.
                            mView.showRefresh(result.getT(), result.getTotal());
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            // getMessage() may return null, and refreshFailure then receives null.
                            mView.refreshFailure(e.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        // This request is identical to the one in getRefreshData, so any change to the endpoint or
        // its params has to be made in both.
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IPartyApiNet.class).listPartyPerson(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .subscribe(new Consumer<ConvertResult<List<PartyPersonBean>>>() {
                    @Override
                    public void accept(ConvertResult<List<PartyPersonBean>> result) throws Exception {
                        if (mView != null) {
                            // Only the callback differs from refresh: the page goes to
                            // showLoadMore along with its total.
                            mView.showLoadMore(result.getT(), result.getTotal());
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            // Skipped when mView is null; the message passed on may itself be
                            // null.
                            mView.loadMoreFailure(e.getMessage());
                        }
                    }
                }));
    }

    /**
     * Empty, as this presenter needs no setup.
     */
    @Override
    public void initInject() {

    }
}
