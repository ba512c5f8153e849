/*
 * Lists the per-user salary entries of one group salary and lets an authorised user add a worker's
 * entry. Route extras supply the group salary id, the project id and the bean. The base list class
 * requests data with the group id that setParamsMapExtra adds. onRefreshExtra asks the server
 * whether entries may be edited and toggles the title's right button to match. Tapping a row opens
 * that entry's pay card list. The right button opens a project user picker leading to the salary
 * creation screen, and an RxBus refresh event reloads the list.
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
import com.dradabex.allapp.ui.salary.dialog.SelectProjectUserListDialog;
import com.dradabex.allapp.ui.salary.dialog.SelectUserListDialog;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.domain.ISelectUser;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IGroupPayApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

@Route(path = "/salary/user/salary/list/activity")
public class AuditingSalaryUserSalaryListActivity extends BaseListActivity<GroupPayUserListPresenter, UserPayBean> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @Autowired(name = "groupSalaryBean")
    GroupSalaryBean mGroupSalaryBean;

    @Autowired(name = "groupSalaryId")
    String mSalaryId;

    @Autowired(name = "projectId")
    String mProjectId;

    /**
     * Dependency injection must run before mPresenter.initInject() uses the presenter. ARouter
     * injection fills the route fields read later. The RxBus registration made here is undone in
     * onDestoryExtra.
     */
    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
        RxBus.get().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auditing_salary_user_salary_list;
    }

    @Override
    protected void initEventAndDataExtra() {
        // Back handling is wired before validation, so the user can still leave when the extras
        // are bad.
        setBackPassed();
        // Both ids are required. If either is empty, the screen shows an error and no row click
        // handler is attached.
        if (TextUtils.isEmpty(mSalaryId) || TextUtils.isEmpty(mProjectId)) {
            showMsg("参数错误，请返回重试");
            return;
        }

        if (null == mGroupSalaryBean) {
            showMsg("参数错误，请返回重试");
            return;
        }

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's UserPayBean id is passed as userPayId, which is the extra the pay card
                // list screen reads.
                UserPayBean userPayBean = (UserPayBean) adapter.getData().get(position);
                ARouter.getInstance().build("/auditing/salary/user/salary/user/pay/card/list/activity")
                        .withString("userPayId", userPayBean.getId())
                        .navigation();
            }
        });
    }

    @Override
    protected void onRefreshExtra() {
        // Only the header button depends on this call; the base class still does the list loading.
        IGroupPayApiNet iGroupPayApiNet = App.getAppComponent().retrofitHepler().getApiService(IGroupPayApiNet.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", mSalaryId);
        iGroupPayApiNet
                .canEditUserPay(paramsMap)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        // True shows the right layout, whose click opens the user picker. False or
                        // any error hides it, so no entry can be added from here.
                        mTitleAT.getRightLayout().setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mTitleAT.getRightLayout().setVisibility(View.GONE);
                    }
                });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // The group salary id is sent under the key groupPay.
        paramsMap.put("groupPay", mSalaryId);
    }

    /**
     * @description: 设置返回事件
     */
    private void setBackPassed() {

        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUserListAction();
            }
        });
    }

    private void showUserListAction() {
        // The picker lists users of mProjectId. Choosing one opens the creation screen with that
        // user, the project, and this group salary as groupPayId.
        SelectProjectUserListDialog selectProjectUserListDialog = new SelectProjectUserListDialog(mActivity, mProjectId);
        selectProjectUserListDialog.setUserListener(new SelectUserListDialog.OnClickUserListener() {
            @Override
            public void clickUser(ISelectUser user) {
                ARouter.getInstance().build("/create/salary/user/salary/activity")
                        .withString("userId", user.getUserId())
                        .withString("projectId", mProjectId)
                        .withString("groupPayId", mSalaryId)
                        .navigation();
            }
        });
        selectProjectUserListDialog.show();
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void refreshListData(EventMsg eventMsg) {
        // Only the salary list refresh code triggers a reload. The pay card list screen posts that
        // code after deleting an entry.
        if (EventMsg.EVENT_MSG_CODE_REFRESH_SALARY_LIST == eventMsg.getCode()) {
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
        GroupSalaryUserSalaryAdapter groupSalaryUserSalaryAdapter = new GroupSalaryUserSalaryAdapter();
        // The adapter receives the group salary bean, which is null when the extra was missing.
        groupSalaryUserSalaryAdapter.setGroupSalaryBean(mGroupSalaryBean);
        return groupSalaryUserSalaryAdapter;
    }
}
