/*
 * Shows one team payroll sheet looked up by mGroupSalaryId, together with its approval remarks and
 * photos, and runs the approve and pay actions for it. refreshData sends three presenter requests,
 * for the sheet, its approval records and whether the user may approve, and the results come back
 * through the View callbacks below. showGroupSalary stores the sheet in mGroupSalaryBean and, for
 * statuses in a set range, asks canPay, which decides between the pay and continue buttons. Bank
 * payment is two steps: choosing an account calls submitSalary, and its success opens the code
 * dialog whose input goes to commitSalary. Project payment and approval build a parameter map,
 * upload a proof image when one is picked, then call the presenter; success reloads the page.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CommonTextView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IGroupSalaryDetailContract;
import com.dradabex.allapp.model.bean.PictureBean;
import com.dradabex.allapp.presenter.GroupSalaryDetailPresenter;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.salary.dialog.ApproveSalaryDialog;
import com.dradabex.allapp.ui.salary.dialog.GroupSalaryPayTypeDialog;
import com.dradabex.allapp.ui.salary.dialog.GroupSalaryProjectPayDialog;
import com.dradabex.allapp.ui.salary.dialog.SubmitGroupSalaryDialog;
import com.dradabex.allapp.ui.salary.dialog.VerificationCodeCompleteListener;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.PictureBeenUtils;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.data.model.bank.BankAccountBean;
import com.dradabex.ymlibrary.data.model.common.pay.GroupPayStatus;
import com.dradabex.ymlibrary.data.model.common.pay.PayMainType;
import com.dradabex.ymlibrary.data.model.common.pay.PayType;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryApproveBean;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryBean;
import com.dradabex.ymlibrary.userBankCard.BankKeyBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 班组工资单界面
 */
