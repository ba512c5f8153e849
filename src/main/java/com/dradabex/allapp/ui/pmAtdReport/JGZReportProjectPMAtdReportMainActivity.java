/*
 * Shows a two-row menu for one jgzIdPath, one row per role, and opens a report list for the tapped
 * row. initInject wires Dagger and the presenter, then has ARouter fill mJgzIdPath.
 * initEventAndData checks that path, builds the list and runs the first load. The rows are built
 * locally in onRefresh, so pull-to-refresh rebuilds the same two rows.
 */
package com.dradabex.allapp.ui.pmAtdReport;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/jgz/report/project/pm/atd/report/main/activity")
public class JGZReportProjectPMAtdReportMainActivity extends BaseActivity<EmptyPresenter> implements
        IEmptyContract.View
        , SwipeRefreshLayout.OnRefreshListener
{
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.vsrl_content)
    SwipeRefreshLayout mSRL;
    @BindView(R.id.rv_content)
    RecyclerView mContentRV;

    JGZReportProjectPMAtdReportMainAdapter mAdapter;

    @Autowired(name = "jgzIdPath")
    String mJgzIdPath;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();

        // Fills mJgzIdPath from the intent extras, so the field stays empty until this call has
        // run, and initEventAndData reads it.
        ARouter.getInstance().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jgzreport_project_pmatd_report_main;
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();

        // On a missing path the adapter, the click and refresh listeners and the first load are
        // all skipped, leaving a blank screen where only the back button works.
        if(TextUtils.isEmpty(mJgzIdPath)){
            showMsg("参数传入错误，请返回重试");
            return;
        }

        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mAdapter = new JGZReportProjectPMAtdReportMainAdapter();
        mContentRV.setAdapter(mAdapter);
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row carries its own path, which is passed on unchanged as the "jgzIdPath"
                // extra.
                JGZReportProjectPMAtdReportMainMultiltemEntity entity = (JGZReportProjectPMAtdReportMainMultiltemEntity) adapter.getData().get(position);
                String jgzIdPath =  entity.getJgzIdPath();
                ARouter.getInstance().build("/jgz/report/project/pm/atd/report/list/activity")
                        .withString("jgzIdPath", jgzIdPath)
                        .navigation();
            }
        });
        mSRL.setOnRefreshListener(this);
        // Runs the first load directly, because the swipe listener only covers later pulls.
        onRefresh();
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
    public void onRefresh() {
        initEntity();
        // initEntity fills the adapter synchronously, so the spinner can be stopped right away.
        mSRL.setRefreshing(false);
    }

    /**
     * Always exactly two rows. Both share mJgzIdPath and differ only in the item type.
     */
    private void initEntity(){
        List<JGZReportProjectPMAtdReportMainMultiltemEntity> list = new ArrayList<>();
        // The project manager row is added first, so it sits at position 0 and the chief
        // supervisor row sits at position 1.
        JGZReportProjectPMAtdReportMainMultiltemEntity gz = new JGZReportProjectPMAtdReportMainMultiltemEntity(mJgzIdPath, JGZReportProjectPMAtdReportMainMultiltemEntity.TYPE_PROJECT_MANAGER);
        JGZReportProjectPMAtdReportMainMultiltemEntity zg = new JGZReportProjectPMAtdReportMainMultiltemEntity(mJgzIdPath, JGZReportProjectPMAtdReportMainMultiltemEntity.TYPE_CHIEF_SUPERVISOR);
        list.add(gz);
        list.add(zg);
        mAdapter.setNewData(list);
    }

}
