/*
 * Lists the workers' pays within one group pay and opens a pay's detail on tap. init reads the
 * group pay id, setParamsMapExtra sends it with each request, and GroupSalaryUserSalaryAdapter
 * renders each UserPayBean row.
 */
package com.dradabex.allapp.ui.group.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.GroupPayUserListPresenter;
import com.dradabex.allapp.ui.salary.adapter.GroupSalaryUserSalaryAdapter;
import com.dradabex.allapp.ui.user.activity.MemberUserPayDetailActivity;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;

import java.util.Map;

/**
 * The workers' pays of one group pay (the "groupPayId" extra); a row opens that worker's pay.
 */
public class GroupPayUserListActivity extends BaseListActivity<GroupPayUserListPresenter, UserPayBean> {

    private String mGroupPayId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_pay_user_list;
    }

    @Override
    protected void init() {
        mGroupPayId = getIntent().getStringExtra("groupPayId");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new GroupSalaryUserSalaryAdapter();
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
        // With no id, an error message is shown and the row click listener is never added, so the
        // rows cannot open a detail.
        if (TextUtils.isEmpty(mGroupPayId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped bean's id goes to the detail screen as "userPayId". The bean is taken
                // from the loaded data at the tapped position.
                UserPayBean bean = (UserPayBean) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, MemberUserPayDetailActivity.class);
                intent.putExtra("userPayId", bean.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // The request key is "groupPay", not "groupPayId" as used for the intent extra.
        paramsMap.put("groupPay", mGroupPayId);
    }
}
