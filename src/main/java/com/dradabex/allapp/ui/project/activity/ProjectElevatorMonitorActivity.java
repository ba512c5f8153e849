/*
 * Shows monitoring cards for one device of a project. The project id comes in through ARouter, and
 * the device list is fetched through ElevatorAllPresenter. The first successful load stores the
 * list, selects its first device, and builds five card entries for that device. Tapping the
 * title's right side opens an action sheet to choose another device. Pull-to-refresh and taps on
 * the empty view only rebuild the cards for the current selection and do not fetch the device list
 * again. mDeviceList and mCurrentDevice are the state these paths share.
 */
package com.dradabex.allapp.ui.project.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.presenter.ElevatorAllPresenter;
import com.dradabex.allapp.ui.device.adapter.ElevatorMonitorAdapter;
import com.dradabex.allapp.ui.device.adapter.ElevatorMonitorMultiItemEntity;
import com.dradabex.allapp.ui.device.adapter.RecycleViewDivider;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.device.Device;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Route(path = "/project/detail/monitor/elevator")
public class ProjectElevatorMonitorActivity extends BaseActivity<ElevatorAllPresenter> implements IRefreshDataContract.View<List<Device>>, SwipeRefreshLayout.OnRefreshListener {

    @Autowired(name = "projectId")
    String mProjectId;

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.vsrl_content)
    SwipeRefreshLayout mContentSRL;

    @BindView(R.id.rv_content)
    RecyclerView mContentRV;

    /**
     * Null until the presenter returns a non-empty list; the right-title handler checks it before
     * opening the picker.
     */
    List<Device> mDeviceList;

    ElevatorMonitorAdapter mAdapter;

    /**
     * The device whose cards are shown; refreshMonitor refuses to build cards while it is null or
     * has an empty id.
     */
    Device mCurrentDevice;

    @Override
    protected void initInject() {
        super.initInject();
        App.getAppComponent();
        // Dependency injection provides mPresenter, so it must run before mPresenter.initInject on
        // the next line.
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Must run before initEventAndData uses mProjectId in the request parameters.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setPassedBack();
        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mContentRV.addItemDecoration(new RecycleViewDivider(mActivity, 0, getResources().getDimensionPixelSize(R.dimen.dimen_8), getResources().getColor(R.color.color_item_division)));
        mAdapter = new ElevatorMonitorAdapter();
        // The empty view is registered on the adapter before the adapter is attached; tapping it
        // calls onRefresh.
        setEmptyView();
        mContentRV.setAdapter(mAdapter);

        showLoadingDialog();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("projectId", mProjectId);
        // The result arrives through showRefreshData on success or showFailure on error.
        mPresenter.getData(paramsMap);

        mContentSRL.setOnRefreshListener(this);
    }

    private void setEmptyView() {
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        mAdapter.setEmptyView(emptyView);
    }

    private void setPassedBack() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before a successful load there is nothing to pick, so the user gets a message
                // instead of an empty sheet.
                if (mDeviceList == null || mDeviceList.isEmpty()) {
                    showMsg("未获得人货梯信息，请尝试");
                    return;
                }
                showDeviceListDialog();
            }
        });
    }

    private void showDeviceListDialog() {
        // Names are placed in list order, so the sheet position indexes mDeviceList directly:
        // choosing the third name selects mDeviceList.get(2).
        String[] choseItems = new String[mDeviceList.size()];
        for (int i = 0; i < mDeviceList.size(); i++) {
            choseItems[i] = mDeviceList.get(i).getName();
        }
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mActivity, choseItems, null);
        actionSheetDialog.isTitleShow(false);
        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Changing the selection updates the title text and rebuilds the cards right away.
                mCurrentDevice = mDeviceList.get(position);
                mTitleAT.setRightTitle(mCurrentDevice.getName());
                actionSheetDialog.dismiss();
                refreshMonitor();
            }
        });
        actionSheetDialog.show();
    }

    private void refreshMonitor() {
        // Stops the spinner and returns without touching the adapter when there is no project id
        // or no usable device, so the old cards stay.
        if (TextUtils.isEmpty(mProjectId) || mCurrentDevice == null || TextUtils.isEmpty(mCurrentDevice.getId())) {
            mContentSRL.setRefreshing(false);
            showMsg("没有人货梯信息");
            return;
        }
        // Five entries in a fixed order, all carrying the same project and device ids; the adapter
        // draws each one by its type constant.
        List<ElevatorMonitorMultiItemEntity> listData = new LinkedList<>();
        listData.add(new ElevatorMonitorMultiItemEntity(ElevatorMonitorMultiItemEntity.SITE, mProjectId, mCurrentDevice.getId()));
        listData.add(new ElevatorMonitorMultiItemEntity(ElevatorMonitorMultiItemEntity.WEIGHT_HOUR, mProjectId, mCurrentDevice.getId()));
        listData.add(new ElevatorMonitorMultiItemEntity(ElevatorMonitorMultiItemEntity.HEIGHT_HOUR, mProjectId, mCurrentDevice.getId()));
        listData.add(new ElevatorMonitorMultiItemEntity(ElevatorMonitorMultiItemEntity.SPEED_HOUR, mProjectId, mCurrentDevice.getId()));
        listData.add(new ElevatorMonitorMultiItemEntity(ElevatorMonitorMultiItemEntity.ALIVE, mProjectId, mCurrentDevice.getId()));
        // Replaces the whole adapter list, so cards from the previously selected device are
        // dropped.
        mAdapter.setNewData(listData);
    }

    /*****获取人货梯列表结果******/
    @Override
    public void showRefreshData(List<Device> dataList) {
        // The spinner stops on both the empty and the non-empty result.
        mContentSRL.setRefreshing(false);
        // An empty result leaves mDeviceList and mCurrentDevice unchanged from any earlier load.
        if (dataList == null || dataList.isEmpty()) {
            showMsg("没有人货梯信息");
            return;
        }
        mDeviceList = dataList;
        // The first device in the list is selected by default.
        mCurrentDevice = mDeviceList.get(0);
        mTitleAT.setRightTitle(mCurrentDevice.getName());
        refreshMonitor();
    }

    @Override
    public void showFailure(String message) {
        mContentSRL.setRefreshing(false);
        showMsg(message);
    }

    @Override
    public void onRefresh() {
        // Only rebuilds cards from the stored selection, so the spinner is cleared right after;
        // the device list itself is never reloaded here.
        refreshMonitor();
        mContentSRL.setRefreshing(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_elevator_monitor;
    }

}
