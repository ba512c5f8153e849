package com.dradabex.allapp.ui.project.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.presenter.ProjectEnvironmentDetailPresenter;
import com.dradabex.ymlibrary.data.model.device.Device;

import java.util.Map;

/**
 * The environment monitors of a project; a monitor opens its readings.
 */
@Route(path = "/project/detail/monitor/environment")
public class ProjectEnvironmentDetailActivity extends ProjectDeviceListActivity<ProjectEnvironmentDetailPresenter> {

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected String getScreenTitle() {
        return "环境监测";
    }

    @Override
    protected void loadDevices(Map<String, Object> params) {
        mPresenter.getData(params);
    }

    @Override
    protected void openDevice(Device device) {
        ARouter.getInstance().build("/device/monitor/detail/activity").withParcelable("device", device).navigation();
    }
}
