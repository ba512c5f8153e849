/*
 * Lists available servers in a pull-to-refresh list and lets the user pick one or enter a custom
 * server. Both paths save the choice as JSON under the "SERVER" preference key and then ask the
 * presenter to switch. The presenter drives the screen through showServerList (fills the list),
 * addServerSuccess (closes the custom dialog) and showNext (opens login). A refresh, which shows
 * the loading dialog and requests the list, runs at the end of setup and on each swipe.
 */
package com.dradabex.allapp.ui.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.ISelectServiceContract;
import com.dradabex.allapp.model.db.realmbean.ServerRealmBean;
import com.dradabex.allapp.presenter.SelectServicePresenter;
import com.dradabex.allapp.ui.main.adapter.ServiceAdapter;
import com.dradabex.allapp.ui.main.pojo.ServerInfo;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.CustomServerDialog;

import java.util.HashMap;
import java.util.List;

public class SelectServiceActivity extends BaseActivity<SelectServicePresenter> implements ISelectServiceContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.vsrl_content)
    SwipeRefreshLayout mContentSRL;
    @BindView(R.id.rv_content)
    RecyclerView mContentRV;
    /**
     * Created in initAdapter before the first refresh, so showServerList always has an adapter to
     * fill.
     */
    ServiceAdapter mAdapter;

    /**
     * A new dialog is built on each open; this field keeps the latest one so addServerSuccess and
     * onDestoryExtra can dismiss it.
     */
    private CustomServerDialog mCustomServerDialog;

    @Override
    protected void initEventAndData() {
        setBackPassed();
        mContentSRL.setOnRefreshListener(this);
        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter must be attached before onRefresh runs at the end of this method.
        initAdapter();
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every list item is a ServerRealmBean because showServerList fills the adapter
                // only with that type.
                ServerRealmBean serverRealmBean = (ServerRealmBean) adapter.getData().get(position);
                showLoadingDialog();
                ServerInfo serverInfo = new ServerInfo();
                    serverInfo.name = serverRealmBean.getCodeName();
                    serverInfo.ip = serverRealmBean.getIp();
                    serverInfo.port = serverRealmBean.getPort();
                // The preference is written before the switch request is sent, so it is stored
                // whatever the switch outcome.
                SPUtils.getInstance().put("SERVER", new Gson().toJson(serverInfo));
                mPresenter.switchService(serverRealmBean);
            }
        });
        onRefresh();
    }

    private void initAdapter() {
        mAdapter = new ServiceAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mContentRV.setAdapter(mAdapter);
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomDialog();
            }
        });
    }

    private void showCustomDialog() {
        mCustomServerDialog = new CustomServerDialog(mActivity);
        mCustomServerDialog.setOnCustomServerClickListener(new CustomServerDialog.OnCustomServerClickListener() {
            @Override
            public void confirmCustomServer(String name, String ip, String port) {
                // Every check must pass: the name is non-empty, the ip is non-empty and passes
                // StringUtil.isIpv4, and the port is non-empty and all digits. For example, port
                // "80a" fails the digit check and shows the message below.
                if (!TextUtils.isEmpty(name)
                        && !TextUtils.isEmpty(ip)
                        && StringUtil.isIpv4(ip)
                        && !TextUtils.isEmpty(port)
                        && StringUtil.isDigit(port)) {
                    ServerRealmBean serverInfo = new ServerRealmBean();
                    serverInfo.setCodeName(name.trim());
                    serverInfo.setIp(ip.trim());
                    // A port made only of digits can still fail parsing: "99999999999" exceeds the
                    // int range. In that case the exception message is shown and nothing is saved
                    // or switched.
                    try {
                        serverInfo.setPort(Integer.parseInt(port.trim()));
                    } catch (Exception e) {
                        showMsg(e.getMessage());
                        return;
                    }
                    // Same save-then-switch order as the list tap.
                    ServerInfo savedServerInfo = new ServerInfo();
                    savedServerInfo.name = name;
                    savedServerInfo.ip = ip;
                    savedServerInfo.port = Integer.valueOf(port);
                    SPUtils.getInstance().put("SERVER", new Gson().toJson(savedServerInfo));
                    mPresenter.switchService(serverInfo);
                } else {
                    showMsg("请输入正确的服务器名称或地址和端口号");
                }
            }
        });
        mCustomServerDialog.show();
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    public void showServerList(@NonNull List<ServerRealmBean> serverRealmBeanList) {
        dismissLoadingDialog();
        if (mContentSRL != null) {
            mContentSRL.setRefreshing(false);
        }
        // The list passed in is changed in place: one fixed extra entry is appended each time,
        // before it is handed to the adapter.
        ServerRealmBean serverInfo = new ServerRealmBean();
        serverInfo.setIp("192.168.2.54");
        serverInfo.setPort(3002);
        serverInfo.setCodeName("内部测试3002");
        serverRealmBeanList.add(serverInfo);
        mAdapter.setNewData(serverRealmBeanList);
    }

    @Override
    public void addServerSuccess() {
        mCustomServerDialog.dismiss();
    }

    @Override
    public void showNext() {
        dismissLoadingDialog();
        Intent intent = new Intent(mActivity, LoginActivity.class);
        startNextActivity(intent, true);
    }

    @Override
    public void onRefresh() {
        showLoadingDialog();
        // Requests the server list with an empty parameter map.
        mPresenter.listServer(new HashMap<>());
    }

    @Override
    protected void onDestoryExtra() {
        // The field stays null until a custom dialog has been opened at least once.
        if (mCustomServerDialog != null) {
            mCustomServerDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_service;
    }
}
