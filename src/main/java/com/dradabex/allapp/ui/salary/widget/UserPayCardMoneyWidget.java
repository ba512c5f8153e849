/*
 * Shows a pay card summary: payable and paid amounts styled in the colour of the card's pay state,
 * the name, the ID number, the card number, and a bank name looked up asynchronously. The
 * constructor inflates and binds the layout. setData fills the text views synchronously and then
 * subscribes to the bank-key repository, whose result sets the bank name later.
 */
package com.dradabex.allapp.ui.salary.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.domain.IUserPayCard;
import com.dradabex.ymlibrary.data.model.common.pay.PayState;
import com.dradabex.ymlibrary.userBankCard.BankKeyBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.Map;

public class UserPayCardMoneyWidget extends FrameLayout {

  /**
   * Context kept from the constructor for inflation, string and colour lookups.
   */
  Context mContext;

  @BindView(R.id.tv_payable)
  TextView mPayableTV;

  @BindView(R.id.tv_paid)
  TextView mPaidTV;

  @BindView(R.id.tv_name)
  TextView mNameTV;

  @BindView(R.id.tv_cardIdNumber)
  TextView mCardIdNumberTV;

  @BindView(R.id.tv_cardNo)
  TextView mCardNoTV;

  @BindView(R.id.tv_bankKey)
  TextView mBankKeyTV;

  public UserPayCardMoneyWidget(@NonNull Context context) {
    this(context, null);
  }

  public UserPayCardMoneyWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public UserPayCardMoneyWidget(@NonNull Context context, @Nullable AttributeSet attrs,
      @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    initView(attrs);
  }

  private void initView(AttributeSet attrs) {
    // With a null parent the layout root's own params are dropped, and addView gives it
    // FrameLayout's default match-parent size.
    View v = LayoutInflater.from(mContext).inflate(R.layout.widget_user_pay_card_money, null);
    ButterKnife.bind(this, v);
    addView(v);
  }

  /**
   * Requires a non-null card and a non-null pay state, because both are dereferenced before any
   * view is set.
   */
  public void setData(IUserPayCard iUserPayCard) {
    Number payable = iUserPayCard.getPayable();
    Number paid = iUserPayCard.getPaid();
    PayState sPayableState = iUserPayCard.getPayState();
    if (payable == null) {
      // A missing payable shows "0 " with a trailing space before the unit. Size 1f with the
      // pay-state colour is passed for the amount, and 0.6f with the hint colour for the unit
      // string.
      CharSequence ss = StringUtil.setRelativeSizeColorSpan(String.valueOf(0) + " ", mContext.getString(R.string.str_unit_yuan),
          1f, sPayableState.getColor(), 0.6f, mContext.getResources().getColor(R.color.hint_dark_text_on_light_bg));
      mPayableTV.setText(ss);
    } else {
      // Plain notation shows whole amounts with one decimal, e.g. 100 becomes "100.0".
      CharSequence ss = StringUtil.setRelativeSizeColorSpan(BigDecimal.valueOf(Double.parseDouble(payable.toString())).toPlainString(), mContext.getString(R.string.str_unit_yuan),
          1f, sPayableState.getColor(), 0.6f, mContext.getResources().getColor(R.color.hint_dark_text_on_light_bg));
      mPayableTV.setText(ss);
    }

    if (paid == null) {
      // The span bounds are 3, the length of the '实付:' prefix, and the length of prefix plus
      // amount, so only the amount gets the 1.5f size and pay-state colour. Here '实付:0' gives 3 to
      // 4, which covers just the zero.
      CharSequence ss = StringUtil.setRelativeSizeColorSpan("实付:" + String.valueOf(0) + " " + mContext.getString(R.string.str_unit_yuan),
          3, ("实付:" + String.valueOf(0)).length(), 1.5f, sPayableState.getColor());
      mPaidTV.setText(ss);
    } else {
      // toPlainString keeps large values out of exponent form. A paid of 12345678.9 prints as
      // "1.23456789E7" as a double but comes out "12345678.9" here. Going through a double also
      // rounds a Number carrying more digits than a double holds.
      String money = BigDecimal.valueOf(Double.parseDouble(paid.toString())).toPlainString();
      CharSequence ss = StringUtil.setRelativeSizeColorSpan("实付:" + money + " " + mContext.getString(R.string.str_unit_yuan),
          3, ("实付:" + money).length(), 1.5f, sPayableState.getColor());
      mPaidTV.setText(ss);
    }


    // Each empty or null identity field falls back to the hint span instead of blank text.
    if (TextUtils.isEmpty(iUserPayCard.getName())) {
      mNameTV.setText(StringUtil.setHintColorSpan());
    } else {
      mNameTV.setText(iUserPayCard.getName());
    }

    if (TextUtils.isEmpty(iUserPayCard.getIdNumber())) {
      mCardIdNumberTV.setText(StringUtil.setHintColorSpan());
    } else {
      mCardIdNumberTV.setText(iUserPayCard.getIdNumber());
    }

    if (TextUtils.isEmpty(iUserPayCard.getCardNo())) {
      mCardNoTV.setText(StringUtil.setHintColorSpan());
    } else {
      mCardNoTV.setText(iUserPayCard.getCardNo());
    }

    // The bank lookup is asynchronous, so mBankKeyTV may be written after setData has returned.
    // Until then it keeps whatever text it had before.
    App.getRepositoryComponent()
        .bankKeyDataRepository()
        .getData("bankRes")
        .compose(RxUtils.rxSchedulerHelper())
        .subscribe(new Consumer<Map<Integer, BankKeyBean>>() {
          @Override
          public void accept(
              @io.reactivex.annotations.NonNull Map<Integer, BankKeyBean> integerBankKeyBeanMap)
              throws Exception {
            // The map is looked up with the card's bank key, and the shown name comes straight
            // from the entry found.
            BankKeyBean bankKeyBean = integerBankKeyBeanMap.get(iUserPayCard.getBankKey());
            mBankKeyTV.setText(bankKeyBean.getName());
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(@io.reactivex.annotations.NonNull Throwable e) throws Exception {
            // An error from the lookup chain shows the hint span in place of a bank name.
            mBankKeyTV.setText(StringUtil.setHintColorSpan());
          }
        });
  }
}
