/*
 * Shows a paged list of salary advance records for one project. BaseListActivity supplies the
 * RecyclerView mContentRV and calls the adapter, extra-setup and parameter hooks defined here. The
 * project id comes in through ARouter injection and is added to the request parameters in
 * setParamsMapExtra. Tapping a row opens the advance detail route with that record's id.
 */
package com.dradabex.allapp.ui.salary.activity;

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
import com.dradabex.allapp.presenter.SalaryAdvancedMoneyListPresenter;
import com.dradabex.allapp.ui.salary.adapter.SalaryAdvancedMoneyListAdapter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.salary.SalaryAdvancedMoneyBean;

import java.util.Map;

@Route(path = "/salary/advancedMoney/list")
public class SalaryAdvancedMoneyListActivity extends BaseListActivity<SalaryAdvancedMoneyListPresenter, SalaryAdvancedMoneyBean> {

    /**
     * Set from the "projectId" extra when ARouter.getInstance().inject(this) runs in initInject.
     * It stays null if no such extra was passed.
     */
    @Autowired(name = "projectId")
    String mProjectId;

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Fills mProjectId from the launching Intent's extras through the generated Autowired
        // class.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salary_advanced_money_list;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new SalaryAdvancedMoneyListAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data list, so the cast assumes every
                // row in it is a SalaryAdvancedMoneyBean.
                SalaryAdvancedMoneyBean salaryAdvancedMoneyBean = (SalaryAdvancedMoneyBean) adapter.getData().get(position);
                // The detail screen receives the tapped record's id under the key
                // "salaryAdvancedMoneyId".
                ARouter.getInstance().build("/salary/advancedMoney/detail").withString("salaryAdvancedMoneyId", salaryAdvancedMoneyBean.getId()).navigation();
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
    protected void setParamsMapExtra(Map<String, Object> map) {
        // The raw String is put as it is, so the value is null when the activity was started
        // without a projectId extra.
        map.put("projectId", mProjectId);
    }
}
