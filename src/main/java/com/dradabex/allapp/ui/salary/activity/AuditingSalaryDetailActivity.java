/*
 * Shows one group salary sheet for review and lets the user approve it, with an optional note and
 * pictures, or delete it. Router injection fills the salary and project ids, and initEventAndData
 * wires the listeners and starts getData. getData zips four requests and stores their results in
 * fields that showData, the approve dialog and the click handlers then read. Approving or deleting
 * posts a refresh event on the bus, shows a message and finishes the screen after a short delay,
 * and the same event received here reloads the data. The bus registration and any pending finish
 * are released in onDestoryExtra.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.andview.refreshview.XRefreshView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.model.bean.PictureBean;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.salary.dialog.ApproveSalaryDialog;
import com.dradabex.allapp.util.PictureBeenUtils;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.data.model.common.pay.GroupPayStatus;
import com.dradabex.ymlibrary.data.model.common.pay.PayMainType;
import com.dradabex.ymlibrary.data.model.common.pay.PayType;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryApproveBean;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryBean;
import com.dradabex.ymlibrary.data.model.salary.NeedApproveBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISalaryApiNet;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

/**
 * 审核工资单详情页面
 */
@Route(path = "/auditing/salary/detail/activity")
public class AuditingSalaryDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.xrv)
    XRefreshView mXRV;

    @BindView(R.id.tv_payable_money)
    TextView mPayableMoneyTV;

    @BindView(R.id.tv_time_from)
    TextView mTimeFromTV;

    @BindView(R.id.tv_time_to)
    TextView mTimeToTV;

    @BindView(R.id.tsw_main_type)
    TextSectionWidget mMainTypeTSW;

    @BindView(R.id.tsw_seq_no)
    TextSectionWidget mSeqNoTSW;

    @BindView(R.id.tsw_status)
    TextSectionWidget mStatusTSW;

    @BindView(R.id.tsw_user_pay_count)
    TextSectionWidget mUserPayCountTSW;

    @BindView(R.id.tcw_submit_describe)
    TextCountWidget mSubmitDescribeTCW;

    @BindView(R.id.mpw_submit_proof)
    MutilPhotoWidget mSubmitProofMPW;

    @BindView(R.id.btn)
    Button mBtn;

    /**
     * Filled by router injection from the salaryId extra. Together with mProjectId it must be
     * non-empty, or initEventAndData stops before wiring listeners or loading.
     */
    @Autowired(name = "salaryId")
    String mSalaryId;

    @Autowired(name = "projectId")
    String mProjectId;

    ProjectInfo mProjectInfo;

    /**
     * Set in getData's zip step and read by showData, the user count row and the approve dialog.
     * Those click handlers check for null because a tap can come before any load has succeeded.
     */
    GroupSalaryBean mGroupSalaryBean;

    /**
     * Approval records for the status range requested in getData. Only the first record's
     * description is shown, while pictures are gathered from the whole list.
     */
    List<GroupSalaryApproveBean> mGroupSalaryApproveBeen;

    /**
     * Decides whether the approve button is shown; null hides it.
     */
    NeedApproveBean mNeedApproveBean;

    /**
     * Created along with the activity, so its delayed finishes run on the main thread. Its queue
     * is cleared in onDestoryExtra.
     */
    Handler mHandler = new Handler();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Router injection here is what fills mSalaryId and mProjectId. The bus registration on
        // the next line is undone in onDestoryExtra.
        ARouter.getInstance().inject(this);
        RxBus.get().register(this);
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void refreshData(EventMsg msg) {
        // Any event with the salary list refresh code reloads the page. This includes the event
        // this screen posts itself after approving or deleting, while it waits for its delayed
        // finish.
        if (EventMsg.EVENT_MSG_CODE_REFRESH_SALARY_LIST == msg.getCode())
            getData();
    }

    @Override
    protected void initEventAndData() {
        // Back and delete actions are wired before the id check, so the user can still leave the
        // screen when the parameters are missing.
        setBackPassed();

        // Missing ids show a parameter error message and return early. No listeners are set and
        // nothing is loaded, so the page stays empty.
        if (TextUtils.isEmpty(mProjectId) || TextUtils.isEmpty(mSalaryId)) {
            showMsg("参数错误，请返回重试");
            return;
        }

        // Pull-to-refresh reloads through getData without the loading dialog. getData's callbacks
        // stop the refresh on success, on failure and on error.
        mXRV.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                getData();
            }
        });

        mStatusTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The approval flow screen needs only the salary id, so it opens even before any
                // data has loaded.
                ARouter.getInstance().build("/salary/approve/flow/detail/activity")
                        .withString("groupSalaryId", mSalaryId)
                        .navigation();
            }
        });

        mUserPayCountTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user list screen receives the loaded salary bean as a Serializable, so it
                // needs a finished load. Otherwise a message asks the user to refresh and retry.
                if (null != mGroupSalaryBean) {
                    ARouter.getInstance().build("/salary/user/salary/list/activity")
                            .withString("groupSalaryId", mSalaryId)
                            .withString("projectId", mProjectId)
                            .withSerializable("groupSalaryBean", mGroupSalaryBean)
                            .navigation();
                } else {
                    showMsg("获取工资单数据失败，请刷新后重试");
                }
            }
        });

        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showApproveAction();
            }
        });

        // The first load shows the loading dialog. getData's subscriber dismisses it on a true
        // result, a false result or an error.
        showLoadingDialog();
        getData();
    }

    /**
     * Opens the approval dialog and sends the approval on submit. The dialog's own picture state
     * decides whether an upload must finish first.
     */
    private void showApproveAction() {
        final WeakReference<Context> reference = new WeakReference<Context>(mActivity);
        final ApproveSalaryDialog approveSalaryDialog = new ApproveSalaryDialog(reference.get());
        approveSalaryDialog.setmClickListener(new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                dialog.dismiss();
                // The sheet is still null if no load has succeeded. In that case nothing is sent.
                if (mGroupSalaryBean == null) {
                    showMsg("工资单不存在，请重试");
                } else {
                    showLoadingDialog();
                    // Request parameters: id and project in every case, checkedDescribe only for a
                    // non-empty note, and checkedProof only after a picture upload.
                    final Map<String, String> queryMap = new HashMap<>();
                    queryMap.put("id", mSalaryId);
                    queryMap.put("project", mProjectId);
                    if (!TextUtils.isEmpty(text)) {
                        queryMap.put("checkedDescribe", text);
                    }
                    // With no pictures the approval is sent at once. Otherwise the pictures are
                    // uploaded first and the returned string becomes checkedProof. A failed upload
                    // dismisses the loading dialog without approving.
                    if (approveSalaryDialog.isNoPicture()) {
                        approveData(queryMap);
                    } else {
                        approveSalaryDialog.updateImageUrl()
                                .compose(RxUtils.rxSchedulerHelper())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(@NonNull String s) throws Exception {
                                        queryMap.put("checkedProof", s);
                                        approveData(queryMap);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(@NonNull Throwable throwable) throws Exception {
                                        dismissLoadingDialog();
                                        showMsg("图片上传失败，请重试");
                                    }
                                });
                    }
                }
            }
        });
        approveSalaryDialog.show();
        // The bean is handed to the dialog after show(), and it may be null if no load has
        // succeeded.
        approveSalaryDialog.setGroupSalaryBean(mGroupSalaryBean);
    }

    /**
     * Sends the approval with the built parameters. On success it posts the list refresh event,
     * asks the user to refresh the list and closes the screen after 500 ms. On error it shows the
     * error's own message and the screen stays open.
     */
    private void approveData(Map<String, String> queryMap) {
        App.getAppComponent()
                .retrofitHepler()
                .getApiService(ISalaryApiNet.class)
                .approveGroupSalary(queryMap)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<GroupSalaryBean>() {
                    @Override
                    public void accept(@NonNull GroupSalaryBean groupSalaryBean) throws Exception {
                        dismissLoadingDialog();
                        RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_SALARY_LIST));
                        showMsg("审核成功,请刷新列表");
                        delayFinish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * Reloads the project, the salary sheet, its approval records and the can-approve flag, then
     * combines them with zip. Zip waits for one item from each source. If any source errors, the
     * error consumer runs instead and none of the fields are updated.
     */
    private void getData() {
        // Project data comes from the repository, while the other three come from the salary API.
        final Observable<ProjectInfo> projectInfoObservable =
                App.getRepositoryComponent()
                        .projectDataRepository()
                        .getData(mProjectId);

        ISalaryApiNet iSalaryApiNet = App.getAppComponent()
                .retrofitHepler()
                .getApiService(ISalaryApiNet.class);

        final Map<String, String> detailMap = new HashMap<>();
        detailMap.put("id", mSalaryId);
        final Observable<GroupSalaryBean> salaryBeanObservable =
                iSalaryApiNet
                        .groupSalaryInfo(detailMap)
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper());

        // Approval records are filtered by a status range, sent as the strings "0" and "51".
        final Map<String, String> approvesMap = new HashMap<>();
        approvesMap.put("id", mSalaryId);
        approvesMap.put("statusFrom", String.valueOf(0));
        approvesMap.put("statusTo", String.valueOf(51));
        final Observable<List<GroupSalaryApproveBean>> salaryApproveBeanObservable =
                iSalaryApiNet.listGroupSalaryApprove(approvesMap)
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper());

        final Map<String, String> needApproveMap = new HashMap<>();
        needApproveMap.put("id", mSalaryId);
        final Observable<NeedApproveBean> needApproveBeanObservable =
                iSalaryApiNet.canApproveGroupSalary(needApproveMap)
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper());

        // The zip function writes the four results into the activity's fields before the
        // subscriber runs. It reports success only when both the project and the salary sheet are
        // present, and showData still checks the other two for null.
        Observable
                .zip(projectInfoObservable,
                        salaryBeanObservable,
                        salaryApproveBeanObservable,
                        needApproveBeanObservable,
                        new Function4<ProjectInfo, GroupSalaryBean, List<GroupSalaryApproveBean>, NeedApproveBean, Boolean>() {
                            @Override
                            public Boolean apply(@NonNull ProjectInfo projectInfo, @NonNull GroupSalaryBean groupSalaryBean, @NonNull List<GroupSalaryApproveBean> groupSalaryApproveBeen, @NonNull NeedApproveBean needApproveBean) throws Exception {
                                mProjectInfo = projectInfo;
                                mGroupSalaryBean = groupSalaryBean;
                                mGroupSalaryApproveBeen = groupSalaryApproveBeen;
                                mNeedApproveBean = needApproveBean;

                                return mProjectInfo != null && mGroupSalaryBean != null;
                            }
                        })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean isTrue) throws Exception {
                        dismissLoadingDialog();
                        // A true result stops the refresh as successful and fills the views. A
                        // false result stops it as failed and shows a message that project and
                        // salary info could not be fetched, leaving the previous views unchanged.
                        if (isTrue) {
                            mXRV.stopRefresh(true);
                            showData();
                        } else {
                            mXRV.stopRefresh(false);
                            showMsg("获取项目信息和工资单信息失败，请重试");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        // Any request error fails the refresh and shows the error's own message.
                        mXRV.stopRefresh(false);
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * Fills every view from the fields set by getData. It dereferences mGroupSalaryBean directly,
     * which is only reached after getData's true result confirmed it is non-null.
     */
    private void showData() {
        // The amount is shown in plain notation followed by the yuan unit at 0.6 relative size.
        // For example, 1200 is shown as "1200.0" plus the unit.
        mPayableMoneyTV
                .setText(StringUtil.setRelativeSizeSpan(
                        BigDecimal.valueOf(mGroupSalaryBean.getPayableMoney().doubleValue()).toPlainString(),
                        getString(R.string.str_unit_yuan),
                        0.6f)
                );

        // Each time bound is formatted only when TimeUtils.isGreaterThanStartTime accepts it.
        // Otherwise the text reads "not set".
        if (TimeUtils.isGreaterThanStartTime(Long.valueOf(mGroupSalaryBean.getTimeFrom()))) {
            mTimeFromTV.setText(TimeUtils.getTime(Long.valueOf(mGroupSalaryBean.getTimeFrom())));
        } else {
            mTimeFromTV.setText("未设置");
        }

        if (TimeUtils.isGreaterThanStartTime(Long.valueOf(mGroupSalaryBean.getTimeTo()))) {
            mTimeToTV.setText(TimeUtils.getTime(Long.valueOf(mGroupSalaryBean.getTimeTo())));
        } else {
            mTimeToTV.setText("未设置");
        }

        // Shown as the main type name, a dash, then the pay type name, each looked up from the
        // code stored on the sheet.
        String mainText = PayMainType.getByCode(mGroupSalaryBean.getMainType()).getName() + "-" + PayType.getByCode(mGroupSalaryBean.getType()).getName();
        mMainTypeTSW.setMeanText(mainText);

        String seqNoText = mGroupSalaryBean.getSeqNo();
        // An empty sequence number shows the hint-coloured placeholder from StringUtil instead.
        if (TextUtils.isEmpty(seqNoText)) {
            mSeqNoTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mSeqNoTSW.setMeanText(seqNoText);
        }

        GroupPayStatus groupPayStatus = GroupPayStatus.getByCode(mGroupSalaryBean.getStatus());
        // The status name is coloured with the colour defined by its status entry.
        mStatusTSW.setMeanText(StringUtil.setColorSpan(GroupPayStatus.getByCode(mGroupSalaryBean.getStatus()).getName(), groupPayStatus.getColor()));

        // The user pay count is shown as an integer followed by the count unit string.
        mUserPayCountTSW.setMeanText(String.valueOf(mGroupSalaryBean.getUserPayCount().intValue()) + getString(R.string.str_unit_tiao));

        // An empty list, or a null first record, both give "none" and hide the picture widget.
        if (mGroupSalaryApproveBeen == null || mGroupSalaryApproveBeen.isEmpty()) {
            mSubmitDescribeTCW.setContentText("无");
            mSubmitProofMPW.setVisibility(View.GONE);
        } else {
            if (mGroupSalaryApproveBeen.get(0) == null) {
                mSubmitDescribeTCW.setContentText("无");
                mSubmitProofMPW.setVisibility(View.GONE);
            } else {
                GroupSalaryApproveBean bean = mGroupSalaryApproveBeen.get(0);
                // Only the first record's description is used, and an empty one also reads "none".
                if (TextUtils.isEmpty(bean.getDes())) {
                    mSubmitDescribeTCW.setContentText("无");
                } else {
                    mSubmitDescribeTCW.setContentText(bean.getDes());
                }

                // Pictures are collected from the whole approval list, not only the first record.
                // The widget is shown only when there is at least one picture.
                List<PictureBean> proofPicBean = PictureBeenUtils.wrapPictureBeen(mGroupSalaryApproveBeen);
                if (proofPicBean.isEmpty()) {
                    mSubmitProofMPW.setVisibility(View.GONE);
                } else {
                    mSubmitProofMPW.setVisibility(View.VISIBLE);
                    mSubmitProofMPW.setPictureBeen(proofPicBean);
                }
            }
        }

        // The approve button appears only when the can-approve flag exists and its canApprove()
        // returns true.
        if (mNeedApproveBean == null) {
            mBtn.setVisibility(View.GONE);
        } else {
            if (mNeedApproveBean.canApprove()) {
                mBtn.setVisibility(View.VISIBLE);
            } else {
                mBtn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auditing_salary_detail;
    }

    /**
     * The title's left area closes the screen, and the right area asks whether to delete the
     * sheet.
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
        final NormalDialog normalDialog = new NormalDialog(mActivity);
        // Two-button confirmation: the first button only closes the dialog, and the second closes
        // it and then deletes the sheet.
        normalDialog.isTitleShow(false)
                .content("确定删除当前工资单吗")
                .btnNum(2)
                .btnText("取消", "确定删除")
                .setOnBtnClickL(
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                normalDialog.dismiss();
                            }
                        },
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                normalDialog.dismiss();

                                deleteData();
                            }
                        });

        normalDialog.show();
    }

    /**
     * The finish runs 500 ms later, which leaves the success message on screen briefly. If the
     * activity is destroyed first, onDestoryExtra removes the pending finish.
     */
    private void delayFinish() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    /**
     * Deletes the sheet by id. The response goes through handleEmptyResult rather than
     * handleResult and arrives as a String. On success it tells the user to refresh the list,
     * posts the refresh event and closes the screen after the delay. On failure it shows the error
     * message and keeps the screen open.
     */
    private void deleteData() {
        showLoadingDialog();

        Map<String, String> deleteMap = new HashMap<>();
        deleteMap.put("id", mSalaryId);
        App.getAppComponent()
                .retrofitHepler()
                .getApiService(ISalaryApiNet.class)
                .groupPayDetele(deleteMap)
                .compose(RxUtils.handleEmptyResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        dismissLoadingDialog();
                        showMsg("删除成功，请刷新列表页");
                        RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_SALARY_LIST));
                        delayFinish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        // Removing all handler messages cancels any pending delayed finish. Unregistering matches
        // the registration in initInject.
        mHandler.removeCallbacksAndMessages(null);
        RxBus.get().unregister(this);
    }
}
