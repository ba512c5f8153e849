/*
 * An alert dialog that changes the paid amount of one UserPayBean. The caller must call setData
 * after the views exist, since it writes to mPayableTV and mEditText, and before any click, since
 * both actions read mUserPayBean. The update action sends the typed amount, and the dispense
 * action sends the payable amount. Both post id, project and paid through userPayPayUpdate and
 * report back to the optional UpdateUserPayListener through startUpdate, then updateSuccess or
 * updateFailure. The dialog never dismisses itself after a request; only the cancel text closes
 * it.
 */
package com.dradabex.allapp.ui.salary.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.dialog.widget.internal.BaseAlertDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.ymlibrary.data.model.common.pay.PayState;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IPayApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class UserPayUpdateDialog extends BaseAlertDialog<UserPayUpdateDialog> {

    /**
     * Looked up with findViewById in onCreateView rather than through ButterKnife.
     */
    EditText mEditText;
    TextView mCancelTV;
    TextView mUpdateTV;
    TextView mPayableTV;
    TextView mDispenseTV;

    /**
     * Set only by setData and dereferenced without a check in both request methods.
     */
    UserPayBean mUserPayBean;
    /**
     * Optional; every call through it is null-checked, so the requests still run without a
     * listener.
     */
    UpdateUserPayListener mUpdateUserPayListener;

    public UserPayUpdateDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_user_pay_update, null);
        mEditText = view.findViewById(R.id.et_money);
        mCancelTV = view.findViewById(R.id.tv_cancel);
        mUpdateTV = view.findViewById(R.id.tv_update);
        mPayableTV = view.findViewById(R.id.tv_payable);
        mDispenseTV = view.findViewById(R.id.tv_dispense);

        return view;
    }

    @Override
    public void setUiBeforShow() {
        mCancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserPayUpdateDialog.this.dismiss();
            }
        });

        mUpdateTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUserPayBean();
            }
        });

        mDispenseTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispenseUserPay();
            }
        });
    }

    /**
     * Ignores the edit field and sends the payable amount as paid. A null payable sends "0".
     */
    private void dispenseUserPay() {
        if (mUpdateUserPayListener != null) {
            mUpdateUserPayListener.startUpdate();
        }

        IPayApiNet apiNet = App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class);
        Map<String, Object> params = new HashMap<>();
        params.put("id", mUserPayBean.getId());
        params.put("project", mUserPayBean.getProjectId());
        if (mUserPayBean.getPayable() != null) {
            // String.valueOf(double) keeps a trailing ".0", so payable 3200 is sent as "3200.0",
            // unlike the stripped prefill text.
            params.put("paid", String.valueOf(mUserPayBean.getPayable().doubleValue()));
        } else {
            params.put("paid", String.valueOf(0));
        }

        apiNet.userPayPayUpdate(params).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<UserPayBean>handleResult())
                .subscribe(new Consumer<UserPayBean>() {
                    @Override
                    public void accept(@NonNull UserPayBean userPayBean) throws Exception {
                        if (mUpdateUserPayListener != null) {
                            // The returned bean goes to the listener; mUserPayBean is not
                            // replaced, so the shown values change only through another setData
                            // call.
                            mUpdateUserPayListener.updateSuccess(userPayBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (mUpdateUserPayListener != null) {
                            mUpdateUserPayListener.updateFailure(throwable.getMessage());
                        }
                    }
                });
    }

    public void setUpdateUserPayListener(UpdateUserPayListener updateUserPayListener) {
        mUpdateUserPayListener = updateUserPayListener;
    }

    private void updateUserPayBean() {
        Editable money = mEditText.getText();
        // Null, empty or non-numeric text stops here with a toast, before startUpdate, so the
        // listener sees no call for that click.
        if (money == null || TextUtils.isEmpty(money.toString())
                || !StringUtil.isDouble(money.toString())) {
            ToastUtil.showShort("请输入实付金额");
            return;
        }

        if (mUpdateUserPayListener != null) {
            mUpdateUserPayListener.startUpdate();
        }

        IPayApiNet apiNet = App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class);
        Map<String, Object> params = new HashMap<>();
        params.put("id", mUserPayBean.getId());
        params.put("project", mUserPayBean.getProjectId());
        // Sent as the exact typed text, so "3200.50" stays "3200.50", whereas the dispense action
        // converts through double.
        params.put("paid", money.toString());
        apiNet.userPayPayUpdate(params).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<UserPayBean>handleResult())
                .subscribe(new Consumer<UserPayBean>() {
                    @Override
                    public void accept(@NonNull UserPayBean userPayBean) throws Exception {
                        if (mUpdateUserPayListener != null) {
                            mUpdateUserPayListener.updateSuccess(userPayBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (mUpdateUserPayListener != null) {
                            mUpdateUserPayListener.updateFailure(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Stores the bean even when it is null. In that case it toasts and returns, leaving the views
     * untouched.
     */
    public void setData(UserPayBean userPayBean) {
        this.mUserPayBean = userPayBean;

        if (mUserPayBean == null) {
            ToastUtil.showShort("人员工资不存在");
            return;
        }

        Number paid = mUserPayBean.getPaid();
        Number payable = mUserPayBean.getPayable();

        if (payable != null) {
            // Not stripped, so payable 3200 shows as "3200.0" because BigDecimal.valueOf(double)
            // keeps the ".0" from Double.toString.
            String payableStr = "应发金额 " + BigDecimal.valueOf(payable.doubleValue()).toPlainString() + "元";
            mPayableTV.setText(payableStr);
        } else {
            // With no payable value, the label falls back to fixed text instead of an amount.
            mPayableTV.setText("实发金额");
        }

        // A released record prefers paid over payable for the prefill, and an unreleased one
        // prefers payable over paid. Either value keeps its fraction in plain notation, so 3200.5
        // shows as "3200.5" and 3200 as "3200".
        if (PayState.isPaid(mUserPayBean.getPayState())) {
            //已发放
            if (paid != null) {
                mEditText.setText(BigDecimal.valueOf(paid.doubleValue()).stripTrailingZeros().toPlainString());
            } else if (payable != null) {
                mEditText.setText(BigDecimal.valueOf(payable.doubleValue()).stripTrailingZeros().toPlainString());
            } else {
                // With neither value, existing text in the field is left as it is and only a hint
                // is set.
                mEditText.setHint("请输入实发金额");
            }
        } else {
            //未发放
            if (payable != null) {
                mEditText.setText(BigDecimal.valueOf(payable.doubleValue()).stripTrailingZeros().toPlainString());
            } else if (paid != null) {
                mEditText.setText(BigDecimal.valueOf(paid.doubleValue()).stripTrailingZeros().toPlainString());
            } else {
                mEditText.setHint("请输入实发金额");
            }
        }
    }
}
