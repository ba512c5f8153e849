/*
 * Shows one task order fetched by id and offers an action that depends on its status. The id comes
 * from routing injection, initEventAndData asks the presenter for the order, and the presenter
 * answers through showData or showFailure. Those fill the section widgets and choose what the
 * single action button does. Action requests are sent through the presenter, whose success
 * callbacks show a message and close the screen a second later. Photo-picker results arriving in
 * onActivityResult are uploaded, and the URLs go to whichever open dialog matches the request
 * code.
 */
package com.dradabex.allapp.ui.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.andview.refreshview.XRefreshView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.ui.task.dialog.TitleEditPhotoButtonDialog;
import com.dradabex.allapp.ui.task.presenter.TaskOrderDetailPresenter;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.ImageUploadUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.data.model.common.task.TaskOrderStatus;
import com.dradabex.ymlibrary.data.model.task.TaskOrder;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Callers reach this screen by this route path and pass the order id as the "taskOrderId" string
 * extra.
 */
@Route(path = "/project/task/order/detail/activity")
public class ProjectTaskOrderDetailActivity extends BaseActionActivity<TaskOrderDetailPresenter, TaskOrder>{

    /**
     * Request codes that tell onActivityResult, and later the upload callback, which dialog a
     * photo result belongs to; showFailDialog tags its dialog with FAIL_PHOTO_CODE.
     */
    private static final int COMPLETE_PHOTO_CODE = 521;
    private static final int FAIL_PHOTO_CODE = 522;


    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.tsw_title)
    TextSectionWidget mTitleTSW;

    @BindView(R.id.tsw_jgz)
    TextSectionWidget mJgzTSW;

    @BindView(R.id.tsw_start_day)
    TextSectionWidget mStartDayTSW;

    @BindView(R.id.tsw_end_day)
    TextSectionWidget mEndDayTSW;

    @BindView(R.id.tsw_status)
    TextSectionWidget mStatusTSW;

    @BindView(R.id.tsw_dispose)
    TextSectionWidget mDisposeTSW;

    @BindView(R.id.tcw_des)
    TextMoreCountWidget mDesTCW;

    @BindView(R.id.mpw)
    MutilPhotoWidget mMPW;

    @BindView(R.id.xrv)
    XRefreshView mXRV;

    @BindView(R.id.btn)
    Button mBtn;

    @BindView(R.id.ll_result)
    LinearLayout mResultLL;

    @BindView(R.id.tsw_dispose_user)
    TextSectionWidget mDisposeUserTSW;

    @BindView(R.id.tsw_dispose_phone)
    TextSectionWidget mDisposePhoneTSW;

    @BindView(R.id.tsw_dispose_day)
    TextSectionWidget mDisposeDayTSW;

    @BindView(R.id.tcw_failure_des)
    TextMoreCountWidget mFailureDesTCW;

    @BindView(R.id.mpw_failure)
    MutilPhotoWidget mFailureMPW;

    /**
     * Set by ARouter injection from the intent extra; an empty value stops initEventAndData before
     * any request is sent.
     */
    @Autowired(name = "taskOrderId")
    String mTaskOrderId;
    private TitleEditPhotoButtonDialog mCompleteDialog;
    private TitleEditPhotoButtonDialog mFailDialog;
    /**
     * Dispose dialog, rebuilt on each dispose click; disposeTaskOrder reads its text and photo
     * URLs through this field after the dialog is dismissed.
     */
    private TitleEditPhotoButtonDialog mTitleEditPhotoButtonDialog;
    /**
     * Created with the activity, so its posts run on the thread that built the screen; it delays
     * the finish after success and carries upload results back. onDestoryExtra removes anything
     * still pending.
     */
    Handler mHandler = new Handler();

    /**
     * The activity component injects this screen before mPresenter.initInject is called on the
     * presenter, and the ARouter call fills mTaskOrderId from the intent.
     */
    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData () {
        setBackPassed();
        // The action button stays hidden until showData finds a status that has an action.
        mBtn.setVisibility(View.GONE);
        // Without an id no request is made: the screen keeps its empty layout and only shows the
        // message.
        if (TextUtils.isEmpty(mTaskOrderId)) {
            showMsg("参数传入错误，请返回重试");
            return;
        }
        mXRV.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullLoad) {
                // Each pull-to-refresh reloads the same order; showData or showFailure stops the
                // refresh again.
                mXRV.startRefresh();
                getRefreshData();
            }
        });
        // The result block and the Jgz section start hidden; showData reveals each one only when
        // the order carries data for it.
        mResultLL.setVisibility(View.GONE);
        mJgzTSW.setVisibility(View.GONE);
        showLoadingDialog();
        getRefreshData();
    }

    /**
     * The id is sent under the key "id"; the presenter replies asynchronously through showData or
     * showFailure.
     */
    private void getRefreshData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mTaskOrderId);
        mPresenter.getData(params);
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each field falls back to a hint span or is hidden when its value is missing, so a partly
     * filled order still renders; the status then decides what the button offers.
     */
    @Override
    public void showData(TaskOrder taskOrder) {
        super.showData(taskOrder);
        dismissLoadingDialog();
        mXRV.stopRefresh(true);
        // A null order blanks the main fields and hides the button instead of filling anything.
        if (taskOrder == null) {
            setEmptyData();
            return;
        }

        String title = taskOrder.getTitle();
        if (TextUtils.isEmpty(title)) {
            mTitleTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mTitleTSW.setMeanText(title);
        }

        Number startTime = taskOrder.getStartTime();
        if (startTime == null) {
            mStartDayTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mStartDayTSW.setMeanText(TimeUtils.getTime(startTime.longValue()));
        }

        Number limitTime = taskOrder.getDeadline();
        if (limitTime == null) {
            mEndDayTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            //如果截止时间在当天凌晨之前，已过期，不显示日期
            if (TimeUtils.getStartLong() > limitTime.longValue()) {
                mEndDayTSW.setMeanText(StringUtil.setHintColorSpan());
            } else {
                mEndDayTSW.setMeanText(TimeUtils.getTime(limitTime.longValue()));
            }
        }

        Number status = taskOrder.getStatus();
        if (status == null){
            // A missing status is looked up as code 0.
            status = 0;
        }
        TaskOrderStatus statusEnum = TaskOrderStatus.getByCode(status.intValue());

        // The status text is built from the whole order by StringUtil, not from statusEnum.
        mStatusTSW.setMeanText(StringUtil.getTaskOrderStatusCS(taskOrder));
        List<TaskOrder.DisposeBean> dispose = taskOrder.getDispose();
        if (dispose == null || dispose.isEmpty()) {
            mDisposeTSW.setMeanText(StringUtil.setColorSpanHintRes("暂无处理记录"));
        } else {
            // Only the count is shown here, for example three records give "3 条"; the list itself
            // opens from the click handler set below.
            mDisposeTSW.setMeanText(dispose.size() + " 条");
        }

        String jgzName = taskOrder.getJgzName();
        if (TextUtils.isEmpty(jgzName)) {
            mJgzTSW.setVisibility(View.GONE);
        } else {
            mJgzTSW.setVisibility(View.VISIBLE);
            mJgzTSW.setMeanText(jgzName);
        }

        String des = taskOrder.getDes();
        if (TextUtils.isEmpty(des)) {
            mDesTCW.setVisibility(View.GONE);
        } else {
            mDesTCW.setVisibility(View.VISIBLE);
            mDesTCW.setContentText(des);
        }

        String pics = taskOrder.getPics();
        if (TextUtils.isEmpty(pics)) {
            mMPW.setVisibility(View.GONE);
        } else {
            mMPW.setVisibility(View.VISIBLE);
            mMPW.setData(pics);
        }



        // SUBMIT offers the dispose action, DISPOSED offers completion, and COMPLETED shows the
        // last record with no button; any other status hides the button.
        switch (statusEnum) {
            case SUBMIT:
                showSubmitStatus(taskOrder);
                break;
            case DISPOSED:
                showDisposedStatus(taskOrder);
                break;
            case COMPLETED:
                showCompletedStatus(taskOrder);
                break;
            default:
                mBtn.setVisibility(View.GONE);
                break;
        }

        // This listener is attached again on every showData and captures that call's order. When
        // the order has dispose records it opens the record screen for the order's id; otherwise
        // it only shows a message.
        mDisposeTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TaskOrder.DisposeBean> dispose = taskOrder.getDispose();
                if (dispose == null || dispose.isEmpty()) {
                    showMsg("暂无检查记录");
                } else {
                    ARouter.getInstance()
                            .build("/task/order/project/dispose/activity")
                            .withString("taskOrderId", taskOrder.getId())
                            .navigation();
                }
            }
        });
    }

    private void showCompletedStatus(TaskOrder taskOrder) {
        mBtn.setVisibility(View.GONE);
        showLastDisposeRecord(taskOrder);
    }

    /**
     * Fills the result block from the last entry of the dispose list; with three records, for
     * example, index 2 is shown. An empty or null list hides the block.
     */
    private void showLastDisposeRecord(TaskOrder taskOrder) {
        List<TaskOrder.DisposeBean> dispose = taskOrder.getDispose();
        if (dispose == null || dispose.isEmpty()) {
            mResultLL.setVisibility(View.GONE);
        } else {
            TaskOrderStatus statusEnum = TaskOrderStatus.getByCode(taskOrder.getStatus().intValue());
            TaskOrder.DisposeBean lastRecord = null;
            if (TaskOrderStatus.COMPLETED == statusEnum) {
                //需要显示完成后的最终状态
                if (dispose.size() >= 1) {
                    lastRecord = dispose.get(dispose.size() - 1);
                }
            } else {
                //最后一条
                lastRecord = dispose.get(dispose.size() - 1);
            }
            if (lastRecord == null) {
                mResultLL.setVisibility(View.GONE);
            } else {
                mResultLL.setVisibility(View.VISIBLE);
                String userName = lastRecord.getUserName();
                String userPhone = lastRecord.getUserPhone();
                Number time = lastRecord.getTime();
                String des = lastRecord.getDes();
                String pics = lastRecord.getPics();

                // Like the deadline, a record time before TimeUtils.getStartLong() (1 January 1970)
                // is shown as a hint instead of a date.
                if (time == null || TimeUtils.getStartLong() > time.longValue()) {
                    mDisposeDayTSW.setMeanText(StringUtil.setHintColorSpan());
                } else {
                    mDisposeDayTSW.setMeanText(TimeUtils.getTime(time.longValue()));
                }

                if (TextUtils.isEmpty(userName)) {
                    mDisposeUserTSW.setMeanText(StringUtil.setHintColorSpan());
                } else {
                    mDisposeUserTSW.setMeanText(userName);
                }

                if (TextUtils.isEmpty(userPhone)) {
                    mDisposePhoneTSW.setMeanText(StringUtil.setHintColorSpan());
                } else {
                    mDisposePhoneTSW.setMeanText(userPhone);
                }

                if (TextUtils.isEmpty(des)) {
                    // An empty description shows a placeholder text in the widget rather than
                    // hiding it, while empty photos hide their widget.
                    mFailureDesTCW.setContentText("无");
                } else {
                    mFailureDesTCW.setContentText(des);
                }

                if (TextUtils.isEmpty(pics)) {
                    mFailureMPW.setVisibility(View.GONE);
                } else {
                    mFailureMPW.setVisibility(View.VISIBLE);
                    mFailureMPW.setData(pics);
                }
            }
        }
    }

    /**
     * For a submitted order the button opens the dispose dialog bound to this order.
     */
    private void showSubmitStatus(TaskOrder taskOrder) {
        mBtn.setVisibility(View.VISIBLE);
        mBtn.setText("处 理");
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHandlerDialog(taskOrder);
            }
        });
    }

    private void showHandlerDialog(TaskOrder taskOrder) {
        // The keyboard is hidden and a fresh dialog replaces the field, so later upload results
        // and disposeTaskOrder both work with this dialog.
        DisplayUtil.hideSoftInput(mActivity);
        mTitleEditPhotoButtonDialog = new TitleEditPhotoButtonDialog(mActivity);
        mTitleEditPhotoButtonDialog.setBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTitleEditPhotoButtonDialog.dismiss();
                // disposeTaskOrder reads the description and photos from this dismissed dialog
                // through the field.
                disposeTaskOrder(taskOrder);
            }
        });
        mTitleEditPhotoButtonDialog.show();
        mTitleEditPhotoButtonDialog
                .title("处理检查单")
                .editHint("请输入处理描述")
                .buttonText("确定处理");
    }

    /**
     * Sends the dispose request only when the stored account has both a name and a phone. Each
     * missing value stops here with its own message and sends nothing. The description and photos
     * are added only when they are non-empty, so no empty "des" or "pics" entry is sent.
     */
    private void disposeTaskOrder(TaskOrder taskOrder) {
        AccountRealmBean accountRealmBean = RealmHelper.getAccountRealBean();
        if (TextUtils.isEmpty(accountRealmBean.getName())) {
            showMsg("当前用户未实名制认证，暂不支持处理，请联系管理员");
            return;
        }
        if (TextUtils.isEmpty(accountRealmBean.getPhone())) {
            showMsg("当前用户未设置手机号，暂不支持处理，请联系管理员");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", taskOrder.getId());
        params.put("userName", accountRealmBean.getName());
        params.put("userPhone", accountRealmBean.getPhone());
        //处理日期用当前日期
        params.put("time", TimeUtils.getTime(System.currentTimeMillis()));
        String content = mTitleEditPhotoButtonDialog.getContent();
        String photoUrls = mTitleEditPhotoButtonDialog.getPhotoUrls();
        if (!TextUtils.isEmpty(content)) {
            params.put("des", content);
        }
        if (!TextUtils.isEmpty(photoUrls)) {
            params.put("pics", photoUrls);
        }
        disposeTaskOrder(params);
    }

    /**
     * Takes the finished params map; the presenter replies through disposeSuccess or
     * disposeFailure.
     */
    private void disposeTaskOrder(Map<String, Object> map) {
        showLoadingDialog();
        mPresenter.disposeTaskOrder(map);
    }

    /**
     * The one-second delay leaves the success message visible before the screen closes;
     * onDestoryExtra cancels the finish if the screen is destroyed first.
     */
    public void disposeSuccess(TaskOrder taskOrder) {
        dismissLoadingDialog();
        showMsg("处理成功");
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    /**
     * Only the loading dialog is closed and the message shown; the screen stays open so the action
     * can be tried again.
     */
    public void disposeFailure(String s) {
        dismissLoadingDialog();
        showMsg(s);
    }

    /**
     * For a disposed order the button goes through showFailAndCompleteAction and
     * showCompleteDialog to completeTaskOrder, which sends the request at once.
     */
    private void showDisposedStatus(final TaskOrder taskOrder) {
        mBtn.setVisibility(View.VISIBLE);
        mBtn.setText("完 成");
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFailAndCompleteAction(taskOrder);
            }
        });
    }

    private void showFailAndCompleteAction(final TaskOrder taskOrder) {
        DisplayUtil.hideSoftInput(mActivity);
        showCompleteDialog(taskOrder);
    }

    private void showCompleteDialog(TaskOrder taskOrder) {
        completeTaskOrder(taskOrder);
    }

    /**
     * Sends only the order id; the presenter replies through completeSuccess or completeFailure.
     */
    private void completeTaskOrder(TaskOrder taskOrder) {
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", taskOrder.getId());
        mPresenter.completeTaskOrder(params);
    }

    /**
     * Like disposeSuccess, it closes the screen one second after showing the message.
     */
    public void completeSuccess(TaskOrder taskOrder) {
        dismissLoadingDialog();
        showMsg("完成当前检查单，请返回刷新");
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    public void completeFailure(String s) {
        dismissLoadingDialog();
        showMsg(s);
    }

    /**
     * Builds a return dialog tagged with FAIL_PHOTO_CODE, so photos picked from it are routed back
     * to mFailDialog in the upload callback; its button triggers failTaskOrder.
     */
    private void showFailDialog(TaskOrder taskOrder) {
        DisplayUtil.hideSoftInput(mActivity);
        mFailDialog = new TitleEditPhotoButtonDialog(mActivity);
        mFailDialog.setBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFailDialog.dismiss();
                failTaskOrder(taskOrder);
            }
        });
        mFailDialog.show();
        mFailDialog
                .title("退回检查单")
                .editHint("请输入退回原因")
                .buttonText("退回检查")
                .requestCode(FAIL_PHOTO_CODE);
    }

    /**
     * The reason and photos are sent under "reason" and "pics" only when non-empty; the presenter
     * replies through failSuccess or failFailure.
     */
    private void failTaskOrder(TaskOrder taskOrder) {
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", taskOrder.getId());
        String content = mFailDialog.getContent();
        String photoUrls = mFailDialog.getPhotoUrls();
        if (!TextUtils.isEmpty(content)) {
            params.put("reason", content);
        }
        if (!TextUtils.isEmpty(photoUrls)) {
            params.put("pics", photoUrls);
        }
        mPresenter.failTaskOrder(params);
    }

    public void failSuccess(TaskOrder data) {
        dismissLoadingDialog();
        showMsg("退回检查成功，请返回并刷新");
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    public void failFailure(String s) {
        dismissLoadingDialog();
        showMsg(s);
    }

    /**
     * Loading failure: besides the message, the refresh is stopped with false, so the refresh view
     * treats it as unsuccessful.
     */
    @Override
    public void showFailure(String s) {
        dismissLoadingDialog();
        showMsg(s);
        mXRV.stopRefresh(false);
    }

    /**
     * Only the title, end date and status get hints; the start date, dispose count and other
     * sections keep whatever they showed before.
     */
    private void setEmptyData() {
        mTitleTSW.setMeanText(StringUtil.setHintColorSpan());
        mEndDayTSW.setMeanText(StringUtil.setHintColorSpan());
        mStatusTSW.setMeanText(StringUtil.setHintColorSpan());
        mDesTCW.setVisibility(View.GONE);
        mMPW.setVisibility(View.GONE);
        mBtn.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_task_order_detail;
    }

    /**
     * Request code of the latest accepted photo result; it is stored because the upload finishes
     * later and its callback reads it to route the URLs.
     */
    int mRequestCode;
    @Override
    public void onActivityResult( int requestCode,  int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, and an absent or empty
        // "SELECTED_PHOTOS" list starts no upload.
        if (Activity.RESULT_OK == resultCode && data != null) {
            this.mRequestCode = requestCode;
            ArrayList<String> selectPhotoPath = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (selectPhotoPath != null && !selectPhotoPath.isEmpty()) {
                upLoadImage(selectPhotoPath);
            }
        }
    }

    private void upLoadImage(List<String> selPhotos) {
        showLoadingDialog();
        ImageUploadUtil imageUploadUtil = new ImageUploadUtil();
        imageUploadUtil.uploadImage(selPhotos, new ImageUploadUtil.ImageUploadCallBack<List<String>>() {
            @Override
            public void success(List<String> imageUrl) {
                dismissLoadingDialog();
                // The result is posted to mHandler so the dialog is updated on the activity's
                // thread; a dialog that is no longer showing gets nothing.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // convertListString joins the uploaded URLs into the single string that
                        // setPhotoes takes.
                        String url = StringUtil.convertListString(imageUrl);
                        // A request code that matches none of the cases leaves every dialog
                        // unchanged.
                        switch (mRequestCode) {
                            case COMPLETE_PHOTO_CODE:
                                if (mCompleteDialog.isShowing()) {
                                    mCompleteDialog.setPhotoes(url);
                                }
                                break;
                            case FAIL_PHOTO_CODE:
                                if (mFailDialog.isShowing()) {
                                    mFailDialog.setPhotoes(url);
                                }
                                break;
                            case TitleEditPhotoButtonDialog.DIALOG_TITLE_EDIT_PHOTO_BUTTON_PHOTO_REQUEST_CODE:
                                if (mTitleEditPhotoButtonDialog.isShowing()) {
                                    mTitleEditPhotoButtonDialog.setPhotoes(url);
                                }
                                break;
                        }
                    }
                });

            }

            @Override
            public void failure(String msg) {
                dismissLoadingDialog();
                showMsg(msg);
            }
        });
    }

    /**
     * Dismisses the dispose dialog and drops the pending delayed finish and posted upload results,
     * so none of them runs after the screen is destroyed.
     */
    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        if (mTitleEditPhotoButtonDialog != null) {
            mTitleEditPhotoButtonDialog.dismiss();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

}
