/*
 * Shows one group salary sheet of a project: its payable amount, period, type, sequence number,
 * status, count of user pay entries, payment channel, and the first approval note with its proof
 * pictures. initEventAndData checks the two ids taken from the route extras, wires the click
 * targets and starts getData. getData runs five requests together and joins them with zip. The
 * joined results are kept in the member fields, and showData renders them only after all five
 * succeed and both project and sheet are present. The refresh view's listener and a refresh event
 * on the bus each repeat getData, which replaces the fields.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.dradabex.ymlibrary.data.model.setting.PayMentType;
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
 * Callers open this screen through this path and pass salaryId and projectId as string extras,
 * which the router injection copies into the two fields below.
 */
@Route(path = "/paying/salary/detail/activity")
public class PayingSalaryDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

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
    @BindView(R.id.tsw_pay_ment)
    TextSectionWidget mPayMentTSW;
    @BindView(R.id.tcw_submit_describe)
    TextCountWidget mSubmitDescribeTCW;
    @BindView(R.id.mpw_submit_proof)
    MutilPhotoWidget mSubmitProofMPW;
    @BindView(R.id.btn)
    Button mBtn;

    /**
     * An empty or missing value stops initEventAndData before any listener or request is set up.
     */
    @Autowired(name = "salaryId")
    String mSalaryId;
    @Autowired(name = "projectId")
    String mProjectId;

    /**
     * These fields are set together by the zip callback in getData and read by showData and the
     * click listeners; they stay null until the first load succeeds.
     */
    ProjectInfo mProjectInfo;

    GroupSalaryBean mGroupSalaryBean;
    BankAccountBean mBankAccountBean;
    PayMentType mPayMentType;
    /**
     * Only the first entry supplies the note text, while the proof pictures are built from the
     * whole list.
     */
    List<GroupSalaryApproveBean> mGroupSalaryApproveBeen;

    /**
     * Fills the id fields from the Intent extras through ARouter and subscribes this activity to
     * bus events; onDestoryExtra drops the subscription again.
     */
    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
        RxBus.get().register(this);
    }

    /**
     * Runs on the main thread; only the refresh-salary-list code reloads, and every other code is
     * ignored. Unlike the first load, this reload shows no loading dialog.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void refreshData(EventMsg event) {
        switch (event.getCode()) {
            case EventMsg.EVENT_MSG_CODE_REFRESH_SALARY_LIST://刷新当前界面数据
                getData();
                break;
        }
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        // Without this the bus would keep delivering refresh events to the destroyed activity.
        RxBus.get().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paying_salary_detail;
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        // Every request in getData needs both ids; with either missing, the screen shows an error
        // message and sets up no listeners or loading, so the views stay empty.
        if (TextUtils.isEmpty(mProjectId) || TextUtils.isEmpty(mSalaryId)) {
            showMsg("\u53c2\u6570\u9519\u8bef\uff0c\u8bf7\u8fd4\u56de\u91cd\u8bd5");
            return;
        }
        mXRV.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                getData();
            }
        });
        mStatusTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/salary/approve/flow/detail/activity")
                        .withString("groupSalaryId", mSalaryId)
                        .navigation();
            }
        });
        mUserPayCountTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user list screen receives the loaded sheet object, so this click is refused
                // with a message until a load has succeeded.
                if (null != mGroupSalaryBean)
                    ARouter.getInstance().build("/waiting/for/paying/salary/user/salary/list/activity")
                            .withString("groupSalaryId", mSalaryId)
                            .withString("projectId", mProjectId)
                            .withSerializable("groupSalaryBean", mGroupSalaryBean)
                            .navigation();
                else
                    PayingSalaryDetailActivity.this.showMsg("\u83b7\u53d6\u5de5\u8d44\u5355\u6570\u636e\u5931\u8d25\uff0c\u8bf7\u5237\u65b0\u540e\u91cd\u8bd5");
            }
        });
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is visible only under the conditions at the end of showData; it opens
                // the paying user list with both ids.
                ARouter.getInstance().build("/paying/salary/user/salary/list/activity")
                        .withString("groupSalaryId", mSalaryId)
                        .withString("projectId",  mProjectId)
                        .navigation();
            }
        });

        // The dialog is shown only for this first load; both callbacks in getData dismiss it,
        // while refresh-triggered loads call getData directly.
        showLoadingDialog();
        getData();
    }

    /**
     * Builds five observables: project info from the repository, the sheet, its approval records,
     * the can-pay flag and the project setting. zip waits for one item from each; if any source
     * errors, the error callback runs instead and the fields keep their old values.
     */
    private void getData() {
        Observable<ProjectInfo> getProjectObservable = App.getRepositoryComponent().projectDataRepository().getData(mProjectId);

        RetrofitHelper helper = App.getAppComponent().retrofitHepler();
        ISalaryApiNet mISalaryApiNet = helper.getApiService(ISalaryApiNet.class);
        Map<String, String> params = new HashMap<>();
        params.put("id", mSalaryId);
        Observable<GroupSalaryBean> getGroupSalaryBeanObservable = mISalaryApiNet.groupSalaryInfo(params)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper());
        // The approval records are requested for the sheet id with statusFrom "0" and statusTo
        // "51", both sent as strings.
        Map<String, String> params1 = new HashMap<>();
        params1.put("id", mSalaryId);
        params1.put("statusFrom", String.valueOf(0));
        params1.put("statusTo", String.valueOf(51));
        Observable<List<GroupSalaryApproveBean>> getGroupSalaryApproveBeenObservable = mISalaryApiNet.listGroupSalaryApprove(params1)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper());
        Map<String, Object> params2 = new HashMap<>();
        params2.put("id", mSalaryId);
        Observable<Boolean> canPayObservable = mISalaryApiNet.canPayGroupSalary(params2)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper());
        // The setting is looked up by project id, not sheet id, and only its paymentType is kept.
        Map<String, Object> params3 = new HashMap<>();
        params3.put("id", mProjectId);
        Observable<ProjectSetting> projectSettingObservable = helper.getApiService(ISettingApiNet.class).projectSetting(params3)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper());

        Observable.zip(getProjectObservable, getGroupSalaryBeanObservable, getGroupSalaryApproveBeenObservable, canPayObservable, projectSettingObservable,
                new Function5<ProjectInfo, GroupSalaryBean, List<GroupSalaryApproveBean>, Boolean, ProjectSetting, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull ProjectInfo projectInfo, @NonNull GroupSalaryBean groupSalaryBean, @NonNull List<GroupSalaryApproveBean> groupSalaryApproveBeen, @NonNull Boolean aBoolean, @NonNull ProjectSetting projectSetting) throws Exception {
                        mProjectInfo = projectInfo;
                        mGroupSalaryBean = groupSalaryBean;
                        mGroupSalaryApproveBeen = groupSalaryApproveBeen;
                        mPayMentType = PayMentType.getByCode(projectSetting.paymentType);

                        // The zip function stores every result as a side effect and passes on only
                        // whether both the project and the sheet arrived.
                        return null != mProjectInfo && null != mGroupSalaryBean;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        // Both outcomes stop the refresh view: true marks success and renders the
                        // data, while false shows a failure message and leaves the previous
                        // contents in place.
                        dismissLoadingDialog();
                        if (aBoolean) {
                            mXRV.stopRefresh(true);
                            showData();
                        } else {
                            mXRV.stopRefresh(false);
                            showMsg("\u83b7\u53d6\u9879\u76ee\u4fe1\u606f\u548c\u5de5\u8d44\u5355\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Any request error ends the same way: the dialog closes, the refresh is
                        // marked failed and the throwable's message is shown as is.
                        dismissLoadingDialog();
                        mXRV.stopRefresh(false);
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * Run only after a successful zip, because mGroupSalaryBean is dereferenced without checks.
     * The payment row may be filled later by an asynchronous lookup.
     */
    private void showData() {
        // The amount goes through double in plain notation. For example, 1234.5 shows as
        // "1234.5" and 1000 as "1000.0". The yuan unit is added with a relative size of 0.6f.
        mPayableMoneyTV.setText(StringUtil.setRelativeSizeSpan(BigDecimal.valueOf(mGroupSalaryBean.getPayableMoney().doubleValue()).toPlainString(),
                getString(R.string.str_unit_yuan), 0.6f));

        // A time that does not pass TimeUtils.isGreaterThanStartTime is shown as the fixed not-set
        // label instead of a formatted date; the end time below follows the same rule.
        if (TimeUtils.isGreaterThanStartTime(mGroupSalaryBean.getTimeFrom())) {
            mTimeFromTV.setText(TimeUtils.getTime(mGroupSalaryBean.getTimeFrom()));
        } else {
            mTimeFromTV.setText("\u672a\u8bbe\u7f6e");
        }
        if (TimeUtils.isGreaterThanStartTime(mGroupSalaryBean.getTimeTo())) {
            mTimeToTV.setText(TimeUtils.getTime(mGroupSalaryBean.getTimeTo()));
        } else {
            mTimeToTV.setText("\u672a\u8bbe\u7f6e");
        }
        // The two enum names are joined with a dash, main type first; for example, a main type
        // named A and a type named B show as "A-B".
        String typeStr = PayMainType.getByCode(mGroupSalaryBean.getMainType()).getName() + "-"
                + PayType.getByCode(mGroupSalaryBean.getType()).getName();
        mMainTypeTSW.setMeanText(typeStr);
        if (TextUtils.isEmpty(mGroupSalaryBean.getSeqNo()))
            mSeqNoTSW.setMeanText(StringUtil.setHintColorSpan());
        else
            mSeqNoTSW.setMeanText(mGroupSalaryBean.getSeqNo());
        GroupPayStatus status = GroupPayStatus.getByCode(mGroupSalaryBean.getStatus());

        mStatusTSW.setMeanText(StringUtil.setColorSpan(GroupPayStatus.getByCode(mGroupSalaryBean.getStatus()).getName(), status.getColor()));
        // The count is cut to an int and followed by the count unit string, so 12 entries show as
        // "12" plus that unit.
        mUserPayCountTSW.setMeanText(mGroupSalaryBean.getUserPayCount().intValue() + getString(R.string.str_unit_tiao));

        // A null or zero payment code shows a fixed label. Any other code is looked up as an
        // integer key in the bank map that the repository loads under "bankRes".
        if (null == mGroupSalaryBean.payment || mGroupSalaryBean.payment.intValue() == 0) {
            mPayMentTSW.setMeanText("\u9879\u76ee\u53d1\u653e");
        } else {
            App.getRepositoryComponent().bankKeyDataRepository().getData("bankRes").compose(RxUtils.rxSchedulerHelper()).subscribe(new Consumer<Map<Integer, BankKeyBean>>() {
                @Override
                public void accept(@NonNull Map<Integer, BankKeyBean> stringBankKeyBeanMap) throws Exception {
                    // For example, payment 3 looks up key 3; a missing key and a failed load both
                    // fall back to the hint placeholder.
                    BankKeyBean bankKeyBean = stringBankKeyBeanMap.get(mGroupSalaryBean.payment.intValue());
                    if (null != bankKeyBean)
                        mPayMentTSW.setMeanText(bankKeyBean.getName());
                    else
                        mPayMentTSW.setMeanText(StringUtil.setHintColorSpan());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) throws Exception {
                    mPayMentTSW.setMeanText(StringUtil.setHintColorSpan());
                }
            });
        }

        // An empty list, a null list or a null first record each show the fixed empty text and
        // hide the proof pictures.
        if (null != mGroupSalaryApproveBeen && !mGroupSalaryApproveBeen.isEmpty()) {
            if (null == mGroupSalaryApproveBeen.get(0)) {
                mSubmitDescribeTCW.setContentText("\u65e0");
                mSubmitProofMPW.setVisibility(View.GONE);
            } else {
                GroupSalaryApproveBean bean = mGroupSalaryApproveBeen.get(0);

                if (TextUtils.isEmpty(bean.getDes()))
                    mSubmitDescribeTCW.setContentText("\u65e0");
                else
                    mSubmitDescribeTCW.setContentText(bean.getDes());

                // The whole record list is passed, not only the first entry, and the widget is
                // hidden when the result is empty.
                List<PictureBean> beanList = PictureBeenUtils.wrapPictureBeen(mGroupSalaryApproveBeen);
                if (beanList.isEmpty()) {
                    mSubmitProofMPW.setVisibility(View.GONE);
                } else {
                    mSubmitProofMPW.setVisibility(View.VISIBLE);
                    mSubmitProofMPW.setPictureBeen(beanList);
                }

            }
        } else {
            mSubmitDescribeTCW.setContentText("\u65e0");
            mSubmitProofMPW.setVisibility(View.GONE);
        }

        // The pay button appears only when the project payment type is not JIANGSUMODEL and the
        // sheet status is PAYING; PAYED and every other status hide it.
        if (PayMentType.JIANGSUMODEL == mPayMentType) {

            mBtn.setVisibility(View.GONE);

        }else {
            GroupPayStatus status1 = GroupPayStatus.getByCode(mGroupSalaryBean.getStatus());
            switch (status1) {
                case PAYING:
                    mBtn.setVisibility(View.VISIBLE);
                    break;
                case PAYED:
                    mBtn.setVisibility(View.GONE);
                    break;
                default:
                    mBtn.setVisibility(View.GONE);
                    break;
            }
        }

    }

    /**
     * The title bar's left area closes the screen; it is wired before the id check, so the user
     * can leave even when the ids are missing.
     */
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
