/*
 * Shows the approval steps of one salary sheet in a swipe-to-refresh list. initEventAndData builds
 * the list and starts the first load, and onRefresh asks the presenter for the steps of the sheet
 * id. showRefreshData or showFailure takes the result, and each one stops the spinner.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.presenter.GroupSalaryApproveFlowPresenter;
import com.dradabex.allapp.ui.salary.adapter.GroupSalaryApproveFlowAdapter;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryApproveFlowBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The approval steps of one group salary sheet (the "groupSalaryId" extra), the step reached so
 * far marked as current.
 */
@Route(path = "/group/salary/approve/flow/detail/activity")
public class GroupSalaryApproveFlowDetailActivity extends BaseActivity<GroupSalaryApproveFlowPresenter>
        implements IRefreshDataContract.View<List<GroupSalaryApproveFlowBean>>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Sent as the "id" parameter on every load; a missing extra leaves it null, and the request
     * then goes out with a null id.
     */
    private String mGroupSalaryId;

    private SwipeRefreshLayout mContentSRL;
    private GroupSalaryApproveFlowAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_salary_approve_flow_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        mGroupSalaryId = getIntent().getStringExtra("groupSalaryId");
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mContentSRL = findViewById(R.id.vsrl_content);
        RecyclerView contentRV = findViewById(R.id.rv_content);
        contentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mAdapter = new GroupSalaryApproveFlowAdapter();
        contentRV.setAdapter(mAdapter);
        mContentSRL.setOnRefreshListener(this);
        // Called directly for the first load, so the spinner shows without a swipe.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Set here as well, so a refresh started in code shows the spinner just as a swipe does.
        mContentSRL.setRefreshing(true);
        Map<String, Object> params = new HashMap<>();
        params.put("id", mGroupSalaryId);
        mPresenter.getData(params);
    }

    @Override
    public void showRefreshData(List<GroupSalaryApproveFlowBean> data) {
        mContentSRL.setRefreshing(false);
        mAdapter.setNewData(data);
        // The empty view is set only when there are no steps; a null list is still passed to
        // setNewData, which clears the rows.
        if (data == null || data.isEmpty()) {
            mAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null));
        }
    }

    @Override
    public void showFailure(String msg) {
        // A failure keeps the steps already shown; it only stops the spinner and shows the
        // message.
        mContentSRL.setRefreshing(false);
        showMsg(msg);
    }
}
