/*
 * Shows one device's details and its latest monitoring readings. ARouter supplies the Device
 * through mDevice during initInject, and initEventAndData then fills the name, UUID and project
 * rows. The section label and toolbar title are chosen from the device's DeviceType.
 * showMonitorData requests the device detail using the device's uuid and type, then turns the
 * DeviceMonitor result into a fixed list of DeviceMonitorBean items for monitorWiget, one set per
 * type. When the request fails, the widget still gets a list of the same shape for that type.
 */
package com.dradabex.allapp.ui.monitor;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.deviceMonitor.DeviceMonitorBean;
import com.dradabex.allapp.widget.deviceMonitor.DeviceMonitorWiget;
import com.dradabex.ymlibrary.data.model.device.Device;
import com.dradabex.ymlibrary.data.model.device.DeviceMonitor;
import com.dradabex.ymlibrary.data.model.device.DeviceType;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IDeviceApiNet;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/device/monitor/detail/activity")
public class DeviceMonitorDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {
    /**
     * Set by ARouter.inject in initInject from the "device" extra;
     * DeviceMonitorListActivity.gotoDetail is the caller here that puts it there. It stays null
     * when the extra is missing.
     */
    @Autowired(name = "device")
    Device mDevice;
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.title)
    TextSectionWidget title;
    @BindView(R.id.project)
    TextSectionWidget project;
    @BindView(R.id.uuid)
    TextSectionWidget uuid;
    @BindView(R.id.monitor)
    DeviceMonitorWiget monitorWiget;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Runs after the component and presenter injection and is the only place mDevice is set,
        // so initEventAndData can rely on mDevice only once this call has run.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_monitro_detail;
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        // Without a device there is nothing to show or request. The screen then only shows the
        // message (parameter error, please go back and retry) and leaves the rows and the monitor
        // widget empty. Back still works because setBackPassed has already run.
        if (mDevice == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        showData();
    }

    /**
     * Fills the header rows from mDevice and then starts the network request. The isShuiLi,
     * isDianLI and isXieLiao types each get their own section label and toolbar title. Any other
     * type only gets a generic device-name label and leaves the toolbar title unchanged.
     */
    private void showData() {
        title.setMeanText(mDevice.getName(), StringUtil.setHintColorSpan());
        DeviceType deviceType = DeviceType.getByCode(mDevice.getType());
        if (deviceType.isShuiLi()) {
            title.setSectionText("水表名");
            mTitleAT.setCenterTitle("水表详情");
        } else if (deviceType.isDianLI()) {
            title.setSectionText("电表名");
            mTitleAT.setCenterTitle("电表详情");
        } else if (deviceType.isXieLiao()) {
            title.setSectionText("卸料平台");
            mTitleAT.setCenterTitle("卸料平台详情");
        } else {
            title.setSectionText("设备名");
        }
        uuid.setMeanText(mDevice.getUuid(), StringUtil.setHintColorSpan());
        String projectName = mDevice.getProjectName();
        // Long project names are cut to 25 characters plus an ellipsis. For example, a
        // 30-character name shows its first 25 characters followed by "...", 28 characters in all.
        // Names of 25 characters or fewer are shown unchanged.
        if (projectName.length() > 25) {
            projectName = projectName.substring(0, 25) + "...";
        }
        project.setMeanText(projectName, StringUtil.setHintColorSpan());
        showMonitorData();
    }

    /**
     * Requests the device detail with two params, uuid and type, where type is the string form of
     * mDevice.getType(). The response passes through the two RxUtils transformers before either
     * consumer runs. The subscription is kept in mCompositeDisposable so it can be disposed with
     * the activity's other subscriptions.
     */
    private void showMonitorData() {
        IDeviceApiNet deviceApiNet = App.getAppComponent().retrofitHepler().getApiService(IDeviceApiNet.class);
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", mDevice.getUuid());
        params.put("type", mDevice.getType().toString());
        mCompositeDisposable.add(deviceApiNet.getDeviceDetail(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<DeviceMonitor>() {
                    @Override
                    public void accept(DeviceMonitor deviceMonitor) throws Exception {
                        // The branch is chosen from the device that was passed in, not from the
                        // response. deviceMonitor must therefore carry the matching section:
                        // getXieLiao for isXieLiao, getDianBiao for isDianLI, getShuiBiao for
                        // isShuiLi. A type that matches none of the checks leaves dataList empty,
                        // and that empty list still replaces the widget's previous items.
                        DeviceType type = DeviceType.getByCode(mDevice.getType());
                        List<DeviceMonitorBean> dataList = new ArrayList<>();
                        // Seven items: weight, weight ratio and weight alarm, then x tilt and y
                        // tilt, each followed by its alarm. The raw fields weight, xFall and yFall
                        // are shown as they are; the other values go through the section's Str
                        // getters.
                        if (type.isXieLiao()) {
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_chengzhong), "承重", deviceMonitor.getXieLiao().weight, "t"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_chengzhong_bili), "承重比例", deviceMonitor.getXieLiao().getWeightPercentStr(), "%"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_chengzhong_alarm), "承重报警", deviceMonitor.getXieLiao().getWeightAlarmStr(), "t"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_x_qinjiao), "x倾角", deviceMonitor.getXieLiao().xFall, "°"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_x_qinjiao_alarm), "x倾角报警", deviceMonitor.getXieLiao().getXFallAlarmStr(), "°"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_y_qinjiao), "y倾角", deviceMonitor.getXieLiao().yFall, "°"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_y_qinjiao_alarm), "y倾角报警", deviceMonitor.getXieLiao().getYFallAlarmStr(), "°"));
                        } else if (type.isDianLI()) {
                            // The power branch and the water branch share the same six-slot
                            // layout: used, remaining, statistics time with an empty unit, then
                            // day, month and year use.
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_used_power), "已使用电量", deviceMonitor.getDianBiao().getUsePowerStr(), "kw"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_left_power), "剩余电量", deviceMonitor.getDianBiao().getLeftPowerStr(), "kw"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_date), "统计时间", deviceMonitor.getDianBiao().getDateTimeStr(), ""));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_day_used), "日使用电量", deviceMonitor.getDianBiao().getDayPowerStr(), "kw"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_month_used), "月使用电量", deviceMonitor.getDianBiao().getMonthPowerStr(), "kw"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_year_used), "年使用电量", deviceMonitor.getDianBiao().getYearPowerStr(), "kw"));
                        } else if (type.isShuiLi()) {
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_used_water), "已使用水量", deviceMonitor.getShuiBiao().getUseWaterStr(), "吨"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_left_water), "剩余水量", deviceMonitor.getShuiBiao().getLeftWaterStr(), "吨"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_date), "统计时间", deviceMonitor.getShuiBiao().getDateTimeStr(), ""));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_day_used), "日使用水量", deviceMonitor.getShuiBiao().getDayWaterStr(), "吨"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_month_used), "月使用水量", deviceMonitor.getShuiBiao().getMonthWaterStr(), "吨"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_year_used), "年使用水量", deviceMonitor.getShuiBiao().getYearWaterStr(), "吨"));
                        }
                        // setNewData receives the complete list once per response, so the widget
                        // shows the items in the order they were added above.
                        monitorWiget.setNewData(dataList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure, show the same items with placeholder values
                        DeviceType type = DeviceType.getByCode(mDevice.getType());
                        List<DeviceMonitorBean> dataList = new ArrayList<>();
                        // Branch order and item order match the success path slot for slot, so the
                        // widget's layout for a type is the same either way. Readings show "0" and
                        // the statistics time shows "--".
                        if (type.isXieLiao()) {
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_chengzhong), "承重", "0", "t"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_chengzhong_bili), "承重比例", "0", "%"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_chengzhong_alarm), "承重报警", "0", "t"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_x_qinjiao), "x倾角", "0", "°"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_x_qinjiao_alarm), "x倾角报警", "0", "°"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_y_qinjiao), "y倾角", "0", "°"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_y_qinjiao_alarm), "y倾角报警", "0", "°"));
                        } else if (type.isDianLI()) {
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_used_power), "已使用电量", "0", "kw"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_left_power), "剩余电量", "0", "kw"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_date), "统计时间", "--", ""));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_day_used), "日使用电量", "0", "kw"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_month_used), "月使用电量", "0", "kw"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_year_used), "年使用电量", "0", "kw"));
                        } else if (type.isShuiLi()) {
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_used_water), "已使用水量", "0", "吨"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_left_water), "剩余水量", "0", "吨"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_date), "统计时间", "--", ""));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_day_used), "日使用水量", "0", "吨"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_month_used), "月使用水量", "0", "吨"));
                            dataList.add(new DeviceMonitorBean(getResources().getDrawable(R.drawable.img_year_used), "年使用水量", "0", "吨"));
                        }
                        monitorWiget.setNewData(dataList);
                    }
                }));
    }

    /**
     * Makes the toolbar's left area close the screen. initEventAndData calls this before the
     * mDevice check, so the user can still leave when the arguments were wrong.
     */
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
    }
}
