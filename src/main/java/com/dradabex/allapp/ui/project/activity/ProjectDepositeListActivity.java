/*
 * Lists deposit records for one project, identified by the project id delivered through ARouter.
 * BaseListActivity runs the list loading. This subclass supplies an adapter with a money-summary
 * header, adds projectId to the request parameters, reloads the header on each refresh, and routes
 * an item tap to the detail screen. The header widget reference is captured in initAdapter and
 * used again in onRefreshExtra, so initAdapter must run first.
 */
package com.dradabex.allapp.ui.project.activity;

import android.view.LayoutInflater;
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
import com.dradabex.allapp.presenter.ProjectDepositeListPresenter;
import com.dradabex.allapp.ui.project.adapter.ProjectDepositeAdapter;
import com.dradabex.allapp.ui.project.widget.ProjectDepositeMoneySummaryWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.safeguard.SafeguardOfProjectBean;

import java.util.Map;

@Route(path = "/projectDeposite/list")
public class ProjectDepositeListActivity extends BaseListActivity<ProjectDepositeListPresenter, SafeguardOfProjectBean> {

    /**
     * Filled from the intent by the generated syringe when ARouter.inject runs in initInject; null
     * if the launcher passed no projectId.
     */
    @Autowired(name = "projectId")
    String mProjectId;

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    /**
     * Set only in initAdapter; onRefreshExtra dereferences it, so it must not run before the
     * adapter is built.
     */
    private ProjectDepositeMoneySummaryWidget projectDepositeMoneySummaryWidget;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Runs the generated syringe, which reads the "projectId" extra into mProjectId.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        ProjectDepositeAdapter adapter = new ProjectDepositeAdapter();
        // The header is inflated without a parent and then attached as the adapter header, so it
        // scrolls with the list.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.header_project_deposite_list, null);
        projectDepositeMoneySummaryWidget = view.findViewById(R.id.pdmsw);
        adapter.addHeaderView(view);
        return adapter;
    }

    @Override
    protected void initEventAndDataExtra() {
        super.initEventAndDataExtra();
        setBackPassed();
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped record travels as a Parcelable under "safeguardOfProject" to the
                // detail route, so the detail screen does not need to fetch it again.
                SafeguardOfProjectBean infoBean = (SafeguardOfProjectBean) adapter.getData().get(position);
                ARouter.getInstance()
                        .build("/projectDeposite/detail")
                        .withParcelable("safeguardOfProject", infoBean)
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
        super.setParamsMapExtra(paramsMap);
        // Every list request carries the project id, which ties the listed deposits to that
        // project.
        paramsMap.put("projectId", mProjectId);
    }

    @Override
    protected void onRefreshExtra() {
        // The header summary is reloaded with the same project id on each refresh, which keeps it
        // in step with the list.
        projectDepositeMoneySummaryWidget.setData(mProjectId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_deposite_list;
    }

}
