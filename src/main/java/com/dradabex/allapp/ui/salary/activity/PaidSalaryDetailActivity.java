/*
 * Shows one group salary sheet. The screen takes a project id and a salary id, loads five sources
 * together, and fills labelled rows with the amount, period, type, status, headcount, payout
 * channel, and the first approval's description and proof pictures. initInject fills the ids and
 * registers for RxBus events. initEventAndData checks the ids and wires the listeners before the
 * first getData call. getData stores its results in shared fields that showData and the headcount
 * click handler read. A bus refresh event or a pull-to-refresh repeats getData, and onDestoryExtra
 * unregisters from the bus.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.andview.refreshview.XRefreshView;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.model.bean.PictureBean;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.util.PictureBeenUtils;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.data.model.bank.BankAccountBean;
import com.dradabex.ymlibrary.data.model.common.pay.GroupPayStatus;
import com.dradabex.ymlibrary.data.model.common.pay.PayMainType;
import com.dradabex.ymlibrary.data.model.common.pay.PayType;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryApproveBean;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryBean;
import com.dradabex.ymlibrary.data.model.setting.ProjectSetting;
import com.dradabex.ymlibrary.userBankCard.BankKeyBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISalaryApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.ISettingApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function5;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

/**
 * 已发放工资单详情
 */
