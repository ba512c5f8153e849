/*
 * Screen on the "/task/order/project/dispose/activity" route that loads one task order by its id
 * and shows it in a TaskOrderDisposeWidget. initInject wires the component and presenter, then has
 * ARouter fill mTaskOrderId from the intent. initEventAndData reads that id, so it depends on
 * injection having run first. It asks the presenter for data, and the presenter answers through
 * showData or showFailure; both close the loading dialog opened before the request.
 */
package com.dradabex.allapp.ui.task.activity;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.ui.task.presenter.TaskOrderDetailPresenter;
import com.dradabex.allapp.ui.task.widget.TaskOrderDisposeWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.task.TaskOrder;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/task/order/project/dispose/activity")
public class TaskOrderProjectDisposeActivity extends BaseActionActivity<TaskOrderDetailPresenter, TaskOrder> {

    @Autowired(name = "taskOrderId")
    String mTaskOrderId;

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.todw)
    TaskOrderDisposeWidget mTODW;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_order_project_dispose;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();

        // mTaskOrderId is only set from this point on, so any code that reads it must run after
        // initInject.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();

        // A null or empty id stops here, before the loading dialog opens, so the user sees only
        // this message and the screen stays empty.
        if (TextUtils.isEmpty(mTaskOrderId)) {
            showMsg("参数参入错误，请返回重试");
            return;
        }

        showLoadingDialog();

        // The presenter receives the order id under the key "id", not under the route's
        // "taskOrderId".
        Map<String, Object> map = new HashMap<>();
        map.put("id", mTaskOrderId);
        mPresenter.getData(map);
    }


    private void setBackPassed() {
        ///标题处理
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void showData(TaskOrder data) {
        // Each reply path closes the dialog opened in initEventAndData, so a reply that reached
        // neither method would leave it showing.
        dismissLoadingDialog();

        mTODW.setData(data);
    }

    @Override
    public void showFailure(String message) {
        dismissLoadingDialog();
        showMsg(message);
    }
}
