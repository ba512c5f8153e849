/*
 * Base screen for lists of one kind of device at a project, showing name, number and online state.
 * Subclasses supply three required parts: the title, the request in loadDevices, and the action
 * for a tapped device. They may also change the line under the name. initEventAndData reads the
 * project id, hides the date label of the shared report layout, and sets an empty view that
 * reloads on tap, then loads once. A subclass's request must end in showRefreshData or
 * showFailure, since only those stop the spinner.
 */
package com.dradabex.allapp.ui.project.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.ui.weather.line.VerticalDividerItemDecoration;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.device.Device;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The monitored devices of one kind at a project (the "projectId" extra), with their online state.
 * Subclasses load the devices and open one.
 */
abstract class ProjectDeviceListActivity<P extends BasePresenter> extends BaseActivity<P>
        implements IRefreshDataContract.View<List<Device>>, SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout mContentSRL;
    BaseQuickAdapter<Device, BaseViewHolder> mAdapter;
    /**
     * Read from the "projectId" extra in initEventAndData, so subclasses do not have to set it. It
     * is put into every loadDevices request.
     */
    String mProjectId;

    /**
     * Text shown in the centre of the title bar.
     */
    protected abstract String getScreenTitle();

    /**
     * Receives a map that already holds "projectId". It should answer through showRefreshData or
     * showFailure.
     */
    protected abstract void loadDevices(Map<String, Object> params);

    /**
     * Called with the tapped row's device.
     */
    protected abstract void openDevice(Device device);

    /** The line under a device's name: its number. */
    protected CharSequence getDeviceText(Device device) {
        // A missing or empty number gives an empty line rather than null text.
        return TextUtils.isEmpty(device.getDeviceNo()) ? "" : device.getDeviceNo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_report_list;
    }

    @Override
    protected void initEventAndData() {
        mProjectId = getIntent().getStringExtra("projectId");
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.setCenterTitle(getScreenTitle());
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        // The shared report layout carries a date label that device lists do not use.
        findViewById(R.id.tv_day).setVisibility(View.GONE);
        mContentSRL = findViewById(R.id.vsrl_content);
        RecyclerView contentRV = findViewById(R.id.rv_content);
        contentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        contentRV.addItemDecoration(new VerticalDividerItemDecoration(mActivity));
        mAdapter = new BaseQuickAdapter<Device, BaseViewHolder>(R.layout.item_project_device, null) {
            @Override
            protected void convert(BaseViewHolder helper, Device item) {
                helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? StringUtil.setHintColorSpan() : item.getName());
                helper.setText(R.id.tv_no, getDeviceText(item));
                // An onLineStatus of 1 shows 在线 in green; any other value shows 离线 in orange.
                boolean online = item.getOnLineStatus() == 1;
                helper.setText(R.id.tv_status, StringUtil.setColorSpanRes(online ? "在线" : "离线", online ? R.color.green : R.color.orange));
            }
        };
        // With no devices, tapping the empty view starts another load.
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null);
        emptyView.setOnClickListener(v -> onRefresh());
        mAdapter.setEmptyView(emptyView);
        contentRV.setAdapter(mAdapter);
        contentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the list last given to showRefreshData.
                openDevice((Device) adapter.getData().get(position));
            }
        });
        mContentSRL.setOnRefreshListener(this);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Started in code because the empty view and the initial load also call this method, not
        // only a swipe.
        mContentSRL.setRefreshing(true);
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", mProjectId);
        loadDevices(params);
    }

    @Override
    public void showRefreshData(List<Device> data) {
        mContentSRL.setRefreshing(false);
        // Replaces the whole list; an empty list brings up the empty view.
        mAdapter.setNewData(data);
    }

    @Override
    public void showFailure(String msg) {
        mContentSRL.setRefreshing(false);
        // The spinner is cleared and the previous rows remain.
        showMsg(msg);
    }
}
