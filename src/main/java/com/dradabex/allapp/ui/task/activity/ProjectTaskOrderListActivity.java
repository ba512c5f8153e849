/*
 * Lists the task orders of one project, building on the shared list screen with its presenter and
 * a task-order adapter. The project id is set from the intent through router injection in
 * initInject, after the activity and presenter injections. It is then sent as a request parameter
 * through setParamsMapExtra. Tapping a row opens the detail route with that order's id. The
 * title's right button opens the create route for the same project, and the left button closes the
 * screen.
 */
package com.dradabex.allapp.ui.task.activity;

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
import com.dradabex.allapp.ui.task.adapter.TaskOrderAdapter;
import com.dradabex.allapp.ui.task.presenter.ProjectTaskOrderListPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.task.TaskOrder;

import java.util.Map;

/**
 * <p>Title: ProjectTaskOrderListActivity</p>
 */
@Route(path = "/project/task/order/list/activity")
public class ProjectTaskOrderListActivity extends BaseListActivity<ProjectTaskOrderListPresenter, TaskOrder>{
    @BindView(R.id.at)
    AutoTitle mTitleAT;

    /**
     * Null until router injection copies the "projectId" extra into it.
     */
    @Autowired(name = "projectId")
    String mProjectId;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);

        mPresenter.initInject();
        // Runs after the component injection, so mProjectId is only filled once that has finished.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_task_order_list;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new TaskOrderAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        // Done before the id check, so the back and create buttons are wired even when the id is
        // missing.
        setBackPassed();

        // A null or empty id shows an error message and returns early, so rows get no click
        // handler.
        if (TextUtils.isEmpty(mProjectId)) {
            showMsg("参数传入错误，请返回重试");
            return;
        }

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, and the cast relies on its
                // items being TaskOrder objects.
                TaskOrder taskOrder = (TaskOrder) adapter.getData().get(position);
                ARouter.getInstance().build("/project/task/order/detail/activity")
                        .withString("taskOrderId", taskOrder.getId())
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

        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current id so the new order is created under the same project.
                ARouter.getInstance().build("/project/create/task/order/action/activity")
                        .withString("projectId", mProjectId)
                        .navigation();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> map) {
        // Base parameters go in first; putting projectId afterwards replaces any value the base
        // put under that key.
        super.setParamsMapExtra(map);

        map.put("projectId", mProjectId);
    }
}
