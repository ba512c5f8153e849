/*
 * Lists the project items linked to one task order. It puts mTaskOrderId from the intent into the
 * base list's request map as "parentId". Rows are TaskOrder items shown by
 * TaskOrderProjectAdapter, and tapping one opens the project detail route with that row's id. The
 * title bar's left button closes the screen.
 */
package com.dradabex.allapp.ui.task.activity;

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
import com.dradabex.allapp.ui.task.adapter.TaskOrderProjectAdapter;
import com.dradabex.allapp.ui.task.presenter.JgzTaskOrderRelationProjectListPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.task.TaskOrder;

import java.util.Map;

@Route(path = "/jgz/task/order/relation/project/list/activity")
public class JgzTaskOrderRelationProjectListActivity extends BaseListActivity<JgzTaskOrderRelationProjectListPresenter, TaskOrder>{

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    /**
     * ARouter fills this from the "taskOrderId" extra inside initInject. If the extra is absent it
     * stays null, and "parentId" is then put into the map as null.
     */
    @Autowired(name = "taskOrderId")
    String mTaskOrderId;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Injection runs after the presenter setup, so mTaskOrderId has no value before this line.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new TaskOrderProjectAdapter();
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // The screen's own task order id is used as the parent filter for the list request.
        paramsMap.put("parentId", mTaskOrderId);
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskOrder taskOrder = (TaskOrder)adapter.getData().get(position);
                // The clicked row's own id, not mTaskOrderId, is sent on as "taskOrderId".
                ARouter.getInstance().build("/task/order/project/detail/activity").withString("taskOrderId", taskOrder.getId()).navigation();
            }
        });
    }

    private void setBackPassed(){
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jgz_task_order_relation_project_list;
    }
}
