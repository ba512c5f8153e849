/*
 * Lists the per-person pay records of one salary sheet, identified by the salary sheet id and
 * project id that ARouter injects from the intent. Tapping a row opens an edit dialog for that
 * record. The bottom button marks the sheet complete, and the title bar's right side pays everyone
 * in full and then completes the sheet. Both server actions confirm in a dialog first and post a
 * refresh event on success, and this screen also listens for that event to reload its own list.
 * The activity registers with RxBus in initInject and unregisters, along with any pending delayed
 * work, in onDestoryExtra.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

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
import com.dradabex.allapp.ui.salary.adapter.UserPayCardMoneyListAdapter;
import com.dradabex.allapp.ui.salary.dialog.UserPayCardUpdateDialog;
import com.dradabex.allapp.ui.salary.presenter.SalaryUserSalaryListPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.domain.IUserPayCard;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryBean;
import com.dradabex.ymlibrary.data.model.userPayCard.UserPayCard;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IGroupPayApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserPayCardApiNet;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

/**
 * 类描述：支付工资单人员工资列表
 */
@Route(path = "/paying/salary/user/salary/list/activity")
public class PayingSalaryUserSalaryListActivity extends BaseListActivity<SalaryUserSalaryListPresenter, UserPayCard> {

    /**
     * Filled from the intent by ARouter; it is sent as "id" to payedDone and as "groupPayId" to
     * the list and pay-all requests.
     */
    @Autowired(name = "groupSalaryId")
    String mSalaryId;
    /**
     * Sent as "project" to both server actions.
     */
    @Autowired(name = "projectId")
    String mProjectId;

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.btn)
    Button mBtn;

    /**
     * Only used to delay finish, and cleared on destroy so a pending finish cannot run afterwards.
     */
    Handler mHandler = new Handler();


    @Override
    protected void initInject() {
        App.getAppComponent();
        // The component injection runs before mPresenter is called on the next line. ARouter then
        // fills the id fields, and the RxBus registration lets refreshListData receive events.
        getActivityComponent().inject(this);
        mPresenter.initInject();

        ARouter.getInstance().inject(this);
        RxBus.get().register(this);
    }

    /**
     * Runs on the main thread for every EventMsg posted to RxBus. Only the salary-list refresh
     * code reloads the list, and that includes the events this screen posts itself after paying or
     * completing.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void refreshListData(EventMsg eventMsg) {
        if(EventMsg.EVENT_MSG_CODE_REFRESH_SALARY_LIST == eventMsg.getCode()){
            onRefresh();
        }
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new UserPayCardMoneyListAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();

        // Both ids are required for every request. Without them the screen shows an error and sets
        // no row or button listeners, though the title bar listeners set just above stay active.
        if(TextUtils.isEmpty(mSalaryId) || TextUtils.isEmpty(mProjectId)){
            showMsg("参数错误，请返回重试");
            return;
        }

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item at the tapped position is read from the adapter and cast to
                // IUserPayCard for the edit dialog.
                IUserPayCard data = (IUserPayCard) adapter.getData().get(position);
                showUpdateData(data);
            }
        });

        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDoneGroupSalary();
            }
        });
    }

    /**工资单完成**/
    private void showDoneGroupSalary(){
        // The first button only closes the dialog; the second closes it and then starts the
        // completion request.
        final NormalDialog normalDialog = new NormalDialog(mActivity);
        normalDialog.isTitleShow(false)
                .content("确定完成当前工资单")
                .btnText("取消", "确定完成")
                .btnNum(2)
                .setOnBtnClickL(new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        normalDialog.dismiss();
                                    }
                                },new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        normalDialog.dismiss();
                                        doneGroupSalary();
                                    }
                                });
        normalDialog.show();
    }

    /**完成工资单**/
    private void doneGroupSalary(){
        // The loading dialog is dismissed in both the success and error callbacks, so it closes
        // whichever way the request ends.
        showLoadingDialog();
        IGroupPayApiNet groupPayApiNet = App.getAppComponent().retrofitHepler().getApiService(IGroupPayApiNet.class);
        Map<String, Object> map = new HashMap<>();
        map.put("id", mSalaryId);
        map.put("project", mProjectId);
        groupPayApiNet.payedDone(map)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<GroupSalaryBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull GroupSalaryBean groupSalaryBean) throws Exception {
                        dismissLoadingDialog();
                        showMsg("完成当前工资单");
                        // Notifies any subscriber, this screen included, that salary lists should
                        // reload before the screen closes.
                        RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_SALARY_LIST));
                        delayFinish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /***显示修改数据**/
    private void showUpdateData(IUserPayCard data){
        UserPayCardUpdateDialog dialog = new UserPayCardUpdateDialog(mActivity, data);
        dialog.show();
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // Adds the salary sheet id under "groupPayId", the same key allFullPayData sends it with.
        paramsMap.put("groupPayId", mSalaryId);
    }

    /**
     * Wires the title bar: the left side closes the screen, and the right side asks to pay
     * everyone in full.
     */
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAllPayAction();
            }
        });
    }

    /**全部同意发放**/
    private void showAllPayAction(){
        final NormalDialog normalDialog = new NormalDialog(mActivity);
        normalDialog.isTitleShow(false)
                .content("确定全部足额发放")
                .btnNum(2)
                .btnText("取消", "确定发放")
                .setOnBtnClickL(new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        normalDialog.dismiss();
                                    }
                                },new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        normalDialog.dismiss();
                                        allFullPayData();
                                    }
                                });
        normalDialog.show();
    }

    /**
     * Pays every record of the sheet in full and, on success, completes the sheet by calling
     * doneGroupSalary. On success the loading dialog stays up, because doneGroupSalary's own
     * callbacks dismiss it. On failure it is dismissed here and the sheet is not completed.
     */
    private void allFullPayData(){
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("project", mProjectId);
        map.put("groupPayId", mSalaryId);
        IUserPayCardApiNet userPayCardApiNet =  App.getAppComponent().retrofitHepler().getApiService(IUserPayCardApiNet.class);
        userPayCardApiNet.allPaidByGroupPayId(map)
                .compose(RxUtils.handleEmptyResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {
                        PayingSalaryUserSalaryListActivity.this.showMsg("全部足额发放成功");
                        // A refresh is posted here as well as after completion, so lists reload
                        // even if the completion request then fails.
                        RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_SALARY_LIST));
                        doneGroupSalary();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paying_salary_user_salary_list;
    }

    private void delayFinish(){
        // Posts finish to run 500 ms later on mHandler; onDestoryExtra removes it if the activity
        // is destroyed first.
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
        // Passing null removes every pending callback and message, including a delayed finish.
        // Unregistering pairs with the register call in initInject.
        mHandler.removeCallbacksAndMessages(null);
        RxBus.get().unregister(this);
    }
}
