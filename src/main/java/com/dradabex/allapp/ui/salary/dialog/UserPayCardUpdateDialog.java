/*
 * A bottom-sheet dialog that edits the paid amount on a pay-card record and then asks the salary
 * list to refresh. onCreateView inflates and binds the views and prefills the amount.
 * setUiBeforShow wires the button to updateUserPayCard, which validates the amount and builds the
 * request parameters. If photos are attached, it first waits for AddPhotoWidget.combineUrl to emit
 * an attachments URL. updateData then sends the request, and on success dismisses the dialog and
 * posts a refresh event on RxBus. The loading dialog is shown and hidden only when the context is
 * a BaseActivity.
 */
package com.dradabex.allapp.ui.salary.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.limitededittext.LimitedEditText;
import com.dradabex.allapp.widget.photo.AddPhotoWidget;
import com.dradabex.ymlibrary.data.domain.IUserPayCard;
import com.dradabex.ymlibrary.data.model.userPayCard.UserPayCard;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserPayCardApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class UserPayCardUpdateDialog extends BottomBaseDialog<UserPayCardUpdateDialog> {

    @BindView(R.id.edit)
    EditText mMoneyET;
    @BindView(R.id.et_evaluate)
    LimitedEditText mDesET;
    @BindView(R.id.apw)
    AddPhotoWidget mAPW;
    @BindView(R.id.btn)
    Button mBtn;

    /**
     * Set by the constructor and read for the prefill, the unchanged-amount check and the record
     * id, with no null check, so callers must pass a record.
     */
    IUserPayCard mUserPayCard;

    public UserPayCardUpdateDialog(Context context, IUserPayCard userPayCard) {
        super(context);
        mUserPayCard = userPayCard;
    }


    @Override
    public View onCreateView() {
        // Inflated with no parent. ButterKnife.bind must run before the prefill below, because it
        // fills mMoneyET.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_user_pay_card_update, null);
        ButterKnife.bind(this, view);

        // With no paid value the field shows "0.0". Otherwise the fraction is kept in plain
        // notation, so paid 1250.75 shows as "1250.75" and 1250 as "1250".
        if (mUserPayCard.getPaid() == null) {
            mMoneyET.setText("0.0");
        } else {
            mMoneyET.setText(BigDecimal.valueOf(mUserPayCard.getPaid().doubleValue()).stripTrailingZeros().toPlainString());
        }

        return view;
    }

    @Override
    public void setUiBeforShow() {
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUserPayCard();
            }
        });
    }

    private void updateUserPayCard() {
        String moneyStr = mMoneyET.getText().toString();
        // Rejects, with a toast, any text that StringUtil.isDouble refuses, before parseFloat
        // runs.
        if (!StringUtil.isDouble(moneyStr)) {
            ToastUtil.showShort("请输入正确的实发金额");
            return;
        }
        // Parsed as float, so precision is limited to about seven significant digits; "12345678.9"
        // becomes 12345679.0 and is sent that way.
        final float money = Float.parseFloat(moneyStr);

        // Both sides are compared as float, so typing "1250.00" against a stored 1250 counts as
        // unchanged and stops with a toast. With no stored paid value, any valid amount goes
        // ahead.
        if (mUserPayCard.getPaid() != null && money == mUserPayCard.getPaid().floatValue()) {
            ToastUtil.showShort("实付金额与当前金额相同");
            return;
        }

        // Every later exit path hides the loading dialog with the same instanceof check.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showLoadingDialog();
        }

        // Final so the upload callback can add "attachments" to the same map. It holds id, paid as
        // a Float, and optionally payDes and attachments.
        final Map<String, Object> params = new HashMap<>();
        params.put("id", mUserPayCard.getUserPayCardId());
        params.put("paid", money);
        // An empty description is left out of the request rather than sent as an empty string.
        if (!TextUtils.isEmpty(mDesET.getText().toString())) {
            params.put("payDes", mDesET.getText().toString());
        }

        if (mAPW.isEmpty()) {
            updateData(params);
        } else {
            // The emitted combined URL goes into the parameters before updateData runs, so the
            // request is sent only after the upload succeeds.
            mAPW.combineUrl().compose(RxUtils.<String>rxSchedulerHelper()).subscribe(new Consumer<String>() {
                @Override
                public void accept(@NonNull String url) throws Exception {
                    params.put("attachments", url);
                    updateData(params);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) throws Exception {
                    // On upload failure no request is sent. The loading dialog is hidden and the
                    // dialog stays open for a retry.
                    if (mContext instanceof BaseActivity) {
                        ((BaseActivity) mContext).dismissLoadingDialog();
                    }
                    ToastUtil.showShort("图片上传失败，请重试");
                }
            });
        }
    }

    /**
     * Sends the parameters to the done endpoint. handleResult turns the response into a
     * UserPayCard, but only success or failure is used here.
     */
    private void updateData(Map<String, Object> params) {
        App.getAppComponent().retrofitHepler().getApiService(IUserPayCardApiNet.class).done(params)
                .compose(RxUtils.<UserPayCard>handleResult())
                .compose(RxUtils.<UserPayCard>rxSchedulerHelper()).subscribe(new Consumer<UserPayCard>() {
            @Override
            public void accept(@NonNull UserPayCard userPayCard) throws Exception {
                // Only a successful update closes the dialog. The RxBus event code lets
                // subscribers reload the salary list.
                dismiss();
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).dismissLoadingDialog();
                }

                RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_SALARY_LIST));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).dismissLoadingDialog();
                }
                // On failure the throwable's message is toasted and the dialog stays open with the
                // entered values.
                ToastUtil.showShort(throwable.getMessage());
            }
        });
    }

}
