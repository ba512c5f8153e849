/*
 * Looks up the tapped worker by ID number through the user API. Only when that request succeeds
 * does it store the returned record in the shared GlobalParams map and navigate, so the next
 * screen finds the record already in place. A failed request shows the error text as a toast and
 * opens nothing.
 */
package com.dradabex.allapp.ui.face;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * Tapping a worker in a face-feature list opens the worker's attendance-feature screen, which reads
 * the worker's real-name record from GlobalParams under "USER_REAL_INFO".
 */
public class UserFeatureItemClickListener extends OnItemClickListener {

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data must hold UserFeatureLocal items; any other element type throws
        // ClassCastException here.
        UserFeatureLocal local = (UserFeatureLocal) adapter.getData().get(position);
        Map<String, Object> params = new HashMap<>();
        params.put("idNumber", local.idNumber);
        App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class)
                .getUserRealInfo("getRealNameProfileByIdNumber", params)
                .compose(RxUtils.<UserRealInfo>handleResult())
                .compose(RxUtils.<UserRealInfo>rxSchedulerHelper())
                .subscribe(new Consumer<UserRealInfo>() {
                    @Override
                    public void accept(UserRealInfo userRealInfo) throws Exception {
                        // Must come before navigation. Each successful tap overwrites the record
                        // left by the previous one.
                        GlobalParams.getInstance().singleParam.put("USER_REAL_INFO", userRealInfo);
                        ARouter.getInstance().build("/activity/atd/feature/detail").navigation();
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        ToastUtil.showShort(throwable.getMessage());
                    }
                });
    }
}
