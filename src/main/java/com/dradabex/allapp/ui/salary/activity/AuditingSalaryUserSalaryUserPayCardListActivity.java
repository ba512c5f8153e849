/*
 * Shows the pay cards of one user salary entry and lets the user delete that entry.
 * setParamsMapExtra sends the userPayId route extra with each list request, and the same id goes
 * to the delete call. The title's right button asks for confirmation. deleteData then calls the
 * server, posts the shared salary list refresh event so listening screens reload, and closes this
 * screen after a short delay. Tapping a card shows its details in a dialog.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.salary.adapter.UserPayCardListAdapter;
import com.dradabex.allapp.ui.salary.dialog.UserPayCardDialog;
import com.dradabex.allapp.ui.salary.presenter.SalaryUserSalaryUserBankListPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.userPayCard.UserPayCard;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserPayApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

@Route(path = "/auditing/salary/user/salary/user/pay/card/list/activity")
public class AuditingSalaryUserSalaryUserPayCardListActivity extends BaseListActivity<SalaryUserSalaryUserBankListPresenter, UserPayCard> {

    @Autowired(name = "userPayId")
    String mUserPayId;

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    /**
     * Dependency injection runs before the presenter's own setup, and ARouter fills mUserPayId.
     * The RxBus registration is released in onDestoryExtra.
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
        return R.layout.activity_auditing_salary_user_salary_user_pay_card_list;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new UserPayCardListAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {

        // Back handling is wired first, so the screen can be left even when the id is missing.
        setBackPassed();

        // Without an id, an error is shown and card taps get no handler.
        if (TextUtils.isEmpty(mUserPayId)) {
            showMsg("参数错误，请返回重试");
            return;
        }

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The card at the tapped position is shown in a details dialog.
                UserPayCard userPayCard = (UserPayCard) adapter.getData().get(position);
                showUserPayCardAction(userPayCard);
            }
        });
    }

    private void showUserPayCardAction(UserPayCard userPayCard) {
        UserPayCardDialog userPayCardDialog = new UserPayCardDialog(mActivity, userPayCard);
        userPayCardDialog.show();
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void refreshListData(EventMsg eventMsg) {
        if (EventMsg.EVENT_MSG_CODE_REFRESH_SALARY_LIST == eventMsg.getCode()) {
            onRefresh();
        }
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
                showDeleteAction();
            }
        });
    }

    private void showDeleteAction() {
        NormalDialog dialog = new NormalDialog(mActivity);
        // The first of the two buttons only dismisses the dialog. The second dismisses it and
        // starts the deletion.
        dialog.isTitleShow(false)
                .content("确定删除当前工资单吗")
                .btnNum(2)
                .btnText("取消", "确定删除")
                .setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        deleteData();
                    }
                });

        dialog.show();
    }

    private void deleteData() {
        // The loading dialog is dismissed on both success and failure.
        showLoadingDialog();
        IUserPayApiNet iUserPayApiNet = App.getAppComponent().retrofitHepler().getApiService(IUserPayApiNet.class);
        Map<String, Object> paramsMap = new HashMap<>();
        // The whole user salary entry is deleted by its id, not a single card.
        paramsMap.put("id", mUserPayId);

        iUserPayApiNet.delete(paramsMap)
                .compose(RxUtils.handleEmptyResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String id) throws Exception {
                        dismissLoadingDialog();
                        showMsg("删除工人工资单成功");
                        // This activity is registered on RxBus too, so it reloads its own list
                        // before closing, while the user salary list screen reloads as well.
                        RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_SALARY_LIST));
                        // Finishing is deferred 500 ms through mHandler, so the success message
                        // appears while the screen is still open.
                        delayFinish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        // Failures show the throwable's message unchanged and leave the screen
                        // open.
                        showMsg(throwable.getMessage());
                    }
                });
    }


    /**
     * Created along with the activity, so it posts to the thread that constructed it. Its pending
     * posts are cleared on destroy.
     */
    Handler mHandler = new Handler();

    /**
     * @description 延时关闭
     */
    private void delayFinish() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        // Dropping pending callbacks stops the delayed finish from running after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        RxBus.get().unregister(this);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // The list request is filtered by the user salary id under the key userPayId.
        paramsMap.put("userPayId", mUserPayId);
    }
}
