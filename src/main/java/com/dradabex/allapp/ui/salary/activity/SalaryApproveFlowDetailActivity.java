/*
 * Loads and shows the approval flow of one group salary record. initEventAndData opens a loading
 * dialog and asks the presenter for data, passing the injected groupSalaryId under the key "id".
 * The presenter answers through the IRefreshDataContract.View callbacks. On success the list goes
 * to the SalaryApproveFlowWidget; on failure the widget is given null and the message is shown.
 * Both callbacks close the dialog that was opened before the request.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.ui.salary.presenter.SalaryApproveFlowDetailPresenter;
import com.dradabex.allapp.ui.salary.widget.SalaryApproveFlowWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryApproveFlowBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/salary/approve/flow/detail/activity")
public class SalaryApproveFlowDetailActivity extends BaseActivity<SalaryApproveFlowDetailPresenter> implements IRefreshDataContract.View<List<GroupSalaryApproveFlowBean>> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.safw)
    SalaryApproveFlowWidget mSAFW;

    /**
     * Set by ARouter.inject in initInject. It is null if the screen was opened without a
     * groupSalaryId extra.
     */
    @Autowired(name = "groupSalaryId")
    String mGroupSalaryId;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salary_approve_flow_detail;
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        // Every exit path of the request must dismiss this dialog, so showRefreshData and
        // showFailure both keep their dismissLoadingDialog calls.
        showLoadingDialog();
        mPresenter.getData(getDataParams());
    }

    private Map<String, Object> getDataParams() {
        // A new map is built on each call, so the id sent is whatever mGroupSalaryId holds at
        // request time.
        Map<String, Object> paramsMapRequest = new HashMap<>();
        paramsMapRequest.put("id", mGroupSalaryId);
        return paramsMapRequest;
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
    public void showRefreshData(List<GroupSalaryApproveFlowBean> data) {
        // Dismissed before the widget is filled, so the dialog is gone even if setData itself
        // throws.
        dismissLoadingDialog();
        mSAFW.setData(data);
    }

    @Override
    public void showFailure(String message) {
        dismissLoadingDialog();
        // The widget is given null rather than being left alone, so it does not keep showing
        // earlier data after a failure.
        mSAFW.setData(null);
        showMsg(message);
    }
}
