/*
 * Shows a project's bank accounts as a list and routes to adding one or opening one. The project
 * id from the intent is kept in mProjectId, and the list request, the add button and the item
 * clicks all reuse it. Listing, paging and refresh come from BaseListActivity and
 * BankAccountListPresenter. This class supplies only the layout, the row binding and the "project"
 * request parameter.
 */
package com.dradabex.allapp.ui.bank.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.ui.bank.presenter.BankAccountListPresenter;
import com.dradabex.allapp.ui.bank.widget.BankAccountWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.bank.BankAccountBean;

import java.util.Map;

/**
 * A project's bank accounts (the "projectId" extra); an account opens its detail, and the title's
 * right button adds one.
 */
@Route(path = "/bank/account/list/activity")
public class BankAccountListActivity extends BaseListActivity<BankAccountListPresenter, BankAccountBean> {

    /**
     * Null or empty when the intent lacks "projectId"; initEventAndDataExtra then stops before
     * wiring anything that needs it.
     */
    private String mProjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_account_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Read during injection, because initEventAndDataExtra and setParamsMapExtra both rely on
        // it.
        mProjectId = getIntent().getStringExtra("projectId");
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new BaseQuickAdapter<BankAccountBean, BaseViewHolder>(R.layout.item_bank_account, null) {
            @Override
            protected void convert(BaseViewHolder helper, BankAccountBean item) {
                // A flag of 1 shows the transfer-in account label; every other value, including 0,
                // shows the wage payment label.
                helper.setText(R.id.tv_in_out_flag, item.inOutFlag == 1 ? "资金转入专户" : "工资发放专户");
                ((BankAccountWidget) helper.getView(R.id.baw)).setData(item);
            }
        };
    }

    @Override
    protected void initEventAndDataExtra() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without a project id only the back button works: neither the add button nor item clicks
        // are wired.
        if (TextUtils.isEmpty(mProjectId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        titleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/bank/account/create/action/activity")
                        .withString("projectId", mProjectId)
                        .navigation();
            }
        });
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's bean is passed whole as a Parcelable, and its inOutFlag is also sent
                // as a separate int extra.
                BankAccountBean bean = (BankAccountBean) adapter.getData().get(position);
                ARouter.getInstance().build("/bank/account/detail/action/activity")
                        .withString("projectId", mProjectId)
                        .withParcelable("bankAccountBean", bean)
                        .withInt("inOutFlag", bean.inOutFlag)
                        .navigation();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // The list request uses the key "project", not the "projectId" used for the intent extras.
        paramsMap.put("project", mProjectId);
    }
}
