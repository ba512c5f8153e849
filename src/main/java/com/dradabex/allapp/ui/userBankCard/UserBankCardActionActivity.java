/*
 * Activity for editing one user bank card, opened through ARouter with the card id as the "id"
 * extra. initInject must run first, because it creates mPresenter and then fills mUserBankCardId.
 * initEventAndData then wires the click handlers and asks the presenter to load the card, which
 * arrives in showData. Each of the five fields is shown in its own TextSectionWidget and edited
 * through a dialog that writes back to both the string field and the widget. The submit button
 * checks the name and card number, then hands the card number to the presenter. Presenter results
 * come back through the show* callbacks, which close the loading dialog.
 */
package com.dradabex.allapp.ui.userBankCard;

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
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.EditCardDialog;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.allapp.widget.dialog.EditPhoneDialog;
import com.dradabex.ymlibrary.userBankCard.BankTypeBean;
import com.dradabex.ymlibrary.userBankCard.UserBankCard;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户银行卡修改Activity
 */
@Route(path = "/user/bank/card/action/activity")
public class UserBankCardActionActivity extends BaseActionActivity<UserBankCardDetailActionPresenter, UserBankCard> {
    /**
     * Filled by UserBankCardActionActivity_ViewBinding. Each TextSectionWidget below displays one
     * card field and opens that field's edit dialog when clicked.
     */
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.tsw_name)
    TextSectionWidget mNameTSW;
    @BindView(R.id.tsw_card_no)
    TextSectionWidget mCardNoTSW;
    @BindView(R.id.tsw_phone)
    TextSectionWidget mPhoneTSW;
    @BindView(R.id.tsw_bank_name)
    TextSectionWidget mBankNameTSW;
    @BindView(R.id.tsw_bank_no)
    TextSectionWidget mBankNoTSW;
    @BindView(R.id.btn)
    Button mBtn;

    /**
     * Set from the "id" extra by ARouter.inject in initInject. initEventAndData stops early when
     * it is empty, and getData sends it as the "id" request parameter.
     */
    @Autowired(name = "id")
    String mUserBankCardId;

    /**
     * Current values of the five card fields. They are first set from the loaded card in showData
     * and then replaced on each dialog submit; checkData reads only the name and the card number.
     */
    String mNameStr;
    String mCardNoStr;
    String mPhoneStr;
    String mBankNameStr;
    String mBankNoStr;

    /**
     * Used to finish the activity after a delay once an update succeeds. onDestoryExtra clears and
     * nulls it.
     */
    Handler mHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_bank_card_action;
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        if (mHandler != null) {
            // A null token removes every pending callback and message, including the delayed
            // finish posted by showUpdateData.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // 这里, 使用@Inject注解的mPresenter对象就会被创建并注入
        getActivityComponent().inject(this);
        // 这一句是初始化上面使用@Inject注解的mPresenter
        mPresenter.initInject();
        // 将所有使用@Autowired注解的参数自动注入参数
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();

        // With no id, only the back button gets a listener: no field or submit listeners are
        // attached and no card is requested.
        if (TextUtils.isEmpty(mUserBankCardId)) {
            showMsg("参数错误，请返回重试");
            return;
        }

        mNameTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNameAction();
            }
        });
        mCardNoTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCardNoAction();
            }
        });
        mPhoneTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneAction();
            }
        });
        mBankNameTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBankNameAction();
            }
        });
        mBankNoTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBankNoAction();
            }
        });
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkData();
            }
        });

        // The loading dialog opened here is closed by showData or showFailure.
        showLoadingDialog();
        getData();
    }

    /**
     * Only the name and card number are required; the phone and bank fields may be left empty. A
     * valid form sends a single "cardNo" entry to the presenter and leaves the loading dialog
     * showing until a presenter callback dismisses it.
     */
    private void checkData() {
        if (TextUtils.isEmpty(mNameStr)) {
            showMsg("请输入卡主姓名");
            return;
        }
        if (TextUtils.isEmpty(mCardNoStr)) {
            showMsg("请输入银行卡号");
            return;
        }
        showLoadingDialog();
        Map<String, String> entity = new HashMap<>();
        entity.put("cardNo", mCardNoStr);
        mPresenter.checkCardNo(entity);
    }

    @Override
    public void showUpdateData(UserBankCard result) {
        dismissLoadingDialog();
        showMsg("修改成功");
        // finish runs 500 ms after the success message is shown.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    @Override
    public void showUpdateFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    public void showBankTypeBean(BankTypeBean result) {

    }

    public void showBankTypeFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    /**
     * Each show*Action method follows the same steps: hide the soft keyboard, then open a dialog
     * prefilled with the current value and a hint. On submit, the method stores the text in the
     * string field, shows it on the widget and dismisses the dialog.
     */
    private void showBankNoAction() {
        DisplayUtil.hideSoftInput(mActivity);
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String item) {
                mBankNoStr = item;
                mBankNoTSW.setMeanText(mBankNoStr);
                dialog.dismiss();
            }
        }).content(mBankNoStr, "请输入发卡行编号")
                .show();
    }

    private void showBankNameAction() {
        DisplayUtil.hideSoftInput(mActivity);
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String item) {
                mBankNameStr = item;
                mBankNameTSW.setMeanText(mBankNameStr);
                dialog.dismiss();
            }
        }).content(mBankNameStr, "请输入发行卡行名称")
                .show();
    }

    private void showPhoneAction() {
        DisplayUtil.hideSoftInput(mActivity);
        // Phone and card number use their own dialog classes rather than EditCenterTextDialog. The
        // stored value is whatever text their submit passes back.
        new EditPhoneDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String item) {
                mPhoneStr = item;
                mPhoneTSW.setMeanText(mPhoneStr);
                dialog.dismiss();
            }
        }).content(mPhoneStr, "请输入手机号")
                .show();
    }

    private void showCardNoAction() {
        DisplayUtil.hideSoftInput(mActivity);
        new EditCardDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String item) {
                mCardNoStr = item;
                mCardNoTSW.setMeanText(mCardNoStr);
                dialog.dismiss();
            }
        }).content(mCardNoStr, "请输入银行卡号")
                .show();
    }

    private void showNameAction() {
        DisplayUtil.hideSoftInput(mActivity);
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String item) {
                mNameStr = item;
                mNameTSW.setMeanText(mNameStr);
                dialog.dismiss();
            }
        }).content(mNameStr, "请输入姓名")
                .show();
    }

    /**
     * The request map holds only the card id; the answer arrives through showData or showFailure.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mUserBankCardId);
        mPresenter.getData(params);
    }

    @Override
    public void showData(UserBankCard result) {
        dismissLoadingDialog();

        // Every field follows the same rule. The raw value is stored in its string field even when
        // empty, but an empty value displays the placeholder from StringUtil.setHintColorSpan
        // instead of text. For example, a card with no phone keeps mPhoneStr empty and shows the
        // placeholder.
        mNameStr = result.getName();
        if (TextUtils.isEmpty(mNameStr)) {
            mNameTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mNameTSW.setMeanText(mNameStr);
        }
        mCardNoStr = result.getCardNo();
        if (TextUtils.isEmpty(mCardNoStr)) {
            mCardNoTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mCardNoTSW.setMeanText(mCardNoStr);
        }
        mPhoneStr = result.getPhone();
        if (TextUtils.isEmpty(mPhoneStr)) {
            mPhoneTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mPhoneTSW.setMeanText(mPhoneStr);
        }
        mBankNameStr = result.getBankName();
        if (TextUtils.isEmpty(mBankNameStr)) {
            mBankNameTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mBankNameTSW.setMeanText(mBankNameStr);
        }
        mBankNoStr = result.getBankNo();
        if (TextUtils.isEmpty(mBankNoStr)) {
            mBankNoTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mBankNoTSW.setMeanText(mBankNoStr);
        }
    }

    /**
     * Closes the loading dialog and shows the message the presenter supplies.
     */
    @Override
    public void showFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    /**
     * Only the left area of the title bar gets a listener here, and it closes the activity.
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
