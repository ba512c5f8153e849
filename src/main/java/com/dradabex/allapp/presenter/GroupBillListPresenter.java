/*
 * Pages through group bills for a list view, with refresh and load-more following the same
 * two-step route. When params carries a non-empty "userId", that user is read from the user
 * repository, and their ID number is put into params as "ext" before the bill list is requested.
 * Otherwise params goes to listBill unchanged. Each page is saved to groupBillDataRepository, the
 * repository GroupBillDetailPresenter.getData reads, before the view receives it.
 */
package com.dradabex.allapp.presenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.contract.IListContract;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.pay.bill.BillBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IBillApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GroupBillListPresenter extends RxListPresenter {

    @Inject
    public GroupBillListPresenter() {

    }

    @Override
    public void initInject() {

    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // userId is cast to CharSequence so that TextUtils.isEmpty can test it, and both null and
        // "" take the direct path. A non-CharSequence value under "userId" throws
        // ClassCastException. For example, {"userId": "42"} goes through the user lookup, while
        // {"userId": ""} lists bills with params as given.
        CharSequence userId = (CharSequence) params.get("userId");
        if (!TextUtils.isEmpty(userId)) {
            getRefreshDataWithUserId(params);
        } else {
            getRefreshDataWithExt(params);
        }
    }

    /**
     * Changes the caller's params: "ext" is overwritten with the user's ID number. "userId" also
     * stays in the map and is sent to listBill.
     */
    private void getRefreshDataWithUserId(final Map<String, Object> params) {
        String userId = (String) params.get("userId");
        addSubscrebe(
                App.getRepositoryComponent().userDataRepository().getData(userId).
                        subscribe(new Consumer<UserRealmBean>() {
                                      @Override
                                      public void accept(UserRealmBean userRealmBean) throws Exception {
                                          params.put("ext", userRealmBean.getIdNumber());
                                          getRefreshDataWithExt(params);
                                      }
                                  }, new NetErrorConsumer<Throwable>() {
                                      @Override
                                      public void throwError(Throwable throwable) {
                                          // If the user lookup fails, no bill request is sent and
                                          // the refresh is reported as failed.
                                          mView.refreshFailure(throwable.getMessage());
                                      }
                                  }
                        )
        );
    }
    /**
     * convertResult wraps the reply as a ConvertResult, where getT() is the page of bills and
     * getTotal() is the total count used by showRefresh. map saves the page to the repository
     * before the view sees it.
     */
    private void getRefreshDataWithExt(Map<String, Object> params) {
        addSubscrebe(
                App.getAppComponent().retrofitHepler().getApiService(IBillApiNet.class)
                        .listBill(params)
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.convertResult())
                        .map(new Function<ConvertResult<List<BillBean>>, ConvertResult<List<BillBean>>>() {
                                  @Override
                                  public ConvertResult<List<BillBean>> apply(ConvertResult<List<BillBean>> listConvertResult) throws Exception {
                                      App.getRepositoryComponent().groupBillDataRepository().saveDataList(listConvertResult.getT());
                                      return listConvertResult;
                                  }
                              }
                        )
                        .subscribe(new Consumer<ConvertResult<List<BillBean>>>() {
                              @Override
                              public void accept(ConvertResult<List<BillBean>> listConvertResult) throws Exception {
                                  mView.showRefresh(listConvertResult.getT(), listConvertResult.getTotal());
                              }
                          },
                        new NetErrorConsumer<Throwable>() {
                                @Override
                                public void throwError(Throwable throwable) {
                                    mView.refreshFailure(throwable.getMessage());
                                }
                            }
                        )
        );
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        // Uses the same branching as getRefreshData, and only the view callbacks differ:
        // showLoadMore and loadMoreFailure. Which page is loaded is decided by whatever paging
        // entries the caller puts in params.
        CharSequence userId = (CharSequence) params.get("userId");
        if (!TextUtils.isEmpty(userId)) {
            getMoreDataWithUserId(params);
        } else {
            getMoreDataWithExt(params);
        }
    }

    private void getMoreDataWithUserId(final Map<String, Object> params) {
        String userId = (String) params.get("userId");
        addSubscrebe(
                App.getRepositoryComponent().userDataRepository().getData(userId).
                        subscribe(new Consumer<UserRealmBean>() {
                            @Override
                            public void accept(UserRealmBean userRealmBean) throws Exception {
                                params.put("ext", userRealmBean.getIdNumber());
                                getMoreDataWithExt(params);
                            }
                        }, new NetErrorConsumer<Throwable>() {
                            @Override
                            public void throwError(Throwable throwable) {
                                // If the lookup fails, load-more ends without a bill request.
                                mView.loadMoreFailure(throwable.getMessage());
                            }
                        })
        );
    }
    /**
     * Matches getRefreshDataWithExt except for the view callbacks. The loaded page is likewise
     * saved to the repository first.
     */
    private void getMoreDataWithExt(Map<String, Object> params) {
        addSubscrebe(
                App.getAppComponent().retrofitHepler().getApiService(IBillApiNet.class)
                        .listBill(params)
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.convertResult())
                        .map(new Function<ConvertResult<List<BillBean>>, ConvertResult<List<BillBean>>>() {
                                  @Override
                                  public ConvertResult<List<BillBean>> apply(ConvertResult<List<BillBean>> listConvertResult) throws Exception {
                                      App.getRepositoryComponent().groupBillDataRepository().saveDataList(listConvertResult.getT());
                                      return listConvertResult;
                                  }
                              }
                        )
                        .subscribe(new Consumer<ConvertResult<List<BillBean>>>() {
                               @Override
                               public void accept(ConvertResult<List<BillBean>> listConvertResult) throws Exception {
                                   mView.showLoadMore(listConvertResult.getT(), listConvertResult.getTotal());
                               }
                           },
                        new NetErrorConsumer<Throwable>() {
                                @Override
                                public void throwError(Throwable throwable) {
                                    mView.loadMoreFailure(throwable.getMessage());
                                }
                            }
                        )
        );
    }
}
