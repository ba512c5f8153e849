/*
 * Shows the list of tower declarations for one project code and routes to the detail and creation
 * screens. ARouter fills mProjectCode from the intent during initInject. initEventAndDataExtra
 * then checks the code and registers the row click handler, and setParamsMapExtra hands the same
 * code to the base list's parameter map. Tapping a row opens the detail screen by declaration id,
 * and the title bar's right side opens the create screen for the same project.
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
import com.dradabex.allapp.ui.device.adapter.TowerDeclareListAdapter;
import com.dradabex.allapp.ui.device.presenter.ProjectTowerDeclareListPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.device.TZDeviceDeclare;

import java.util.Map;

@Route(path = "/project/tower/declare/list/activity")
public class ProjectTowerDeclareListActivity extends BaseListActivity<ProjectTowerDeclareListPresenter, TZDeviceDeclare> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @Autowired(name = "projectCode")
    String mProjectCode;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Fills mProjectCode; the later steps that read it see null unless this has run first.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new TowerDeclareListAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        // Wired before the parameter check, so the back button still closes the screen when the
        // code is missing.
        setBackPassed();
        if (TextUtils.isEmpty(mProjectCode)) {
            showMsg("参数传入错误，请返回重试");
            return;
        }

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data list, so each row must hold a
                // TZDeviceDeclare for the cast to succeed.
                TZDeviceDeclare data = (TZDeviceDeclare) adapter.getData().get(position);
                ARouter.getInstance()
                        .build("/project/tower/declare/detail/activity")
                        .withString("tZDeviceDeclareId", data.getId())
                        .navigation();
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
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // to declare
                ARouter.getInstance().build("/project/tower/declare/create/activity")
                        .withString("projectCode", mProjectCode)
                        .navigation();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> params) {
        // Adds the code under the key projectCode, replacing any earlier entry for that key.
        params.put("projectCode", mProjectCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_tower_declare_list;
    }
}
