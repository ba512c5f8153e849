/*
 * Bottom dialog that shows a UserPayCard and saves an edited payable amount to the server.
 * onCreateView binds the views and fills them from the card. The button runs updateData, which
 * validates the text, shows the host activity's loading dialog and sends the card id with the
 * typed text to updateById. On success it closes the dialog and posts a salary-list refresh event
 * on RxBus. The card object itself is never changed here.
 */
package com.dradabex.allapp.ui.salary.dialog;

import android.content.Context;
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
import com.dradabex.allapp.ui.salary.widget.UserPayCardWidget;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.ymlibrary.data.model.userPayCard.UserPayCard;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserPayCardApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class UserPayCardDialog extends BottomBaseDialog<UserPayCardDialog> {
    @BindView(R.id.upw)
    UserPayCardWidget mUPW;

    @BindView(R.id.edit)
    EditText mET;

    @BindView(R.id.btn)
    Button mBtn;

    UserPayCard mUserPayCard;

    public UserPayCardDialog(Context context, UserPayCard userPayCard) {
        super(context);

        this.mUserPayCard = userPayCard;
    }

    @Override
    public View onCreateView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_user_pay_card, null);
        ButterKnife.bind(this, inflate);

        mUPW.setData(mUserPayCard);
        // Plain decimal display, so 12.75 shows as "12.75".
        mET.setText(BigDecimal.valueOf(mUserPayCard.getPayable().doubleValue()).stripTrailingZeros().toPlainString());
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateData();
            }
        });
    }

    public void updateData() {
        String payable = mET.getText().toString();

        // Invalid text only shows a toast; the dialog stays open and nothing is sent.
        if (!StringUtil.isDouble(payable)) {
            ToastUtil.showShort("金额格式不正确,请输入正确的金额");

            return;
        }

        // The loading dialog is only available when the context is a BaseActivity. Other contexts
        // get no loading dialog, and the same check guards each dismissal below.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showLoadingDialog();
        }

        IUserPayCardApiNet userPayCardApiNet = App.getAppComponent().retrofitHepler().getApiService(IUserPayCardApiNet.class);

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("id", mUserPayCard.id);
        // The amount is sent as the string the user typed, not as a parsed number, so "12.50"
        // reaches the request exactly as entered.
        map.put("payable", payable);

        userPayCardApiNet.updateById(map)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<UserPayCard>() {
                    @Override
                    public void accept(@NonNull UserPayCard userPayCard) throws Exception {
                        dismiss();

                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).dismissLoadingDialog();
                        }

                        RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_SALARY_LIST));
                    }
                }, new Consumer<Throwable>() {
                    // On failure the dialog stays open for another try, no refresh event is
                    // posted, and the error's message is shown as a toast.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).dismissLoadingDialog();
                        }

                        ToastUtil.showShort(throwable.getMessage());
                    }
                });
    }
}
