/*
 * Shows the pay entries of the users in one group salary, and opens a user's pay card list when an
 * entry is tapped. initEventAndDataExtra relies on the fields that ARouter fills in initInject,
 * and setParamsMapExtra sends the group salary id with the list request. An RxBus subscription is
 * registered during injection and removed on destroy, and it refreshes the list when a refresh
 * event arrives.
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
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.GroupPayUserListPresenter;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.salary.adapter.GroupSalaryUserSalaryAdapter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryBean;

import java.util.Map;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

@Route(path = "/waiting/for/paying/salary/user/salary/list/activity")
public class WaitingForPayingSalaryUserSalaryListActivity extends BaseListActivity<GroupPayUserListPresenter, UserPayBean> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    /**
     * 班组工资id
     */
    @Autowired(name = "groupSalaryId")
    String mSalaryId;

    @Autowired(name = "projectId")
    String mProjectId;

    @Autowired(name = "groupSalaryBean")
    GroupSalaryBean mGroupSalaryBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_waiting_for_paying_salary_user_salary_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Fills mSalaryId, mProjectId and mGroupSalaryBean from the intent; without this call all
        // three stay null and initEventAndDataExtra shows the parameter error.
        ARouter.getInstance().inject(this);
        // Pairs with the unregister in onDestoryExtra; refreshListData receives events only
        // between these two calls.
        RxBus.get().register(this);
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        // If either id or the bean is missing, a message is shown and the item click listener is
        // never attached. The back button is wired first, so the user can still leave the screen.
        if (TextUtils.isEmpty(mSalaryId) || TextUtils.isEmpty(mProjectId)) {
            showMsg("参数错误，请返回重试");
            return;
        }

        if (mGroupSalaryBean == null) {
            showMsg("参数错误，请返回重试");
            return;
        }

        /**
         * RecyclerView 设置item点击监听，跳转到用户工资卡界面
         */
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding UserPayBean items, which matches this
                // activity's generic type.
                UserPayBean userPayBean = (UserPayBean) adapter.getData().get(position);
                // The entry id is sent as the "userPayId" extra, the key the pay card list
                // activity's injector reads into mUserPayId.
                ARouter.getInstance().build("/waiting/for/paying/salary/user/salary/user/pay/card/list/activity")
                        .withString("userPayId", userPayBean.getId())
                        .navigation();
            }
        });

    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // The list request carries the group salary id under the key "groupPay".
        paramsMap.put("groupPay", mSalaryId);
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /*******
     * 收到代码为888的事件时刷新列表
     * */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void refreshListData(EventMsg msg) {
        // Events with any other code are ignored.
        if (EventMsg.EVENT_MSG_CODE_REFRESH_SALARY_LIST == msg.getCode()) {
            onRefresh();
        }
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        RxBus.get().unregister(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        GroupSalaryUserSalaryAdapter mAdapter = new GroupSalaryUserSalaryAdapter();
        // The adapter is given the group salary bean that came in the route extras.
        mAdapter.setGroupSalaryBean(mGroupSalaryBean);

        return mAdapter;
    }


}
