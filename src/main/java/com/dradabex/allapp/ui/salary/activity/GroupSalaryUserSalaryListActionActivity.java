/*
 * Lists the workers' pays of one sheet and offers two action sheets. The title's sheet either pays
 * every worker in full through allPaidByGroupPayId or marks the sheet done through
 * groupPayPayedDone. A row's sheet either pays that worker's payable amount through
 * dispenseUserPay or opens UserPayUpdateDialog for another amount. Each request shows the loading
 * dialog, and the public success and failure methods close it. Worker-level results reload the
 * list, paying all also posts a refresh event, and finishing the sheet posts the event and closes
 * the screen.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.GroupPayUserListPresenter;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.salary.adapter.GroupSalaryUserSalaryAdapter;
import com.dradabex.allapp.ui.salary.dialog.UpdateUserPayListener;
import com.dradabex.allapp.ui.salary.dialog.UserPayUpdateDialog;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryBean;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays out a group salary sheet (the "groupSalaryBean" extra) worker by worker: a row pays that
 * worker in full or with an amount typed in; the title's right button pays everyone in full or
 * marks the sheet paid.
 */
@Route(path = "/group/salary/user/salary/list/action/activity")
public class GroupSalaryUserSalaryListActionActivity extends BaseListActivity<GroupPayUserListPresenter, UserPayBean> {

    /**
     * Read from the intent in initInject; the adapter is given it, and every request here takes
     * its id from it.
     */
    private GroupSalaryBean mGroupSalaryBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_salary_user_salary_list_action;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        mGroupSalaryBean = (GroupSalaryBean) getIntent().getSerializableExtra("groupSalaryBean");
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        GroupSalaryUserSalaryAdapter adapter = new GroupSalaryUserSalaryAdapter();
        // The adapter gets the sheet as well as the rows.
        adapter.setGroupSalaryBean(mGroupSalaryBean);
        return adapter;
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
        // Without the sheet the method returns before wiring the title's right button and the row
        // clicks, so the list can be seen but nothing can be paid.
        if (mGroupSalaryBean == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        titleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSheetAction();
            }
        });
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                showUserPayAction((UserPayBean) adapter.getData().get(position));
            }
        });
    }

    private void showSheetAction() {
        final ActionSheetDialog dialog = new ActionSheetDialog(mActivity, new String[]{"全部足额发放", "发放完成"}, null);
        dialog.isTitleShow(false).setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                showLoadingDialog();
                // The two actions name the sheet id differently: paying all sends it as
                // groupPayId, and finishing the sheet sends it as id.
                Map<String, String> params = new HashMap<>();
                if (position == 0) {
                    params.put("groupPayId", mGroupSalaryBean.getId());
                    mPresenter.allPaidByGroupPayId(params);
                } else {
                    params.put("id", mGroupSalaryBean.getId());
                    mPresenter.groupPayPayedDone(params);
                }
            }
        });
        dialog.show();
    }

    private void showUserPayAction(final UserPayBean bean) {
        final ActionSheetDialog dialog = new ActionSheetDialog(mActivity, new String[]{"足额发放", "修改实发金额"}, null);
        dialog.isTitleShow(false).setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                if (position == 0) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", bean.getId());
                    params.put("project", bean.getProjectId());
                    // Paying in full sends the row's payable amount as paid, as a decimal string.
                    // For example, 1500.5 goes as "1500.5", and a missing payable goes as "0.0"
                    // because both branches meet as a double.
                    params.put("paid", String.valueOf(bean.getPayable() == null ? 0 : bean.getPayable().doubleValue()));
                    showLoadingDialog();
                    mPresenter.dispenseUserPay(params);
                } else {
                    showUpdateDialog(bean);
                }
            }
        });
        dialog.show();
    }

    /**
     * The dialog reports back through its listener. startUpdate shows the loading dialog, and
     * success closes the dialog and takes the same path as paying in full. Failure leaves the
     * dialog open with the message shown, so the amount can be changed and sent again.
     */
    private void showUpdateDialog(UserPayBean bean) {
        final UserPayUpdateDialog dialog = new UserPayUpdateDialog(mActivity);
        dialog.setUpdateUserPayListener(new UpdateUserPayListener() {
            @Override
            public void startUpdate() {
                showLoadingDialog();
            }

            @Override
            public void updateSuccess(UserPayBean userPayBean) {
                dialog.dismiss();
                showDispenseUserPaySuccess(userPayBean);
            }

            @Override
            public void updateFailure(String msg) {
                dispenseUserPayFailure(msg);
            }
        });
        dialog.show();
        dialog.setData(bean);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // Without a sheet the list query goes out with no groupPay filter rather than with a null
        // value.
        if (mGroupSalaryBean != null) {
            paramsMap.put("groupPay", mGroupSalaryBean.getId());
        }
    }

    /**
     * Shared by the full-pay request and the update dialog; it reloads the list so the row
     * reflects the payment.
     */
    public void showDispenseUserPaySuccess(UserPayBean userPayBean) {
        dismissLoadingDialog();
        showMsg("发放成功");
        onRefresh();
    }

    public void dispenseUserPayFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    /**
     * After everyone is paid the list is reloaded here, and the bus event lets other salary lists
     * refresh.
     */
    public void payAllPrepareSuccess() {
        dismissLoadingDialog();
        showMsg("全部足额发放成功");
        RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_SALARY_LIST));
        onRefresh();
    }

    public void payAllPrepareFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    public void payDoneSuccess() {
        dismissLoadingDialog();
        showMsg("工资单发放完成");
        RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_SALARY_LIST));
        // Once the sheet is done there is nothing left to pay here, so the screen closes after
        // announcing the change.
        finish();
    }

    public void payDoneFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }
}
