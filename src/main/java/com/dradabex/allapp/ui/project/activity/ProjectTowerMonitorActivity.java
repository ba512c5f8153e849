/*
 * Fills the hooks of ProjectDeviceListActivity for tower cranes. It supplies the screen title,
 * loads devices through TowerAllPresenter, and opens a chosen crane on the tower detail route.
 */
package com.dradabex.allapp.ui.project.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.presenter.TowerAllPresenter;
import com.dradabex.ymlibrary.data.model.device.Device;

import java.util.Map;

/**
 * The tower cranes of a project; a crane opens its live data.
 */
@Route(path = "/project/detail/monitor/tower")
public class ProjectTowerMonitorActivity extends ProjectDeviceListActivity<TowerAllPresenter> {

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected String getScreenTitle() {
        return "塔吊监控";
    }

    @Override
    protected void loadDevices(Map<String, Object> params) {
        // The params built by the parent screen go straight to the presenter.
        mPresenter.getData(params);
    }

    @Override
    protected void openDevice(Device device) {
        // Opens the crane's detail with its device id as "towerId" and the inherited project id.
        ARouter.getInstance().build("/tower/detail/activity")
                .withString("towerId", device.getId())
                .withString("projectId", mProjectId)
                .navigation();
    }
}
