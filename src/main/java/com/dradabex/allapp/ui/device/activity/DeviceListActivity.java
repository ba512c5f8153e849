/*
 * Lists the devices of one project. The project code read from the launching intent is added to
 * the list request's parameters, and tapping a row hands that row's Device to the monitor detail
 * route as a parcelable. BaseListActivity does the list loading and paging itself; this class
 * supplies only the layout, the adapter, the extra parameter and the row click.
 */
package com.dradabex.allapp.ui.device.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.ui.device.presenter.DeviceListPresenter;
import com.dradabex.allapp.ui.monitor.DeviceMonitorListAdapter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.device.Device;

import java.util.Map;

/**
 * All devices of one project (the "projectCode" extra); a row opens the device's detail.
 */
@Route(path = "/device/list/activity")
public class DeviceListActivity extends BaseListActivity<DeviceListPresenter, Device> {

    String mProjectCode;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Read straight from the intent extras rather than by ARouter injection, so a missing
        // extra leaves it null.
        mProjectCode = getIntent().getStringExtra("projectCode");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_list;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new DeviceMonitorListAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        AutoTitle title = findViewById(R.id.at);
        title.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no project code the screen shows an error and attaches no row click; the back
        // button, set just above, still works.
        if (TextUtils.isEmpty(mProjectCode)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance()
                        .build("/device/monitor/detail/activity")
                        .withParcelable("device", (Device) adapter.getData().get(position))
                        .navigation();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> params) {
        // Each list request sends the project code under the key "projectCode".
        params.put("projectCode", mProjectCode);
    }
}
