/*
 * Lists the supervision plans of one project, passed in as the projectInfo extra, by sending its
 * id as the projectId request parameter. Tapping a plan stores it in GlobalParams and also passes
 * it as a parcelable extra to the plan detail route.
 */
package com.dradabex.allapp.anquanjiandu;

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
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.weather.line.VerticalDividerItemDecoration;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import java.util.Map;

/**
 * 监管计划列表
 */
@Route(path = "/supervise/plan/list/activity")
public class SupervisePlanListActivity extends BaseListActivity<SupervisePlanListPresenter, SupervisePlanSchema> {

    /**
     * Filled by ARouter in initInject; null stops setup after the back button and shows an error.
     */
    @Autowired(name = "projectInfo")
    ProjectInfo mProjectInfo;

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supervise_plan_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // mPresenter is used on the next line, so it must be injected first.
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Fills mProjectInfo from the intent extras.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndDataPre() {
        super.initEventAndDataPre();
        // Draws row dividers with the app's own vertical divider decoration.
        mContentRV.addItemDecoration(new VerticalDividerItemDecoration(mActivity));
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        // Without a project the row click listener is not added.
        if (mProjectInfo == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                SupervisePlanSchema data = (SupervisePlanSchema) adapter.getData().get(position);
                // The plan is handed over twice, through the shared map and as the
                // SupervisePlanSchema extra, so the detail screen can read either.
                GlobalParams.getInstance().singleParam.put("SupervisePlanSchema", data);
                ARouter.getInstance()
                        .build("/supervise/plan/detail/activity")
                        .withParcelable("SupervisePlanSchema", data)
                        .navigation();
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
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // Each request is restricted to this project's id.
        paramsMap.put("projectId", mProjectInfo.getId());
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new SupervisePlanAdapter();
    }
}
