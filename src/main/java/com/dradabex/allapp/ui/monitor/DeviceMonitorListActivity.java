/*
 * Lists the devices for one project and type, and opens the detail screen for a tapped device.
 * ARouter fills mProjectCode and mType in initInject. initEventAndDataExtra then sets the title
 * from the type and wires up the RecyclerView. setParamsMapExtra adds both values to the list
 * request that the base list activity builds. Tapping an item passes that Device to
 * DeviceMonitorDetailActivity through its route.
 */
package com.dradabex.allapp.ui.monitor;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.ui.device.presenter.DeviceListPresenter;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.device.Device;
import com.dradabex.ymlibrary.data.model.device.DeviceType;

import java.util.Map;

@Route(path = "/xieLiao/list/activity")
public class DeviceMonitorListActivity extends BaseListActivity<DeviceListPresenter, Device> {
    @Autowired(name = "deviceType")
    int mType;
    @Autowired(name = "projectCode")
    String mProjectCode;
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.rv_content)
    RecyclerView mContentRV;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new DeviceMonitorListAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_list;
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        // An empty or null project code stops setup before the layout manager, adapter and click
        // listener are attached. The list then stays blank and only the message shows, while back
        // still works.
        if (TextUtils.isEmpty(mProjectCode)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        String title = "设备管理";
        // Maps the int code to a toolbar title. Codes that resolve to any other DeviceType keep
        // the generic device-management title.
        switch (DeviceType.getByCode(mType)) {
            case DISCHARGING_PLATFORM:
                title = "卸料平台";
                break;
            case WATER_TYPE:
                title = "用水监测";
                break;
            case DIANLI_TYPE_DIANBIAO:
                title = "用电监测";
                break;
            default:
                break;
        }
        mTitleAT.setCenterTitle(title);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);
        mContentRV.setLayoutManager(layoutManager);
        mContentRV.setAdapter(mAdapter);
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the device from the adapter's current data at the tapped position, so the
                // click always uses what the list currently holds.
                Device device = (Device) adapter.getData().get(position);
                gotoDetail(device);
            }
        });
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> params) {
        params.put("projectCode", mProjectCode);
        params.put("types", mType);
    }


    private void gotoDetail(Device device) {
        ARouter.getInstance()
                .build("/device/monitor/detail/activity")
                .withParcelable("device", device)
                .navigation();
    }
}
