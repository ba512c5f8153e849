/*
 * Lists the tower devices of one project, identified by the projectId extra, and starts the
 * declaration create screen from a tapped row. That screen takes a project code rather than an id,
 * so each tap first loads the project's info through the repository and forwards its code. ARouter
 * fills mProjectId during initInject. initEventAndDataExtra checks it before registering the click
 * handler, and setParamsMapExtra passes it to the base list's parameter map.
 */
package com.dradabex.allapp.ui.device.activity;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.ui.device.adapter.TowerListAdapter;
import com.dradabex.allapp.ui.device.presenter.ProjectTowerListPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.device.TowerDeviceBean;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Map;

@Route(path = "/project/tower/list/activity")
public class ProjectTowerListActivity extends BaseListActivity<ProjectTowerListPresenter, TowerDeviceBean> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @Autowired(name = "projectId")
    String mProjectId;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Fills mProjectId, which the click handler and setParamsMapExtra read later.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new TowerListAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        // An empty or null id shows an error message and returns without registering the click
        // handler, so taps on rows then do nothing.
        if (TextUtils.isEmpty(mProjectId)) {
            showMsg("参数传入错误，请返回重试");
            return;
        }

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                TowerDeviceBean data = (TowerDeviceBean) adapter.getData().get(position);
                // The dialog is dismissed in both the success and the error consumer, so it stays
                // up only while the project lookup is pending.
                showLoadingDialog();
                App.getRepositoryComponent()
                        .projectDataRepository()
                        .getData(mProjectId)
                        .subscribe(new Consumer<ProjectInfo>() {
                            @Override
                            public void accept(@NonNull ProjectInfo projectInfo) throws Exception {
                                dismissLoadingDialog();
                                ARouter.getInstance()
                                        .build("/project/tower/declare/create/activity")
                                        .withString("projectCode", projectInfo.getCode())
                                        .navigation();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                dismissLoadingDialog();
                                // The throwable's own message is shown as is; a throwable without
                                // one passes null to showMsg.
                                showMsg(throwable.getMessage());
                            }
                        });
            }
        });
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> params) {
        params.put("projectId", mProjectId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_tower_list;
    }
}
