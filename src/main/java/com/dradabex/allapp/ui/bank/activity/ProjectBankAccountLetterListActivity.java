/*
 * Lists the bank account opening letters (BankAccountDoc) of one project, shown through
 * BankAccountDocListAdapter. setParamsMapExtra adds the project id under "project" to the
 * parameter map passed in. Tapping a row opens the document detail screen.
 */
package com.dradabex.allapp.ui.bank.activity;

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
import com.dradabex.allapp.ui.bank.adapter.BankAccountDocListAdapter;
import com.dradabex.allapp.ui.bank.presenter.BankAccountDocListPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.bankaccountdoc.BankAccountDoc;

import java.util.Map;

/**
 * 银行开户函列表
 */
@Route(path = "/project/bank/account/letter/list/activity")
public class ProjectBankAccountLetterListActivity extends BaseListActivity<BankAccountDocListPresenter,
        BankAccountDoc> {

    /**
     * Filled from the projectId intent extra by ARouter.inject in initInject, which must happen
     * before initEventAndDataExtra checks it.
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
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_bank_account_letter_list;
    }

    /**
     * An empty id stops before the row listener is attached, so rows cannot be opened.
     */
    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        if (TextUtils.isEmpty(mProjectId)){
            showMsg("参数错误，请返回重试");
            return;
        }

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's document is read from the adapter at that position and sent on
                // both whole and by its id.
                BankAccountDoc bankAccountDoc = (BankAccountDoc) adapter.getData().get(position);
                ARouter.getInstance().build("/bank/account/doc/detail/activity")
                        .withParcelable("bankAccountDoc", bankAccountDoc)
                        .withString("id", bankAccountDoc.id)
                        .navigation();
            }
        });
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new BankAccountDocListAdapter();
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // Every request made with this map is limited to the current project.
        paramsMap.put("project", mProjectId);
    }

    private void setBackPassed(){
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
