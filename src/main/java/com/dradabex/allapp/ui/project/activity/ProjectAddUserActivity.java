/*
 * Shows a project's attendance settings and lets the user pick how to add a worker to that
 * project. initInject reads the project id. initEventAndData stops early if the id is empty.
 * Otherwise it wires three things: the reader button to a device dialog that routes to a
 * card-reader screen, the title's right button to SimpleBridgeActivity in member real-info mode,
 * and the body to ProjectAddUserFragment with the same id. It then asks the presenter for the
 * project setting, and the answer arrives in showRefreshData or showFailure.
 */
package com.dradabex.allapp.ui.project.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.presenter.ProjectDetecterSettingPresenter;
import com.dradabex.allapp.ui.main.FragmentBridgeType;
import com.dradabex.allapp.ui.main.activity.SimpleBridgeActivity;
import com.dradabex.allapp.ui.project.dialog.EnterProjectDeviceListDialog;
import com.dradabex.allapp.ui.project.fragment.ProjectAddUserFragment;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.setting.ProjectSetting;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds workers to a project (the "projectId" extra): by reading their ID card with one of the
 * card readers, by photographing it (the title's button: the real-name search, then the camera), or
 * by typing name, ID number and phone. The project's attendance settings are
 * shown so the person adding knows how the worker will clock in.
 */
@Route(path = "/project/action/addUser")
public class ProjectAddUserActivity extends BaseActivity<ProjectDetecterSettingPresenter> implements IRefreshDataContract.View<ProjectSetting> {

    /**
     * Project the worker is added to, taken from the "projectId" extra. It is handed unchanged to
     * the fragment, the bridge screen and every reader route.
     */
    String mProjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_add_user;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Read here so that initEventAndData can check it before wiring any listener that passes
        // it on.
        mProjectId = getIntent().getStringExtra("projectId");
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        // With no id, no listeners, fragment or setting request are set up and only the back arrow
        // works. The message asks the user to go back and retry.
        if (TextUtils.isEmpty(mProjectId)) {
            showMsg("参数传入错误，请返回重试");
            return;
        }
        findViewById(R.id.btn_reader).setOnClickListener(v -> showReaderAction());
        titleAT.getRightLayout().setOnClickListener(v -> startActivity(new Intent(mActivity, SimpleBridgeActivity.class)
                .putExtra("fragmentBridgeType", FragmentBridgeType.FRAGMENT_BRIDGE_TYPE_MEMBER_REAL_INFO).putExtra("projectId", mProjectId)));
        ProjectAddUserFragment fragment = new ProjectAddUserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("projectId", mProjectId);
        fragment.setArguments(bundle);
        loadRootFragment(R.id.fl_content, fragment, false, false);
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", mProjectId);
        // The presenter reports back through showRefreshData with the ProjectSetting or through
        // showFailure with a message.
        mPresenter.getData(params);
    }

    /**
     * Dismisses the device dialog before navigating, so it is gone when the user returns from the
     * reader screen. Every route gets the same "projectId" extra.
     */
    private void openReader(DialogInterface dialog, String path) {
        dialog.dismiss();
        ARouter.getInstance().build(path).withString("projectId", mProjectId).navigation();
    }

    private void showReaderAction() {
        // The dialog is also given the project id, so the device list it shows can belong to this
        // project.
        EnterProjectDeviceListDialog dialog = new EnterProjectDeviceListDialog(mActivity, mProjectId);
        // Each callback maps one reader kind to its ARouter path. A new reader kind needs both a
        // callback here and a registered route.
        dialog.setBluetoothOrUSBClickListener(new EnterProjectDeviceListDialog.BluetoothOrUSBClickListener() {
            @Override
            public void bluetoothClicked(DialogInterface dialogInterface) {
                openReader(dialogInterface, "/device/reader/card/activity");
            }

            @Override
            public void bluetoothV2Clicked(DialogInterface dialogInterface) {
                openReader(dialogInterface, "/device/reader/card/activityV2");
            }

            @Override
            public void bluetoothV3Clicked(DialogInterface dialogInterface) {
                openReader(dialogInterface, "/device/reader/card/activityV3");
            }

            @Override
            public void usbClicked(DialogInterface dialogInterface) {
                openReader(dialogInterface, "/otgusb/reader/card/activity");
            }

            @Override
            public void neizhiClicked(DialogInterface dialogInterface) {
                openReader(dialogInterface, "/device/reader/card/activityNeiZhi");
            }

            @Override
            public void neizhiV2Clicked(DialogInterface dialogInterface) {
                openReader(dialogInterface, "/device/reader/card/activityNeiZhiV2");
            }
        });
        dialog.show();
    }

    @Override
    public void showRefreshData(ProjectSetting setting) {
        TextView settingTV = findViewById(R.id.tv_setting);
        StringBuilder text = new StringBuilder();
        // enableSelfAtd equal to 1 shows on (开启), and any other value shows off. For example, with
        // 1, 8 and 18 the line reads "自助考勤：开启    上班 8 点，下班 18 点".
        text.append("自助考勤：").append(setting.enableSelfAtd == 1 ? "开启" : "关闭");
        text.append("    上班 ").append(setting.startWorkTime).append(" 点，下班 ").append(setting.endWorkTime).append(" 点");
        settingTV.setText(text);
    }

    @Override
    public void showFailure(String msg) {
        // Only a message is shown; the settings line keeps whatever the layout holds.
        showMsg(msg);
    }
}
