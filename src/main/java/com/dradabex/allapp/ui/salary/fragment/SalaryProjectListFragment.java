/*
 * Lists the region's projects through ProjectListPresenter. Each refresh and load-more sets the
 * geo-project type first, and every request adds "isPlain" and "projectType", both as the string
 * "1". Tapping a project opens an action sheet whose five labels match five routes by index;
 * picking one closes the sheet and opens that route with the project's id. The back arrow finishes
 * the host activity.
 */
package com.dradabex.allapp.ui.salary.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListFragment;
import com.dradabex.allapp.presenter.ProjectListPresenter;
import com.dradabex.allapp.ui.main.adapter.ProjectListAdapter;
import com.dradabex.allapp.ui.project.ProjectDataType;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import java.util.Map;

/**
 * Projects tab of the salary home: the projects of the user's region; a project offers its salary
 * sheets, advances, bank accounts and opening letters.
 */
public class SalaryProjectListFragment extends BaseListFragment<ProjectListPresenter, ProjectInfo, ProjectListAdapter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_salary_project_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        // mPresenter must already be filled by the fragment component's inject on the line above
        // before initInject is called.
        mPresenter.initInject();
    }

    @Override
    protected ProjectListAdapter initAdapter() {
        return new ProjectListAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        AutoTitle titleAT = mView.findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the project's id is passed on, and a fresh action sheet is built on each
                // tap.
                ProjectInfo projectInfo = (ProjectInfo) adapter.getData().get(position);
                showProjectAction(projectInfo.getId());
            }
        });
    }

    /**
     * A project's salary records: its salary sheets, the advances into its wage account, its bank
     * accounts and their opening letters.
     */
    private void showProjectAction(final String projectId) {
        // paths and the label array must keep the same length and order. Position i of the sheet
        // opens paths[i], so inserting a label without its route shifts every later choice.
        final String[] paths = {"/group/pay/list", "/salary/advancedMoney/list",
                "/project/bank/account/detail/activity", "/bank/account/list/activity",
                "/project/bank/account/letter/list/activity"};
        final ActionSheetDialog dialog = new ActionSheetDialog(mActivity,
                new String[]{"工资单", "工资预存", "工资专户", "银行账户", "银行开户函"}, null);
        dialog.isTitleShow(false).setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The sheet is dismissed before navigation so it is gone when the next screen
                // opens.
                dialog.dismiss();
                ARouter.getInstance().build(paths[position]).withString("projectId", projectId).navigation();
            }
        });
        dialog.show();
    }

    @Override
    protected void onRefreshPre() {
        // The same reset happens before each load-more, so both kinds of request use the
        // geo-project type.
        mPresenter.setProjectType(ProjectDataType.PROJECT_DATA_TYPE_GEO_PROJECT);
    }

    @Override
    protected void onLoadMoreRequestedPre() {
        mPresenter.setProjectType(ProjectDataType.PROJECT_DATA_TYPE_GEO_PROJECT);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> map) {
        map.put("isPlain", String.valueOf(1));
        // projectType is fixed at "1" here, on top of the geo-project type set in the presenter.
        map.put("projectType", String.valueOf(1));
    }
}
