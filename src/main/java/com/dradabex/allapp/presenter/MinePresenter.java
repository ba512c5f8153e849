/*
 * Backs the "mine" screen with two independent loads. getAccountData reads the locally stored
 * account, requests fresh user info by its user id, and falls back to showing the stored account
 * if the request fails. getGeoPathName is a two-step chain: it takes the first geo path string
 * from the repository and then asks the geo API for that path's details. Geo failures go to
 * NothingNetErrorConsumer instead of the view, and every subscription, including the nested one,
 * is registered with addSubscrebe.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IMineContract;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.allapp.util.consumer.NothingNetErrorConsumer;
import com.dradabex.ymlibrary.data.model.account.GeoPathBean;
import com.dradabex.ymlibrary.data.model.user.UserInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IGeoApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MinePresenter extends RxPresenter<IMineContract.View> implements IMineContract.Presenter {

    @Inject
    public MinePresenter() {
    }

    @Override
    public void initInject() {
        App.getAppComponent();
    }


    @Override
    public void getAccountData() {
        // The stored account is read before the request and kept final so the error callback can
        // still show it if the network call fails.
        final AccountRealmBean accountRealmBean = RealmHelper.getAccountRealBean();

        Map<String, String> params = new HashMap<>();
        // The server looks the user up under the key "id", using the locally stored user id.
        params.put("id", accountRealmBean.getUserId());

        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class).getUserInfo(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        mView.refreshSuccess(userInfo);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        // The error is reported first and the cached account is then displayed, so
                        // the screen still shows data when offline.
                        mView.refreshFailure(e.getMessage());
                        mView.showAccountInfo(accountRealmBean);
                    }
                })
        );
    }

    @Override
    public void getGeoPathName() {
        // The repository stream is subscribed without the scheduler transformer used for the API
        // calls, so any threading comes from the repository itself.
        addSubscrebe(App.getRepositoryComponent().geoPathDataRepository().getGeoPathFirst().subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String geoPath) throws Exception {
                Map<String, String> params = new HashMap<>();
                // The repository's value is sent under the key "geoPath" as the only parameter of
                // the second request.
                params.put("geoPath", geoPath);
                // The second request is started from inside the first callback, so it never runs
                // until a geo path has been emitted.
                getGeoPathNameWithGeoPath(params);
            }
        }, new NothingNetErrorConsumer()));
    }

    /**
     * The second step of getGeoPathName: it resolves one geo path to a GeoPathBean and shows it,
     * and its errors also go to NothingNetErrorConsumer.
     */
    private void getGeoPathNameWithGeoPath(@androidx.annotation.NonNull Map<String, String> params) {

        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IGeoApiNet.class).getGeoPath(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<GeoPathBean>() {
                    @Override
                    public void accept(@NonNull GeoPathBean geoPathBean) throws Exception {
                        // The response can arrive well after the request, so the null check skips
                        // the update when no view is set at that moment.
                        if (null != mView) {
                            mView.showGeoPath(geoPathBean);
                        }
                    }
                }, new NothingNetErrorConsumer()));
    }

}
