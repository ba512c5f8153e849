/*
 * Inflates its own layout once in the constructor and keeps the five text views; setData then
 * fills them from any IUserPayCard. Name, ID number and card number are set at once, with a
 * hint-coloured placeholder for null or empty text. The bank name is filled later, when the
 * "bankRes" map arrives from the bank key repository on the scheduler helper's threads.
 */
package com.dradabex.allapp.ui.salary.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.domain.IUserPayCard;
import com.dradabex.ymlibrary.userBankCard.BankKeyBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;

import java.math.BigDecimal;
import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * One wage card of a worker's pay before it is paid: the payable amount, holder, ID number, card
 * number and bank.
 */
public class UserPayCardWidget extends FrameLayout {

    private TextView mPayableTV;
    private TextView mNameTV;
    private TextView mCardIdNumberTV;
    private TextView mCardNoTV;
    private TextView mBankKeyTV;

    public UserPayCardWidget(@NonNull Context context) {
        this(context, null);
    }

    public UserPayCardWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here, so every way of creating the widget inflates the
     * layout and binds the views.
     */
    public UserPayCardWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_user_pay_card, this, true);
        mPayableTV = findViewById(R.id.tv_payable);
        mNameTV = findViewById(R.id.tv_name);
        mCardIdNumberTV = findViewById(R.id.tv_cardIdNumber);
        mCardNoTV = findViewById(R.id.tv_cardNo);
        mBankKeyTV = findViewById(R.id.tv_bankKey);
    }

    public void setData(final IUserPayCard userPayCard) {
        // A null payable shows "0.0". Otherwise the number's string is parsed to a double and
        // printed plain, so 1.5E7 reads 15000000. A toString that is not numeric throws
        // NumberFormatException.
        String payable = userPayCard.getPayable() == null ? "0.0" : BigDecimal.valueOf(Double.parseDouble(userPayCard.getPayable().toString())).toPlainString();
        mPayableTV.setText(StringUtil.setRelativeSizeSpan(payable,
                getContext().getString(R.string.str_unit_yuan), 0.6f));
        setText(mNameTV, userPayCard.getName());
        setText(mCardIdNumberTV, userPayCard.getIdNumber());
        setText(mCardNoTV, userPayCard.getCardNo());
        // The bank name comes from the bank table by the card's bank key.
        App.getRepositoryComponent().bankKeyDataRepository().getData("bankRes")
                .compose(RxUtils.<Map<Integer, BankKeyBean>>rxSchedulerHelper())
                .subscribe(new Consumer<Map<Integer, BankKeyBean>>() {
                    @Override
                    public void accept(Map<Integer, BankKeyBean> bankKeyBeanMap) throws Exception {
                        // A bank key missing from the map gives a null bean, and setText turns
                        // that into the placeholder, just as it does for an empty name.
                        BankKeyBean bankKeyBean = bankKeyBeanMap.get(userPayCard.getBankKey());
                        setText(mBankKeyTV, bankKeyBean == null ? null : bankKeyBean.getName());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // When the lookup fails, the placeholder is set directly.
                        mBankKeyTV.setText(StringUtil.setHintColorSpan());
                    }
                });
    }

    private void setText(TextView textView, String text) {
        // isEmpty covers both null and "", so either one shows the hint placeholder.
        if (TextUtils.isEmpty(text)) {
            textView.setText(StringUtil.setHintColorSpan());
        } else {
            textView.setText(text);
        }
    }
}