@Route(path = "/paid/salary/detail/activity")
public class PaidSalaryDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.xrv)
    XRefreshView mXRV;
    @BindView(R.id.tv_payable_money)
    TextView mPayableMoneyTV;//应发总额
    @BindView(R.id.tv_time_from)
    TextView mTimeFromTV;//工资单时间段-起始
    @BindView(R.id.tv_time_to)
    TextView mTimeToTV;//工资单时间段-结束
    @BindView(R.id.tsw_main_type)
    TextSectionWidget mMainTypeTSW;//类型
    @BindView(R.id.tsw_seq_no)
    TextSectionWidget mSeqNoTSW;//序号
    @BindView(R.id.tsw_status)
    TextSectionWidget mStatusTSW;//状态
    @BindView(R.id.tsw_user_pay_count)
    TextSectionWidget mUserPayCountTSW;//包含人数
    @BindView(R.id.tsw_pay_ment)
    TextSectionWidget mPayMentTSW;//发放方式
    @BindView(R.id.tcw_submit_describe)
    TextCountWidget mSubmitDescribeTCW;//提交申请描述
    @BindView(R.id.mpw_submit_proof)
    MutilPhotoWidget mSubmitProofMPW;//提交申请证明材料
    /**
     * Filled from the "projectId" intent extra during initInject; it keys the project info and
     * project setting requests and is passed on to the headcount page.
     */
    @Autowired(name = "projectId")
    String mProjectId;
    /**
     * Filled from the "salaryId" extra; it keys the salary info, approval list and can-pay
     * requests and is passed to both follow-up pages.
     */
    @Autowired(name = "salaryId")
    String mSalaryId;
    /**
     * These fields are set by the getData zipper on each load and read by showData and the
     * headcount click, so they stay null until a load completes.
     */
    ProjectInfo mProjectInfo;
    GroupSalaryBean mGroupSalaryBean;
    /**
     * Approval records for this sheet; only the first entry's description is shown, while proof
     * pictures are gathered from the whole list.
     */
    List<GroupSalaryApproveBean> mGroupSalaryApproveBeen;
    ProjectSetting mProjectSetting;
    BankAccountBean mBankAccountBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_paid_salary_detail;
    }

    /**
     * Runs dependency injection, has ARouter copy the intent extras into the two id fields, and
     * registers with RxBus so refreshData receives events until onDestoryExtra unregisters.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
        RxBus.get().register(this);
    }

    /**
     * Called on the main thread for each EventMsg posted on RxBus; only the salary list refresh
     * code triggers a reload, and any other code is ignored.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void refreshData(EventMsg eventMsg) {
        if (EventMsg.EVENT_MSG_CODE_REFRESH_SALARY_LIST == eventMsg.getCode()) {
            getData();
        }
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        RxBus.get().unregister(this);
    }

    /**
     * Wires the back button, then refuses to load if either id is empty: in that case only a
     * message is shown, no listeners are set and getData never runs.
     */
    @Override
    protected void initEventAndData() {
        setBackPassed();
        if (TextUtils.isEmpty(mProjectId) || TextUtils.isEmpty(mSalaryId)) {
            showMsg("参数错误，请返回重试");
        } else {
            mXRV.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
                @Override
                public void onRefresh(boolean isPullDown) {
                    getData();
                }
            });
            //查看状态
            mStatusTSW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status row opens the approval flow page for this salary sheet; it needs
                    // only the id, so it works even before any data has loaded.
                    ARouter.getInstance()
                            .build("/salary/approve/flow/detail/activity")
                            .withString("groupSalaryId", mSalaryId)
                            .navigation();
                }
            });
            mUserPayCountTSW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The headcount page receives the whole GroupSalaryBean, so the click is
                    // refused with a message until getData has stored one.
                    if (null != mGroupSalaryBean) {
                        ARouter.getInstance().build("/waiting/for/paying/salary/user/salary/list/activity")
                                .withString("groupSalaryId", mSalaryId)
                                .withString("projectId", mProjectId)
                                .withSerializable("groupSalaryBean", mGroupSalaryBean)
                                .navigation();

                    } else {
                        showMsg("获取工资单数据失败，请刷新后重试");
                    }

                }
            });
            // The loading dialog is shown only here, before the first load; later reloads from
            // pull-to-refresh or the bus do not show it, though both getData consumers still
            // dismiss it.
            showLoadingDialog();
            getData();
        }
    }

    /**
     * Builds five requests and combines them with Observable.zip, so the zipper runs once, after
     * all five have emitted. If any one fails, the error consumer runs instead and the zipper
     * never stores results. Each network request passes through handleResult and the scheduler
     * helper before zipping.
     */
    private void getData() {
        // Project info comes from the app's project repository rather than from a direct API call.
        Observable<ProjectInfo> projectInfoObservable =
                App.getRepositoryComponent().projectDataRepository().getData(mProjectId);
        RetrofitHelper retrofitHelper = App.getAppComponent().retrofitHepler();
        ISalaryApiNet salaryApiNet = retrofitHelper.getApiService(ISalaryApiNet.class);
        Map<String, String> groupSalaryParams = new HashMap<>();
        groupSalaryParams.put("id", mSalaryId);
        Observable<GroupSalaryBean> groupSalaryBeanObservable =
                salaryApiNet
                        .groupSalaryInfo(groupSalaryParams)
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper());
        // Approval records are requested for this salary id with statusFrom "0" and statusTo "51",
        // both sent as strings.
        Map<String, String> approveParams = new HashMap<>();
        approveParams.put("id", mSalaryId);
        approveParams.put("statusFrom", String.valueOf(0));
        approveParams.put("statusTo", String.valueOf(51));
        Observable<List<GroupSalaryApproveBean>> groupSalaryApproveBeenObservable =
                salaryApiNet
                        .listGroupSalaryApprove(approveParams)
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper());

        Map<String, Object> canPayParams = new HashMap<>();
        canPayParams.put("id", mSalaryId);
        Observable<Boolean> checkPayAbleObservable =
                salaryApiNet
                        .canPayGroupSalary(canPayParams)
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper());
        Map<String, Object> projectSettingParams = new HashMap<>();
        projectSettingParams.put("id", mProjectId);
        Observable<ProjectSetting> projectSettingObservable =
                retrofitHelper.getApiService(ISettingApiNet.class)
                        .projectSetting(projectSettingParams)
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper());
        // The zipper stores project info, the salary sheet, the approvals and the settings into
        // fields, then returns true only when both project info and the salary sheet are non-null.
        Observable.zip(projectInfoObservable, groupSalaryBeanObservable, groupSalaryApproveBeenObservable,
                checkPayAbleObservable,
                projectSettingObservable,
                new Function5<ProjectInfo, GroupSalaryBean, List<GroupSalaryApproveBean>, Boolean, ProjectSetting, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull ProjectInfo projectInfo, @NonNull GroupSalaryBean groupSalaryBean,
                                         @NonNull List<GroupSalaryApproveBean> groupSalaryApproveBeen,
                                         @NonNull Boolean isPayAble, @NonNull ProjectSetting projectSetting) throws Exception {
                        mProjectInfo = projectInfo;
                        mGroupSalaryBean = groupSalaryBean;
                        mGroupSalaryApproveBeen = groupSalaryApproveBeen;
                        mProjectSetting = projectSetting;
                        return null != mProjectInfo && null != mGroupSalaryBean;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean isOK) throws Exception {
                        dismissLoadingDialog();
                        // True stops the refresh as successful and renders. False stops it as
                        // failed and asks the user to retry. Fields already assigned by the zipper
                        // stay set in either case.
                        if (isOK) {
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
                        // Any error from the five requests lands here; the throwable's message is
                        // shown as it is, so its wording comes from the request layer.
                        dismissLoadingDialog();
                        mXRV.stopRefresh(false);
                        showMsg(throwable.getMessage());

                    }
                });
    }

    /**
     * Renders mGroupSalaryBean into the rows and is called only after getData has found it and the
     * project info non-null. Most rows are set right away, but the payout row may be filled later
     * by a repository callback.
     */
    private void showData() {
        CharSequence mPayableMoneyText;
        GroupPayStatus groupPayStatus = GroupPayStatus.getByCode(mGroupSalaryBean.getStatus());
        // A paid sheet shows the money actually paid; any other status shows the payable amount.
        // BigDecimal.valueOf(double).toPlainString avoids exponent notation: 1.0E7 renders as
        // "10000000" and 1234.5 as "1234.5". The yuan unit string is then passed with a 0.6f size
        // factor.
        switch (groupPayStatus) {
            case PAYED:
                mPayableMoneyText = StringUtil.setRelativeSizeSpan(BigDecimal.valueOf(
                        mGroupSalaryBean.getMoney().doubleValue()).toPlainString(), getString(R.string.str_unit_yuan), 0.6f);
                break;
            default:
                mPayableMoneyText = StringUtil.setRelativeSizeSpan(BigDecimal.valueOf(
                        mGroupSalaryBean.getPayableMoney().doubleValue()).toPlainString(),
                        getString(R.string.str_unit_yuan), 0.6f);
                break;
        }
        mPayableMoneyTV.setText(mPayableMoneyText);
        // Each end of the period is shown only when TimeUtils.isGreaterThanStartTime accepts it;
        // otherwise that end reads "未设置" (not set).
        if (TimeUtils.isGreaterThanStartTime(mGroupSalaryBean.getTimeFrom())) {
            mTimeFromTV.setText(TimeUtils.getTime(mGroupSalaryBean.getTimeFrom()));
        } else {
            mTimeFromTV.setText("未设置");
        }
        if (TimeUtils.isGreaterThanStartTime(mGroupSalaryBean.getTimeTo())) {
            mTimeToTV.setText(TimeUtils.getTime(mGroupSalaryBean.getTimeTo()));
        } else {
            mTimeToTV.setText("未设置");
        }

        // The type row joins the main type name and the sub type name with a hyphen; names A and B
        // give "A-B".
        String mainType = PayMainType.getByCode(mGroupSalaryBean.getMainType()).getName() +
                "-" + PayType.getByCode(mGroupSalaryBean.getType()).getName();
        mMainTypeTSW.setMeanText(mainType);
        String seqNo = mGroupSalaryBean.getSeqNo();
        // A null or empty sequence number shows StringUtil's hint-colored placeholder instead of
        // blank text.
        if (TextUtils.isEmpty(seqNo)) {
            mSeqNoTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mSeqNoTSW.setMeanText(seqNo);
        }
        // The status text is colored with the color that GroupPayStatus gives for the same status
        // code.
        mStatusTSW.setMeanText(StringUtil.setColorSpan(
                GroupPayStatus.getByCode(mGroupSalaryBean.getStatus()).getName(),
                groupPayStatus.getColor()));
        // The headcount is the integer count followed by the unit string; a count of 12 shows as
        // "12" plus that unit.
        mUserPayCountTSW.setMeanText(String.valueOf(mGroupSalaryBean.getUserPayCount().intValue()) + getString(R.string.str_unit_tiao));
        // A null or zero payment code shows "项目发放" (paid by the project). Any other code is looked
        // up by its int value in the "bankRes" bank map from the repository.
        if (mGroupSalaryBean.payment == null || mGroupSalaryBean.payment == 0) {
            mPayMentTSW.setMeanText("项目发放");
        } else {
            App.getRepositoryComponent().bankKeyDataRepository().
                    getData("bankRes")
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(new Consumer<Map<Integer, BankKeyBean>>() {
                        @Override
                        public void accept(@NonNull Map<Integer, BankKeyBean> integerBankKeyBeanMap) throws Exception {
                            // A code missing from the map, or any error while loading the map,
                            // falls back to the hint placeholder, so the row always gets new text
                            // on each load.
                            BankKeyBean bankKeyBean = integerBankKeyBeanMap.get(mGroupSalaryBean.payment.intValue());
                            if (null == bankKeyBean) {
                                mPayMentTSW.setMeanText(StringUtil.setHintColorSpan());
                            } else {
                                mPayMentTSW.setMeanText(bankKeyBean.getName());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            mPayMentTSW.setMeanText(StringUtil.setHintColorSpan());
                        }
                    });
        }
        // The description and proof come from the approval list. A null or empty list, or a null
        // first entry, shows "无" (none) and hides the photo widget.
        if (mGroupSalaryApproveBeen == null || mGroupSalaryApproveBeen.isEmpty()) {
            mSubmitDescribeTCW.setContentText("无");
            mSubmitProofMPW.setVisibility(View.GONE);
        } else {
            GroupSalaryApproveBean groupSalaryApproveBean = mGroupSalaryApproveBeen.get(0);
            if (null == groupSalaryApproveBean) {
                mSubmitDescribeTCW.setContentText("无");
                mSubmitProofMPW.setVisibility(View.GONE);

            } else {
                GroupSalaryApproveBean groupSalaryBean = mGroupSalaryApproveBeen.get(0);
                // An empty description on the first approval also shows "无".
                if (TextUtils.isEmpty(groupSalaryBean.getDes())) {
                    mSubmitDescribeTCW.setContentText("无");
                } else {
                    mSubmitDescribeTCW.setContentText(groupSalaryBean.getDes());
                }
                // PictureBeenUtils gathers pictures from the whole approval list, not just the
                // first entry; the photo widget is shown only when that yields at least one
                // picture.
                List<PictureBean> pictureBeanList = PictureBeenUtils.wrapPictureBeen(mGroupSalaryApproveBeen);
                if (pictureBeanList.isEmpty()) {
                    mSubmitProofMPW.setVisibility(View.GONE);
                } else {
                    mSubmitProofMPW.setVisibility(View.VISIBLE);
                    mSubmitProofMPW.setPictureBeen(pictureBeanList);
                }
            }


        }


    }

    /**
     * The title bar's left area closes the screen with finish().
     */
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
