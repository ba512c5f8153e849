/*
 * Lists the pay cards belonging to one user pay entry, reached by tapping an entry on the user
 * salary list screen. initInject fills mUserPayId through ARouter, initEventAndDataExtra checks
 * it, and setParamsMapExtra passes it with the list request. Unlike the user salary list, this
 * screen has no RxBus subscription, so refresh events do not reach it.
 */
package com.dradabex.allapp.ui.salary.activity;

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
import com.dradabex.allapp.ui.salary.adapter.UserPayCardListAdapter;
import com.dradabex.allapp.ui.salary.presenter.SalaryUserSalaryUserBankListPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.userPayCard.UserPayCard;

import java.util.Map;

/**
 * 用户工资卡列表
 * */
@Route(path = "/waiting/for/paying/salary/user/salary/user/pay/card/list/activity")
public class WaitingForPayingSalaryUserSalaryUserPayCardListActivity extends BaseListActivity<SalaryUserSalaryUserBankListPresenter, UserPayCard> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;


    /**
     * 用户工资id
     */
    @Autowired(name = "userPayId")
    String mUserPayId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_waiting_for_paying_salary_user_salary_user_pay_card_list;
    }


    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // This fills mUserPayId from the "userPayId" extra. The check in initEventAndDataExtra
        // depends on it having run.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        // When the id is null or empty, only a message is shown and no item listener is attached;
        // the back button still works.
        if (TextUtils.isEmpty(mUserPayId)) {
            showMsg("参数错误，请返回重试");
            return;
        }


        /**
         * RecyclerView 设置item点击监听，目前不做跳转
         * */
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserPayCard userPayCard = (UserPayCard) adapter.getData().get(position);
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
    protected BaseQuickAdapter initAdapter() {
        // No salary bean is passed to this adapter, unlike the adapter on the user salary list
        // screen.
        return new UserPayCardListAdapter();
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // The request key matches the extra name, "userPayId".
        paramsMap.put("userPayId", mUserPayId);
    }


}
