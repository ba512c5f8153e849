/*
 * Backs the government home screen. getData caches the first region id path in mGeo, and
 * getBannerData fetches banners from the home API through Retrofit and shows them. Failures in
 * either call go to NothingNetErrorConsumer, and neither method calls the view on failure.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IGovHomeContract;
import com.dradabex.allapp.util.consumer.NothingNetErrorConsumer;
import com.dradabex.ymlibrary.data.model.banner.BannerBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IHomeApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GovernmentHomePresenter extends RxPresenter<IGovHomeContract.View> implements IGovHomeContract.Presenter {

    private String mGeo;

    @Inject
    public GovernmentHomePresenter() {

    }

    public void getData() {
        addSubscrebe(App.getRepositoryComponent()
                .geoPathDataRepository()
                .getIdPathFirst()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String geo) throws Exception {
                        // Only stores the path and shows nothing to the view. On failure mGeo
                        // keeps its previous value, which is null until a lookup succeeds.
                        mGeo = geo;
                    }
                }, new NothingNetErrorConsumer()));

    }

    @Override
    public void getBannerData(Map<String, String> map) {
        // After handleResult the stream carries the banner list itself, which is passed unchanged
        // to showBanner.
        addSubscrebe(App.getAppComponent()
                .retrofitHepler()
                .getApiService(IHomeApiNet.class)
                .listBanner(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<List<BannerBean>>() {
                    @Override
                    public void accept(@NonNull List<BannerBean> bannerBeanList) throws Exception {
                        mView.showBanner(bannerBeanList);
                    }
                }, new NothingNetErrorConsumer()));

    }

    @Override
    public void initInject() {

    }
}
