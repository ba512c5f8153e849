package com.dradabex.allapp.ui.device.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.app.App;

/**
 * A tower declaration as the station sees it: the project screen's detail, without the steps
 * after declaring.
 */
@Route(path = "/tzdevice/declare/detail/activity")
public class TZDeviceDeclareDetailActivity extends ProjectTowerDeclareDetailActivity {

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected boolean canOperate() {
        return false;
    }
}
