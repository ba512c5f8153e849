package com.dradabex.allapp.ui.task.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.app.App;
import com.dradabex.ymlibrary.data.model.task.TaskOrder;

/**
 * A station's own task order: the order as the project detail shows it, except that the record row
 * lists the projects the order went to and there is no action button.
 */
@Route(path = "/jgz/task/order/detail/activity")
public class JgzTaskOrderDetailActivity extends ProjectTaskOrderDetailActivity {

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        mTaskOrderId = getIntent().getStringExtra("taskOrderId");
    }

    @Override
    public void showData(TaskOrder taskOrder) {
        super.showData(taskOrder);
        mBtn.setVisibility(View.GONE);
        mResultLL.setVisibility(View.GONE);
        if (taskOrder == null) {
            return;
        }
        mTitleAT.setCenterTitle("检查任务单详情");
        mDisposeTSW.setSectionText("关联项目");
        mDisposeTSW.setMeanText("查看");
        mDisposeTSW.setOnClickListener(v -> ARouter.getInstance()
                .build("/jgz/task/order/relation/project/list/activity")
                .withString("taskOrderId", taskOrder.getId())
                .navigation());
    }
}
