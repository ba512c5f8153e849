/*
 * Shows the list of inspection task orders for one jgzIdPath. The base list class asks this class
 * for the adapter, the layout and extra request parameters, and this class adds "top" = "1" plus
 * mIdPath to the params map it is given. Tapping a row opens that order's detail screen. The title
 * bar's left button closes the screen, and its right button opens the create screen with the same
 * jgzIdPath.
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
import com.dradabex.allapp.ui.task.adapter.TaskOrderAdapter;
import com.dradabex.allapp.ui.task.presenter.JgzTaskOrderListPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.task.TaskOrder;

import java.util.Map;

/**
 * 检查任务单管理界面
 */
@Route(path = "/jgz/task/order/list/activity")
public class JgzTaskOrderListActivity extends BaseListActivity<JgzTaskOrderListPresenter, TaskOrder>{

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    /**
     * ARouter.inject in initInject fills this from the "jgzIdPath" intent extra. If the caller
     * supplied none, it stays null, and null is then put into the request map and forwarded to the
     * create screen.
     */
    @Autowired(name = "jgzIdPath")
    String mIdPath;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // ARouter injection comes last, so mIdPath is set only once this line has run; no earlier
        // step in this method can read it.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new TaskOrderAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data list, whose items are TaskOrder as
                // declared by the class's type argument. Only the tapped row's id is passed on as
                // "taskOrderId".
                TaskOrder taskOrder = (TaskOrder)adapter.getData().get(position);
                ARouter.getInstance().build("/jgz/task/order/detail/activity").withString("taskOrderId", taskOrder.getId()).navigation();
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

        // The right button hands this screen's mIdPath to the create route under the same
        // "jgzIdPath" key.
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //新增检查单
                ARouter.getInstance().build("/jgz/create/task/order/action/activity").withString("jgzIdPath", mIdPath).navigation();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // "top" goes into the map as the string "1", not as an int.
        paramsMap.put("top", String.valueOf(1));
        paramsMap.put("jgzIdPath", mIdPath);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jgz_task_order_list;
    }
}
