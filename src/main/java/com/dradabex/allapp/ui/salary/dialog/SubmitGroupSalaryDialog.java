/*
 * Bottom dialog that shows a group salary payment's type, amount and bank phone, collects an SMS
 * verification code and runs a 60-second resend countdown. setData stores the two beans, fills the
 * text views through showData and starts the countdown; it touches views created in onCreateView,
 * so it must run after that. setUiBeforShow wires the resend label to requestCode and the code
 * view to the completion listener. mHandler reposts itself once a second and counts down the
 * static mDuration, and each path that ends the countdown resets that counter and cancels pending
 * ticks.
 */
package com.dradabex.allapp.ui.salary.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.tuo.customview.VerificationCodeView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.ymlibrary.data.model.bank.BankAccountBean;
import com.dradabex.ymlibrary.data.model.bank.BankSalaryVerificationCodeBean;
import com.dradabex.ymlibrary.data.model.common.pay.PayType;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IPayApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class SubmitGroupSalaryDialog extends BottomBaseDialog<SubmitGroupSalaryDialog> {
    /**
     * Countdown length in seconds, and the value mDuration is put back to.
     */
    private static final int DELAY_LONG = 60;
    private static final int WHAT_CUT_OFF = 0x14a;
    /**
     * Static, so every instance of this dialog shares one countdown value; setData and the failure
     * path reset it.
     */
    private static int mDuration = DELAY_LONG;//倒计时持续时长（S）

    TextView mSalaryTypeNameTV;
    TextView mSalaryMoneyTV;
    TextView mPhoneTV;
    VerificationCodeView mICV;
    TextView mResendTV;

    VerificationCodeCompleteListener mVerificationCodeCompleteListener;

    GroupSalaryBean mGroupSalaryBean;
    BankAccountBean mBankAccountBean;

    /**
     * Each tick decrements mDuration and reposts itself one second later. Starting from 60, the
     * label shows 59 down to 0; the next tick takes the value to -1, which restores 60, clears the
     * queue and re-enables resend.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT_CUT_OFF) {
                mDuration--;
                if (mDuration < 0) {
                    mDuration = DELAY_LONG;
                    removeCallbacksAndMessages(null);

                    mResendTV.setText("重新发送");
                    mResendTV.setEnabled(true);
                } else {
                    mResendTV.setText(String.format("重发(%d秒)", mDuration));
                    sendEmptyMessageDelayed(WHAT_CUT_OFF, 1000);
                }
            }
        }
    };

    public SubmitGroupSalaryDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_submit_group_salary, null);
        mSalaryTypeNameTV = inflate.findViewById(R.id.tv_salary_type_name);
        mSalaryMoneyTV = inflate.findViewById(R.id.tv_salary_money);
        mPhoneTV = inflate.findViewById(R.id.tv_phone);
        mICV = inflate.findViewById(R.id.icv);
        mResendTV = inflate.findViewById(R.id.tv_resend);
        return inflate;
    }

    /**
     * If either bean is null, a toast appears and the dialog is dismissed without starting the
     * countdown. Otherwise resend stays disabled for the first 60 seconds.
     */
    public void setData(GroupSalaryBean groupSalaryBean, BankAccountBean bankAccountBean) {
        if (groupSalaryBean == null) {
            ToastUtil.showShort("参数错误，请重试");
            dismiss();

            return;
        }

        if (bankAccountBean == null) {
            ToastUtil.showShort("参数错误，请重试");
            dismiss();

            return;
        }

        this.mGroupSalaryBean = groupSalaryBean;
        this.mBankAccountBean = bankAccountBean;

        showData();

        mDuration = DELAY_LONG;
        mResendTV.setEnabled(false);
        mHandler.sendEmptyMessageDelayed(WHAT_CUT_OFF, 1000);
    }

    public void showData() {
        // An unknown type code, or a null amount below, shows a hint-coloured placeholder instead
        // of text.
        PayType payType = PayType.getByCode(mGroupSalaryBean.getType());
        if (payType == null) {
            mSalaryTypeNameTV.setText(StringUtil.setHintColorSpan());
        } else {
            mSalaryTypeNameTV.setText(payType.getName());
        }
        Number payableMoney = mGroupSalaryBean.getPayableMoney();
        if (payableMoney == null) {
            mSalaryMoneyTV.setText(StringUtil.setHintColorSpan());
        } else {
            // The amount passes through a double into BigDecimal.valueOf, so a payable of 1500
            // shows as "1500.0", with the unit string appended at 0.6 of the text size.
            CharSequence salaryMoneySpan = StringUtil.setRelativeSizeSpan(BigDecimal.valueOf(payableMoney.doubleValue()).toPlainString(), mContext.getResources().getString(R.string.str_unit_yuan), 0.6f);

            mSalaryMoneyTV.setText(salaryMoneySpan);
        }

        if (mBankAccountBean == null) {
            mPhoneTV.setText(StringUtil.setColorSpanHintRes("银行账户不存在，请新建银行账户后重试"));
            return;
        }

        BankAccountBean.BankParamBean bankParamBean = mBankAccountBean.getBankParam();
        // A missing param object or an empty phone number shows a hint asking the user to complete
        // the account.
        if (bankParamBean == null || TextUtils.isEmpty(bankParamBean.getPhone())) {
            mPhoneTV.setText(StringUtil.setColorSpanHintRes("未设置银行账户手机号，请尽快完善"));
        } else {
            mPhoneTV.setText(String.format("请输入%s手机收到的验证码", bankParamBean.getPhone()));
        }
    }

    @Override
    public void setUiBeforShow() {
        mResendTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCode();
            }
        });

        mICV.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                if (mVerificationCodeCompleteListener != null) {
                    String inputContent = mICV.getInputContent();
                    // The code is passed on only when a listener is set and the entered text has
                    // exactly mICV.getEtNumber() characters.
                    if (!TextUtils.isEmpty(inputContent) && inputContent.length() == mICV.getEtNumber()) {
                        mVerificationCodeCompleteListener.complete(inputContent);
                    }
                }
            }

            @Override
            public void deleteContent() {

            }
        });
    }

    public void setVerificationCodeCompleteListener(VerificationCodeCompleteListener verificationCodeCompleteListener) {
        mVerificationCodeCompleteListener = verificationCodeCompleteListener;
    }

    /**
     * Resend is disabled and the countdown starts before the request is sent. mDuration is not
     * reset here, because resend is only enabled after the handler or the failure path has put it
     * back to 60. On success only a toast appears and the countdown keeps running. On failure the
     * ticks are cancelled and resend becomes available at once.
     */
    private void requestCode() {
        mResendTV.setEnabled(false);
        mHandler.sendEmptyMessageDelayed(WHAT_CUT_OFF, 1000);
        IPayApiNet iPayApiNet = App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class);
        Map<String, Object> map = new HashMap<>();
        map.put("id", mGroupSalaryBean.getId());
        map.put("project", mBankAccountBean.getProject());
        iPayApiNet.groupPayResendPhoneMSG(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<BankSalaryVerificationCodeBean>() {
                    @Override
                    public void accept(@NonNull BankSalaryVerificationCodeBean bankSalaryVerificationCodeBean) throws Exception {
                        ToastUtil.showShort("重新发送验证码成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mHandler.removeCallbacksAndMessages(null);
                        mDuration = DELAY_LONG;
                        mResendTV.setEnabled(true);
                        mResendTV.setText("重新发送");
                    }
                });
    }

    /**
     * Cancels pending ticks so the handler stops updating views after the window is gone.
     * mDuration is left as it is, and setData resets it on the next use.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
