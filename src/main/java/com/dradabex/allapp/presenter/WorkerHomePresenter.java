/*
 * Loads the home screen's banners. getBannerData passes the caller's params to the listBanner
 * endpoint and hands the unwrapped banner list, or the error message, to the view.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IWorkerHomeContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.banner.BannerBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IHomeApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class WorkerHomePresenter extends RxPresenter<IWorkerHomeContract.View> implements IWorkerHomeContract.Presenter {


    /**
     * No dependencies are injected, so Dagger constructs this presenter with no arguments.
     */
    @Inject
    public WorkerHomePresenter() {
    }

    @Override
    public void getBannerData(Map<String, String> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IHomeApiNet.class)
                .listBanner(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<List<BannerBean>>handleResult())
                .subscribe(new Consumer<List<BannerBean>>() {
                    @Override
                    public void accept(@NonNull List<BannerBean> bannerBeens) throws Exception {
                        // The view may detach before the response arrives, so both callbacks drop
                        // the result when mView is null.
                        if (null != mView) {
                            mView.showBanner(bannerBeens);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        if (null != mView) {
                            mView.showMsg(throwable.getMessage());
                        }

                    }
                }));
    }

    /**
     * Empty, because the presenter has no injected fields.
     */
    @Override
    public void initInject() {

    }
}
