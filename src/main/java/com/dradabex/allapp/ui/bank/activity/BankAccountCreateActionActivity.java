/*
 * Lets the user fill in a bank account for one project and sends it to the server to create or
 * change that account. The project id arrives through ARouter. initEventAndData builds a
 * BankCreateBean that every edit dialog writes into and that refreshShowData draws into the text
 * sections. Picking the bank type triggers queryData, whose result fills in the bean's id and any
 * non-empty server values, which switches the form to edit mode. Save runs checkData, then
 * saveData posts getCreateDataParams, and on success the screen finishes one second later.
 */
package com.dradabex.allapp.ui.bank.activity;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.bank.domain.BankCreateBean;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.ymlibrary.data.model.bank.BankAccountBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectBankPayApiNet;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Opened through the route path above. Callers must pass a "projectId" extra, or the screen shows
 * an error and ignores all taps.
 */
@Route(path = "/bank/account/create/action/activity")
public class BankAccountCreateActionActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    @Autowired(name = "projectId")
    String mProjectId;

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.tsw_bank_type)
    TextSectionWidget mBankTypeTSW;
    @BindView(R.id.tsw_ent_name)
    TextSectionWidget mEntNameTSW;
    @BindView(R.id.tsw_credit_code)
    TextSectionWidget mCreditCodeTSW;
    @BindView(R.id.tsw_legal_name)
    TextSectionWidget mLegalNameTSW;
    @BindView(R.id.tsw_legal_idnumber)
    TextSectionWidget mLegalIdNumberTSW;
    @BindView(R.id.tsw_operation)
    TextSectionWidget mOperationTSW;
    @BindView(R.id.btn_save)
    Button mSaveBtn;

    /**
     * Holds the whole form state. Every dialog writes here, refreshShowData only reads it, and
     * checkData and the request maps read it at save time. A type of -1 counts as not chosen.
     */
    BankCreateBean mBankCreateBean;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // This call fills mProjectId from the intent, and initEventAndData reads that field, so it
        // has to come after this injection.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_account_create_action;
    }

    @Override
    protected void initEventAndData() {

        setBackPassed();

        // Returns before the bean exists and before any listener is attached, so with no project
        // id neither the sections nor the save button respond.
        if (TextUtils.isEmpty(mProjectId)) {
            showMsg("参入参数错误，请返回重试");
            return;
        }

        // The bean also stores the project id, but both request maps read mProjectId directly.
        mBankCreateBean = new BankCreateBean();
        mBankCreateBean.setProjectId(mProjectId);

        // Draws the required-field hints once before any input; each later change calls
        // refreshShowData again.
        refreshShowData();

        mBankTypeTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBankTypeAction();
            }
        });

        mEntNameTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEntNameAction();
            }
        });

        mCreditCodeTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCreditCodeAction();
            }
        });

        mLegalNameTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLegalNameAction();
            }
        });

        mLegalIdNumberTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLegalIdNumberAction();
            }
        });

        mOperationTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOperationAction();
            }
        });

        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkData();
            }
        });
    }

    /**
     * Checks the fields in display order and stops at the first empty one, showing only its
     * message. For example, with a type chosen but an empty enterprise name, only the
     * enterprise-name prompt appears and nothing is sent. Only emptiness is tested, so any
     * non-empty text passes.
     */
    private void checkData() {
        if (mBankCreateBean == null) {
            showMsg("请填入银行账户信息");
            return;
        }
        if (-1 == mBankCreateBean.getType()) {
            showMsg("请选择银行类型");
            return;
        }

        if (TextUtils.isEmpty(mBankCreateBean.getEntName())) {
            showMsg("请输入企业名称");
            return;
        }

        if (TextUtils.isEmpty(mBankCreateBean.getCreditCode())) {
            showMsg("请输入代码");
            return;
        }

        if (TextUtils.isEmpty(mBankCreateBean.getLegalName())) {
            showMsg("请输入法人姓名");
            return;
        }

        if (TextUtils.isEmpty(mBankCreateBean.getLegalIdNumber())) {
            showMsg("请输入法人身份证");
            return;
        }

        if (TextUtils.isEmpty(mBankCreateBean.getOperationNo())) {
            showMsg("请输入操作员号");
            return;
        }

        saveData();
    }

    /**
     * Posts the form through the project bank pay API while the loading dialog is up;
     * showCreateData or showCreateFailure closes the dialog. The String map is copied into a
     * Map<String,Object>, which is the type the call takes.
     */
    private void saveData() {
        showLoadingDialog();
        App.getAppComponent().retrofitHepler().getApiService(IProjectBankPayApiNet.class)
                .projectBankPayCreate(new HashMap<String, Object>(getCreateDataParams()))
                .compose(RxUtils.handleEmptyResult())
                .compose(RxUtils.<String>rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The response body is ignored; only success counts here.
                        showCreateData(null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable's message is passed on as is, and for Throwable that
                        // message can be null.
                        showCreateFailure(throwable.getMessage());
                    }
                });
    }

    /**
     * Maps bean fields to the server's names: entName is sent as corpName, creditCode as
     * organizationCode, legal name and id number as lpName and lpIdNo, operationNo as operNo, and
     * type as its decimal string.
     */
    private Map<String,String> getCreateDataParams() {
        Map<String,String> params = new HashMap<>();
        params.put("project",mProjectId);
        params.put("type",String.valueOf(mBankCreateBean.getType()));
        params.put("corpName",mBankCreateBean.getEntName());
        params.put("lpName",mBankCreateBean.getLegalName());
        params.put("lpIdNo",mBankCreateBean.getLegalIdNumber());
        params.put("organizationCode",mBankCreateBean.getCreditCode());
        params.put("operNo",mBankCreateBean.getOperationNo());
        return params;
    }

    /**
     * Hides the keyboard, then opens a dialog prefilled with the current value and the
     * required-field hint. Submitted text is stored even when empty; refreshShowData then shows
     * the hint again and checkData blocks the save. The four text actions below follow the same
     * steps for their own field.
     */
    private void showOperationAction() {
        DisplayUtil.hideSoftInput(mActivity);
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                // The bean is updated before refreshShowData, so the section shows the text just
                // submitted.
                mBankCreateBean.setOperationNo(content);
                dialog.dismiss();
                refreshShowData();
            }
        }).content(mBankCreateBean.getOperationNo(),"请输入操作员号(必填)").show();
    }

    private void showLegalIdNumberAction() {
        DisplayUtil.hideSoftInput(mActivity);
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                mBankCreateBean.setLegalIdNumber(content);
                dialog.dismiss();
                refreshShowData();
            }
        }).content(mBankCreateBean.getLegalIdNumber(),"请输入法人身份证(必填)").show();
    }

    private void showLegalNameAction() {
        DisplayUtil.hideSoftInput(mActivity);
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                mBankCreateBean.setLegalName(content);
                dialog.dismiss();
                refreshShowData();
            }
        }).content(mBankCreateBean.getLegalName(),"请输入法人姓名(必填)").show();
    }

    private void showCreditCodeAction() {
        DisplayUtil.hideSoftInput(mActivity);
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                mBankCreateBean.setCreditCode(content);
                dialog.dismiss();
                refreshShowData();
            }
        }).content(mBankCreateBean.getCreditCode(),"请输入代码(必填)").show();
    }

    private void showEntNameAction() {
        DisplayUtil.hideSoftInput(mActivity);
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                mBankCreateBean.setEntName(content);
                dialog.dismiss();
                refreshShowData();
            }
        }).content(mBankCreateBean.getEntName(),"请输入企业名称(必填)").show();
    }

    /**
     * Offers one choice with atom ZHONGXINYINHANG_XIN_E. It is shown as marked when the bean already
     * holds that type.
     */
    private void showBankTypeAction() {
        // Only one bank is listed, which is why refreshShowData shows that bank's name for any
        // type other than -1.
        OneDialog dialog = new OneDialog(mActivity);
        List<AtomItemBean> datas = new LinkedList<AtomItemBean>();
        AtomItemBean minaHangBean = new AtomItemBean();
        minaHangBean.setText("中信银行");
        if (BankAccountBean.ZHONGXINYINHANG_XIN_E == mBankCreateBean.getType()) {
            minaHangBean.setMarked(true);
        } else {
            minaHangBean.setMarked(false);
        }
        minaHangBean.setAtom(BankAccountBean.ZHONGXINYINHANG_XIN_E);
        datas.add(minaHangBean);
        dialog.setData(datas);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> datas, AtomItemBean noMarkedBean) {
                // The atom set above is read back as an Integer, so the constant must box to
                // Integer or this cast throws.
                Integer atom = (Integer) noMarkedBean.getAtom();
                mBankCreateBean.setType(atom);
                refreshShowData();
                dialog.dismiss();
                // Looks up the project's existing account of the chosen type, so picking a type
                // can switch the form into edit mode.
                queryData();
            }
        });
        dialog.show();
    }

    /**
     * Fetches the account for the current project and type. showData gets the result, or null on
     * any error, and closes the loading dialog in both cases.
     */
    private void queryData() {
        showLoadingDialog();
        App.getAppComponent().retrofitHepler().getApiService(IProjectBankPayApiNet.class)
                .getProjectSalaryBank(new HashMap<String, Object>(getDataParams()))
                .compose(RxUtils.<BankAccountBean>handleResult())
                .compose(RxUtils.<BankAccountBean>rxSchedulerHelper())
                .subscribe(new Consumer<BankAccountBean>() {
                    @Override
                    public void accept(BankAccountBean bankAccountBean) throws Exception {
                        showData(bankAccountBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // No account of this type yet: the form stays in create mode.
                        showData(null);
                    }
                });
    }

    /**
     * Only project and type identify the account to look up.
     */
    private Map<String,String> getDataParams() {
        Map<String,String> params = new HashMap<>();
        params.put("project",mProjectId);
        params.put("type",String.valueOf(mBankCreateBean.getType()));
        return params;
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
     * Merges a fetched account into the bean. A non-null account always gives its id, but each
     * text field is copied only when the server value is non-empty, so local input survives
     * blanks. For example, a blank server corpName leaves a typed enterprise name in place. A null
     * account changes nothing except closing the dialog and redrawing.
     */
    public void showData(final BankAccountBean bankAccountBean) {

        dismissLoadingDialog();

        if (bankAccountBean != null) {
            // refreshShowData below sets the title again from the id, so if the server id is empty
            // this title is replaced by the create title.
            mTitleAT.setCenterTitle("修改银行账户");

            mBankCreateBean.setId(bankAccountBean.getId());

            BankAccountBean.BankParamBean param = bankAccountBean.getBankParam();
            if (param != null) {
                if (!TextUtils.isEmpty(param.getCorpName())) {
                    mBankCreateBean.setEntName(param.getCorpName());
                }

                if (!TextUtils.isEmpty(param.getOrganizationCode())) {
                    mBankCreateBean.setCreditCode(param.getOrganizationCode());
                }

                if (!TextUtils.isEmpty(param.getLpName())) {
                    mBankCreateBean.setLegalName(param.getLpName());
                }

                if (!TextUtils.isEmpty(param.getLpIdNo())) {
                    mBankCreateBean.setLegalIdNumber(param.getLpIdNo());
                }

                if (!TextUtils.isEmpty(param.getOperNo())) {
                    mBankCreateBean.setOperationNo(param.getOperNo());
                }
            }
        }

        refreshShowData();
    }

    /**
     * Redraws the title and each section from the bean. Empty values show their hint wrapped by
     * StringUtil.setBlueColorSpan, and filled ones show plain text. The title depends only on
     * whether the bean has an id: empty means create, otherwise edit.
     */
    private void refreshShowData() {
        // With no bean, every section shows its hint and the title reads as create.
        if (mBankCreateBean == null) {
            mTitleAT.setCenterTitle("新增银行账户");
            mBankTypeTSW.setMeanText(StringUtil.setBlueColorSpan("请选择(必选)"));
            mEntNameTSW.setMeanText(StringUtil.setBlueColorSpan("请输入企业名称(必填)"));
            mCreditCodeTSW.setMeanText(StringUtil.setBlueColorSpan("请输入代码(必填)"));
            mLegalNameTSW.setMeanText(StringUtil.setBlueColorSpan("请输入法人姓名(必填)"));
            mLegalIdNumberTSW.setMeanText(StringUtil.setBlueColorSpan("请输入法人身份证(必填)"));
            mOperationTSW.setMeanText(StringUtil.setBlueColorSpan("请输入操作员号(必填)"));
            return;
        }

        if (TextUtils.isEmpty(mBankCreateBean.getId())) {
            mTitleAT.setCenterTitle("新增银行账户");
        } else {
            mTitleAT.setCenterTitle("修改银行账户");
        }

        if (-1 == mBankCreateBean.getType()) {
            mBankTypeTSW.setMeanText(StringUtil.setBlueColorSpan("请选择(必选)"));
        } else {
            mBankTypeTSW.setMeanText("中信银行");
        }

        String entName = mBankCreateBean.getEntName();
        if (TextUtils.isEmpty(entName)) {
            mEntNameTSW.setMeanText(StringUtil.setBlueColorSpan("请输入企业名称(必填)"));
        } else {
            mEntNameTSW.setMeanText(entName);
        }

        String creditCode = mBankCreateBean.getCreditCode();
        if (TextUtils.isEmpty(creditCode)) {
            mCreditCodeTSW.setMeanText(StringUtil.setBlueColorSpan("请输入代码(必填)"));
        } else {
            mCreditCodeTSW.setMeanText(creditCode);
        }

        String legalName = mBankCreateBean.getLegalName();
        if (TextUtils.isEmpty(legalName)) {
            mLegalNameTSW.setMeanText(StringUtil.setBlueColorSpan("请输入法人姓名(必填)"));
        } else {
            mLegalNameTSW.setMeanText(legalName);
        }

        String legalIdNumber = mBankCreateBean.getLegalIdNumber();
        if (TextUtils.isEmpty(legalIdNumber)) {
            mLegalIdNumberTSW.setMeanText(StringUtil.setBlueColorSpan("请输入法人身份证(必填)"));
        } else {
            mLegalIdNumberTSW.setMeanText(legalIdNumber);
        }

        String operationNo = mBankCreateBean.getOperationNo();
        if (TextUtils.isEmpty(operationNo)) {
            mOperationTSW.setMeanText(StringUtil.setBlueColorSpan("请输入操作员号(必填)"));
        } else {
            mOperationTSW.setMeanText(operationNo);
        }
    }

    /**
     * The argument is not read. The message is shown first and the screen closes 1000 ms later
     * through mHandler, which leaves time to read it.
     */
    public void showCreateData(BankAccountBean bankAccountBean) {
        dismissLoadingDialog();

        showMsg("创建或修改账户成功,请刷新账户列表查看");

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },1000);
    }

    public void showCreateFailure(String er) {
        dismissLoadingDialog();

        showMsg(er);
    }

    /**
     * Built while the activity is constructed, so the Handler binds to that thread's looper and
     * posted runnables run there.
     */
    Handler mHandler = new Handler();

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();

        if (mHandler != null) {
            // Removes a pending delayed finish so it cannot run after the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