@Route(path = "/salary/detail/activity")
public class GroupSalaryDetailActivity extends BaseActivity<GroupSalaryDetailPresenter>
        implements IGroupSalaryDetailContract.View {

    /**
     * Pulling down calls refreshData; only showGroupSalary and showFailure stop the spinner.
     */
    @BindView(R.id.vsrl_content)
    SwipeRefreshLayout mContetSRL;

    /**
     * Shows the paid amount once the status counts as finished, otherwise the amount payable.
     */
    @BindView(R.id.tv_money)
    TextView mMoneyTV;
    @BindView(R.id.ctv_pay_ment)
    CommonTextView mPayMentCTV;

    @BindView(R.id.ctv_start_day)
    CommonTextView mStartDayCTV;

    @BindView(R.id.ctv_end_day)
    CommonTextView mEndDayCTV;

    /**
     * Row for the number of per-user pay entries; tapping it opens the per-user list for this
     * sheet.
     */
    @BindView(R.id.ctv_one)
    CommonTextView mOneCTV;

    /**
     * Row for the main type and type names joined by a dash.
     */
    @BindView(R.id.ctv_two)
    CommonTextView mTwoCTV;

    /**
     * Row for the sequence number, or the hint placeholder when it is empty.
     */
    @BindView(R.id.ctv_three)
    CommonTextView mThreeCTV;

    /**
     * Row that showGroupSalary always fills with the hint placeholder.
     */
    @BindView(R.id.ctv_four)
    CommonTextView mFourCTV;

    /**
     * Row for the team manager's name, or the hint placeholder when there is no manager or name.
     */
    @BindView(R.id.ctv_five)
    CommonTextView mFiveCTV;

    /**
     * Row for the coloured status name; tapping it opens the approval flow page for this sheet.
     */
    @BindView(R.id.ctv_six)
    CommonTextView mSixCTV;

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    /**
     * Shows the description of the first approval record only.
     */
    @BindView(R.id.tcw)
    TextCountWidget mTCW;

    /**
     * Shows the pictures of all approval records and is hidden when there are none.
     */
    @BindView(R.id.mpw)
    MutilPhotoWidget mMPW;

    /**
     * Shown only when canApprove reports true.
     */
    @BindView(R.id.btn_approve)
    Button mApproveBtn;

    /**
     * Shown by canPay when paying is allowed and the sheet's isMent flag is false.
     */
    @BindView(R.id.btn_pay)
    Button mPayBtn;

    /**
     * Hidden at start; only canPay shows it, when the sheet's isMent flag is true.
     */
    @BindView(R.id.btn_continue)
    Button mContinueBtn;

    /**
     * Null until showGroupSalary runs; it is replaced by the sheet returned from approve, pay and
     * manual pay, and it is set to null when a load returns null.
     */
    GroupSalaryBean mGroupSalaryBean;

    /**
     * Sent as "id" with every request; it is filled from the intent during initInject.
     */
    @Autowired(name = "groupPayId")
    String mGroupSalaryId;
    /**
     * Sent as "project" with the pay, approve, submit and commit requests.
     */
    @Autowired(name = "projectId")
    String mProjectId;

    /**
     * Created again on each approve click and kept, so approveData can check it for pictures and
     * upload them.
     */
    private ApproveSalaryDialog mApproveSalaryDialog;

    /**
     * Created once on first use and reused; paySuccess and manualPaySuccess dismiss it.
     */
    GroupSalaryProjectPayDialog mGroupSalaryProjectPayDialog;
    /**
     * Bank account picked in the pay type dialog; showAuthCodeAction refuses to go on while it is
     * null.
     */
    BankAccountBean mBankAccountBean;

    /**
     * Remark typed in the approve dialog; approveData sends it as "checkedDescribe" when it is not
     * empty.
     */
    private StringBuilder mDesStringBuilder;

    Handler mHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_salary_detail;
    }

    /**
     * The component injection must run first because the next line uses mPresenter; the ARouter
     * injection fills both ids that refreshData reads.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        // Stays hidden until a canPay result shows it.
        mContinueBtn.setVisibility(View.GONE);
        mContetSRL.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        mOneCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                // The per-user list needs the whole sheet, so the tap is refused until a sheet has
                // loaded.
                if (mGroupSalaryBean == null) {
                    showMsg("未获得班组工资单信息，请重试");
                } else {
                    ARouter.getInstance().build("/group/salary/user/salary/list/activity")
                            .withString("groupSalaryId", mGroupSalaryId)
                            .withSerializable("groupSalaryBean", mGroupSalaryBean)
                            .navigation();
                }
            }
        });

        mSixCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                ARouter.getInstance().build("/salary/approve/flow/detail/activity").withString("groupSalaryId", mGroupSalaryId)
                        .navigation();
            }
        });

        mApproveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayUtil.hideSoftInput(mActivity);
                // The soft keyboard is hidden first so it does not cover the dialog.
                showApproveDialog();
            }
        });

        mPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayUtil.hideSoftInput(mActivity);
                showPayAction();
            }
        });

        mContinueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayUtil.hideSoftInput(mActivity);
                ARouter.getInstance().build("/group/salary/user/salary/list/action/activity").withParcelable("groupSalaryBean", mGroupSalaryBean)
                        .navigation();
            }
        });

        // First load; later loads come from pull-to-refresh and from successful actions.
        refreshData();
    }

    /**
     * Builds a fresh approve dialog; submitting with a loaded sheet saves the remark and starts
     * approveData, and the dialog closes whether or not a sheet is loaded.
     */
    private void showApproveDialog() {
        WeakReference<Context> weakReference = new WeakReference<>(mActivity);
        mApproveSalaryDialog = new ApproveSalaryDialog(weakReference.get());
        mApproveSalaryDialog.setmClickListener(new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                if (mGroupSalaryBean == null) {
                    showMsg("工资单不存在，请重试");
                } else {
                    // A new builder on each submit means a remark from an earlier submit is never
                    // carried over.
                    mDesStringBuilder = new StringBuilder();
                    mDesStringBuilder.append(content);
                    approveData();
                }
                dialog.dismiss();
            }
        });
        mApproveSalaryDialog.show();
        // Hands over the current sheet, which may be null.
        mApproveSalaryDialog.setGroupSalaryBean(mGroupSalaryBean);
    }

    /**
     * Opens the pay type dialog for the current project and acts on the confirmed item's atom. A
     * BankAccountBean starts bank payment. An Integer code opens either the project pay dialog or
     * the page for adding a bank account. Any other atom does nothing and leaves the dialog open.
     */
    private void showPayAction() {
        GroupSalaryPayTypeDialog groupSalaryPayTypeDialog = new GroupSalaryPayTypeDialog(mActivity);
        groupSalaryPayTypeDialog.setData(mProjectId);
        groupSalaryPayTypeDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> adapterData, AtomItemBean itemBeen) {
                Object atom = itemBeen.getAtom();
                if (atom instanceof BankAccountBean) {
                    mBankAccountBean = (BankAccountBean) atom;
                    dialog.dismiss();
                    // This is step one of bank payment; submitSalarySuccess then asks for the
                    // verification code.
                    mPresenter.submitSalary(getSubmitSalaryParams());
                } else if (atom instanceof Integer) {
                    switch ((int) atom) {
                        case GroupSalaryPayTypeDialog.PROJECT_PAY_TYPE:
                            showProjectPayDialog();
                            break;
                        case GroupSalaryPayTypeDialog.ADD_PAY_TYPE:
                            ARouter.getInstance()
                                    .build("/bank/account/create/action/activity")
                                    .withString("projectId", mProjectId)
                                    .navigation();
                            // No pay request is sent on this path; the user has to pick a payment
                            // type again after adding the account.
                            break;
                    }
                    dialog.dismiss();
                }
            }
        });
        groupSalaryPayTypeDialog.show();
    }

    /**
     * Builds the submit request: "payment" is always the string "10", sent with the sheet id and
     * project id.
     */
    private Map<String, String> getSubmitSalaryParams() {
        Map<String,String> submitSalary = new HashMap<>();
        submitSalary.put("payment", String.valueOf(10));
        submitSalary.put("id",mGroupSalaryId);
        submitSalary.put("project", mProjectId);
        return submitSalary;
    }

    /**
     * Step two of bank payment, reached from submitSalarySuccess. It shows the sheet and the
     * chosen account and waits for the verification code. An empty code only shows a prompt, and
     * the dialog closes anyway, so the user must press pay again.
     */
    private void showAuthCodeAction() {
        if (mBankAccountBean == null) {
            showMsg("请重新选择支付银行");
        } else {
            SubmitGroupSalaryDialog groupSalaryPayTypeDialog = new SubmitGroupSalaryDialog(mActivity);
            groupSalaryPayTypeDialog.show();
            groupSalaryPayTypeDialog.setData(mGroupSalaryBean, mBankAccountBean);
            groupSalaryPayTypeDialog.setVerificationCodeCompleteListener(new VerificationCodeCompleteListener() {
                @Override
                public void complete(String content) {
                    if (TextUtils.isEmpty(content)) {
                        showMsg("请输入验证码");
                    } else {
                        showLoadingDialog();
                        // The loading dialog is dismissed by commitSalarySuccess or
                        // commitSalaryFailure.
                        mPresenter.commitSalary(getCommitSalaryParams(content));
                    }
                    groupSalaryPayTypeDialog.dismiss();
                }
            });
        }
    }

    /**
     * The commit request carries the typed code as "code" with the sheet id and project id.
     */
    private Map<String, String> getCommitSalaryParams(String content) {
        Map<String,String> commitSalary = new HashMap<>();
        commitSalary.put("code", content);
        commitSalary.put("id",mGroupSalaryId);
        commitSalary.put("project", mProjectId);
        return commitSalary;
    }

    /**
     * After a successful commit the whole page reloads, so the buttons follow the new status.
     */
    public void commitSalarySuccess(GroupSalaryBean data) {
        dismissLoadingDialog();
        showMsg("提交到银行成功,刷新工资单列表");
        refreshData();
    }

    public void commitSalaryFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    /**
     * Moves on to the verification code step rather than reloading.
     */
    public void submitSalarySuccess(GroupSalaryBean data) {
        dismissLoadingDialog();
        showAuthCodeAction();
    }

    public void submitSalaryFailure(String msg) {
        dismissLoadingDialog();
        // Uses showFailure, which also stops the refresh spinner.
        showFailure(msg);
    }

    /**
     * Reuses one project pay dialog and sets its button listener again each time before showing
     * it.
     */
    private void showProjectPayDialog() {
        if (mGroupSalaryProjectPayDialog == null) {
            WeakReference<Context> weakReference = new WeakReference<>(mActivity);
            mGroupSalaryProjectPayDialog = new GroupSalaryProjectPayDialog(weakReference.get());
        }
        mGroupSalaryProjectPayDialog.setBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPayData();
            }
        });
        mGroupSalaryProjectPayDialog.show();
    }

    /**
     * Validates both ids, then builds the pay request from id, project and, when typed,
     * "payingDescribe". For example, empty dialog text sends only id and project. Without a
     * picture it pays at once. With a picture it first uploads it and sends the returned URL as
     * "payingProof". An upload error only clears the loading dialog, and the pay dialog stays open
     * so the user can retry.
     */
    private void checkPayData() {
        if (TextUtils.isEmpty(mGroupSalaryId)) {
            showMsg("班组工资ID不存在，请重试");
        } else if (TextUtils.isEmpty(mProjectId)) {
            showMsg("项目ID不存在，请重试");
        } else {
            showLoadingDialog();
            String content = mGroupSalaryProjectPayDialog.getContent();
            final Map<String, String> params = new HashMap<>();
            params.put("id", mGroupSalaryId);
            params.put("project", mProjectId);
            if (!TextUtils.isEmpty(content)) {
                params.put("payingDescribe", content);
            }
            if (mGroupSalaryProjectPayDialog.isNoPicture()) {
                mPresenter.pay(params);
            } else {
                // The upload emits the image URL string that is put into params before paying.
                mGroupSalaryProjectPayDialog.updateImageUrl()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(@NonNull String imageUrl) throws Exception {
                                params.put("payingProof", imageUrl);
                                mPresenter.pay(params);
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

    /**
     * Same shape as checkPayData for approval: it checks both ids, adds "checkedDescribe" when a
     * remark exists, and adds "checkedProof" after a successful upload. Both branches end in the
     * same presenter call, and an upload error only clears the loading dialog.
     */
    private void approveData() {
        if (TextUtils.isEmpty(mGroupSalaryId)) {
            showMsg("未查询到工资单信息，请重试");
        } else if (TextUtils.isEmpty(mProjectId)) {
            showMsg("未查询到所在项目信息，请重试");
        } else {
            showLoadingDialog();
            final Map<String, String> params = new HashMap<>();
            params.put("id", mGroupSalaryId);
            params.put("project", mProjectId);
            if (mDesStringBuilder != null &&
                    !TextUtils.isEmpty(mDesStringBuilder.toString())) {
                params.put("checkedDescribe", mDesStringBuilder.toString());
            }
            // mApproveSalaryDialog is set here because approveData is only reached from that
            // dialog's submit.
            if (mApproveSalaryDialog.isNoPicture()) {
                mPresenter.approveSalaryWithoutPhotos(params);
            } else {
                mApproveSalaryDialog.updateImageUrl()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(@NonNull String imageUrl) throws Exception {
                                params.put("checkedProof", imageUrl);
                                mPresenter.approveSalaryWithoutPhotos(params);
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

    /**
     * The three requests are sent together, and nothing here orders their replies; the canPay
     * request follows later from showGroupSalary.
     */
    private void refreshData() {
        mPresenter.getData(getDataParams());
        mPresenter.getApproveData(getApproveDataParams());
        //判断是否可审批
        mPresenter.canApprove(getCanApprove());
    }

    /**
     * Unlike the other request maps, this one has Object values.
     */
    private Map<String, Object> getCanPayParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mGroupSalaryId);
        return params;
    }

    /**
     * Approval records are limited to the status range given by statusFrom and statusTo, both sent
     * as decimal strings.
     */
    private Map<String, String> getApproveDataParams() {
        Map<String, String> params = new HashMap<>();
        params.put("id", mGroupSalaryId);
        params.put("statusFrom", String.valueOf(0));
        params.put("statusTo",String.valueOf(51));
        return params;
    }

    private Map<String, String> getCanApprove() {
        Map<String, String> params = new HashMap<>();
        params.put("id", mGroupSalaryId);
        return params;
    }

    private Map<String, String> getDataParams() {
        Map<String, String> params = new HashMap<>();
        params.put("id", mGroupSalaryId);
        return params;
    }

    /**
     * Wires back and right-button clicks on the title bar, then hides it, so those listeners only
     * matter if the bar is shown again.
     */
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mTitleAT.setVisibility(View.GONE);

        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteData();
            }
        });
    }

    private void deleteData() {
    }

    /**
     * Fills every row from the loaded sheet and stops the refresh spinner. A null sheet clears
     * mGroupSalaryBean and only shows a message. The payment name arrives later from an
     * asynchronous lookup of bank keys. As its last step, it asks canPay for statuses from
     * CHECK_ALLOWED up to, but not including, PAYED.
     */
    @Override
    public void showGroupSalary(final GroupSalaryBean groupSalaryBean) {
        mContetSRL.setRefreshing(false);
        mGroupSalaryBean = groupSalaryBean;
        if (groupSalaryBean == null) {
            showMsg("数据不存在，请重试");
        } else {
            final GroupPayStatus payStatus = GroupPayStatus.getByCode(groupSalaryBean.getStatus());
            if (payStatus.isFinished()) {
                // The amount goes through its double value into BigDecimal.toPlainString, so 1.0E7
                // shows as "10000000" and not in exponent form; the yuan unit is appended at 0.6
                // relative size.
                mMoneyTV.setText(StringUtil.setRelativeSizeSpan(BigDecimal.valueOf(groupSalaryBean.getMoney().doubleValue()).toPlainString(), getString(R.string.str_unit_yuan), 0.6f));
            } else {
                mMoneyTV.setText(StringUtil.setRelativeSizeSpan(BigDecimal.valueOf(groupSalaryBean.getPayableMoney().doubleValue()).toPlainString(), getString(R.string.str_unit_yuan), 0.6f));
            }
            //时间转化(周期时间
            if (groupSalaryBean.getTimeFrom() > TimeUtils.getStartLong()) {
                mStartDayCTV.setCenterTextString(TimeUtils.getTime(groupSalaryBean.getTimeFrom()));
            } else {
                mStartDayCTV.setCenterTextString("未设置");
            }
            if (groupSalaryBean.getTimeTo() > TimeUtils.getStartLong()) {
                mEndDayCTV.setCenterTextString(TimeUtils.getTime(groupSalaryBean.getTimeTo()));
            } else {
                mEndDayCTV.setCenterTextString("未设置");
            }
            mOneCTV.setRightTextString(String.valueOf(groupSalaryBean.getUserPayCount().intValue()) + getString(R.string.str_unit_tiao));
            App.getRepositoryComponent().bankKeyDataRepository()
                    .getData("bankRes")
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(new Consumer<Map<Integer, BankKeyBean>>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Map<Integer, BankKeyBean> integerBankKeyBeanMap) throws Exception {
                            // A null payment code, or a failed lookup below, shows the hint
                            // placeholder.
                            if (null == groupSalaryBean.payment) {
                                mPayMentCTV.setRightTextString(StringUtil.setHintColorSpan());
                            } else {
                                // The bank key map is keyed by the integer payment code of the
                                // sheet.
                                BankKeyBean bankKeyBean = integerBankKeyBeanMap.get(groupSalaryBean.payment.intValue());
                                mPayMentCTV.setRightTextString(bankKeyBean.getName());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                            mPayMentCTV.setRightTextString(StringUtil.setHintColorSpan());
                        }
                    });
            String typeName = PayMainType.getByCode(groupSalaryBean.getMainType()).getName() + "-" + PayType.getByCode(groupSalaryBean.getType()).getName();
            mTwoCTV.setRightTextString(typeName);
            if (TextUtils.isEmpty(groupSalaryBean.getSeqNo())) {
                mThreeCTV.setRightTextString(StringUtil.setHintColorSpan());
            } else {
                mThreeCTV.setRightTextString(groupSalaryBean.getSeqNo());
            }
            mFourCTV.setRightTextString(StringUtil.setHintColorSpan());
            GroupSalaryBean.GroupManagerBean groupManagerBean = groupSalaryBean.getGroupManager();
            if (groupManagerBean == null || TextUtils.isEmpty(groupManagerBean.getName())) {
                mFiveCTV.setRightTextString(StringUtil.setHintColorSpan());
            } else {
                mFiveCTV.setRightTextString(groupManagerBean.getName());
            }
            String status = GroupPayStatus.getByCode(groupSalaryBean.getStatus()).getName();
            mSixCTV.setRightTextString(StringUtil.setColorSpan(status, payStatus.getColor()));
            // For example, a status equal to CHECK_ALLOWED's code asks canPay, while one equal to
            // PAYED's code does not, leaving the pay buttons as they were.
            if (GroupPayStatus.CHECK_ALLOWED.getCode() <= mGroupSalaryBean.getStatus() &&
                    GroupPayStatus.PAYED.getCode() > mGroupSalaryBean.getStatus()) {
                mPresenter.canPay(getCanPayParams());
            }
        }
    }

    private void showNeedHandleAction() {
        WeakReference<Context> weakReference = new WeakReference<>(mActivity);
        final NormalDialog normalDialog = new NormalDialog(weakReference.get());
        normalDialog.title("提示")
                .titleTextSize(16)
                .content("工资单未发放完成，是否现在处理")
                .contentTextSize(13)
                .contentTextColor(getResources().getColor(R.color.hint_dark_text_on_light_bg))
                .contentGravity(Gravity.CENTER)
                .btnText("取消", "确认");
        normalDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                ARouter.getInstance().build("/group/salary/user/salary/list/action/activity").withParcelable("groupSalaryBean", mGroupSalaryBean)
                        .navigation();
                normalDialog.dismiss();
            }
        });
        normalDialog.show();
    }

    @Override
    public void showFailure(String msg) {
        // Stops the spinner so a failed load does not leave it turning.
        mContetSRL.setRefreshing(false);
        showMsg(msg);
    }

    @Override
    public void showApproveData(List<GroupSalaryApproveBean> groupSalaryApproveBeen) {
        // Null or empty input shows the hint placeholder and hides the photos;
        // showApproveDataFailure uses this path.
        if (groupSalaryApproveBeen == null || groupSalaryApproveBeen.isEmpty()) {
            mTCW.setText(StringUtil.setHintColorSpan());
            mMPW.setVisibility(View.GONE);
        } else {
            GroupSalaryApproveBean groupSalaryApproveBean = groupSalaryApproveBeen.get(0);
            if (TextUtils.isEmpty(groupSalaryApproveBean.getDes())) {
                mTCW.setText(StringUtil.setHintColorSpan());
            } else {
                mTCW.setContentText(groupSalaryApproveBean.getDes());
            }
            // Pictures are collected from the whole record list, though the text above comes from
            // the first record.
            List<PictureBean> pictureBeen = PictureBeenUtils.wrapPictureBeen(groupSalaryApproveBeen);
            if (pictureBeen.isEmpty()) {
                mMPW.setVisibility(View.GONE);
            } else {
                mMPW.setVisibility(View.VISIBLE);
                mMPW.setPictureBeen(pictureBeen);
            }
        }
    }

    @Override
    public void showApproveDataFailure(String msg) {
        // A failed load is shown the same as having no records, and the message is not displayed.
        showApproveData(null);
    }

    @Override
    public void canApprove(boolean canApprove) {
        mApproveBtn.setVisibility(canApprove ? View.VISIBLE : View.GONE);
    }

    @Override
    public void approveSuccess(GroupSalaryBean groupSalaryBean) {
        mGroupSalaryBean = groupSalaryBean;
        dismissLoadingDialog();
        showMsg("审批成功");
        refreshData();
    }

    @Override
    public void approveFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    /**
     * A sheet whose isMent is true always gets the continue button in place of pay, whatever
     * canPay says. Otherwise the pay button follows canPay. mGroupSalaryBean must be non-null
     * here.
     */
    @Override
    public void canPay(boolean canPay) {
        dismissLoadingDialog();
        if (mGroupSalaryBean.isMent()) {
            mPayBtn.setVisibility(View.GONE);
            mContinueBtn.setVisibility(View.VISIBLE);
        } else {
            mPayBtn.setVisibility(canPay ? View.VISIBLE : View.GONE);
            mContinueBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the project pay dialog and reloads, so the status and buttons refresh.
     */
    @Override
    public void paySuccess(GroupSalaryBean groupSalaryBean) {
        mGroupSalaryBean = groupSalaryBean;
        dismissLoadingDialog();
        mGroupSalaryProjectPayDialog.dismiss();
        showMsg("确认发放成功");
        refreshData();
    }

    @Override
    public void payFailure(String errorMsg) {
        dismissLoadingDialog();
        // Both action buttons stay hidden until a later load asks canPay again.
        mPayBtn.setVisibility(View.GONE);
        mContinueBtn.setVisibility(View.GONE);
        showMsg(errorMsg);
    }

    /**
     * Unlike paySuccess, it does not reload and goes straight to the per-user action list with the
     * returned sheet.
     */
    @Override
    public void manualPaySuccess(GroupSalaryBean groupSalaryBean) {
        mGroupSalaryBean = groupSalaryBean;
        dismissLoadingDialog();
        mGroupSalaryProjectPayDialog.dismiss();
        showMsg("发放成功");
        ARouter.getInstance().build("/group/salary/user/salary/list/action/activity").withParcelable("groupSalaryBean", groupSalaryBean)
                .navigation();
    }

    @Override
    public void manualPayFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    /**
     * Drops pending handler messages and dismisses and detaches the dialogs that may still be held in fields.
     */
    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mGroupSalaryProjectPayDialog != null) {
            mGroupSalaryProjectPayDialog.dismiss();
            mGroupSalaryProjectPayDialog.onDetachedFromWindow();
        }
        if (mApproveSalaryDialog != null) {
            mApproveSalaryDialog.dismiss();
            mApproveSalaryDialog.onDetachedFromWindow();
        }
    }
}
