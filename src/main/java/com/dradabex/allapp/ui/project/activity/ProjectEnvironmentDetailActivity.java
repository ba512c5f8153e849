/*
 * Shows a project's environment monitors in the shared device list of ProjectDeviceListActivity,
 * with a fixed title and rows built from each device's PM2.5, PM10 and noise readings. Loading
 * goes through the injected presenter, and tapping a row opens nothing.
 */
package com.dradabex.allapp.ui.project.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.presenter.ProjectEnvironmentDetailPresenter;
import com.dradabex.allapp.ui.device.adapter.TowerMonitorAdapter;
import com.dradabex.ymlibrary.data.model.device.Device;

import java.util.Map;

/**
 * The environment monitors of a project, each with its readings: PM2.5, PM10 and noise.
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
        // The list's query parameters go unchanged to the presenter, which delivers the devices
        // back to the base list.
        mPresenter.getData(params);
    }

    @Override
    protected CharSequence getDeviceText(Device device) {
        // Each reading is passed with its unit to TowerMonitorAdapter.value, and the three parts
        // are joined with two spaces.
        return "PM2.5 " + TowerMonitorAdapter.value(device.getPm25(), "μg/m³") + "  PM10 " + TowerMonitorAdapter.value(device.getPm10(), "μg/m³")
                + "  噪声 " + TowerMonitorAdapter.value(device.getNoise(), "dB");
    }

    /**
     * Left empty on purpose, so tapping a monitor does nothing.
     */
    @Override
    protected void openDevice(Device device) {
        // The readings are on the monitor's row.
    }
}
