/*
 * Looks up the nine views of UserBankCardCreateActivity by id and stores them in its fields, then
 * clears those fields again on unbind. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches any given root view.
 */
package com.dradabex.allapp.ui.userBankCard;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class UserBankCardCreateActivity_ViewBinding implements Unbinder {
  private UserBankCardCreateActivity target;

  @UiThread
  public UserBankCardCreateActivity_ViewBinding(UserBankCardCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBankCardCreateActivity_ViewBinding(UserBankCardCreateActivity target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field when the id is absent from the view tree
    // or the view has another type.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mCardNoTSW = Utils.findRequiredViewAsType(source, R.id.tsw_card_no, "field 'mCardNoTSW'", TextSectionWidget.class);
    target.mCardBankKeyTSW = Utils.findRequiredViewAsType(source, R.id.tsw_card_bank_key, "field 'mCardBankKeyTSW'", TextSectionWidget.class);
    target.mCardBankNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_card_bank_name, "field 'mCardBankNameTSW'", TextSectionWidget.class);
    target.mCardBankNoTSW = Utils.findRequiredViewAsType(source, R.id.tsw_card_bank_no, "field 'mCardBankNoTSW'", TextSectionWidget.class);
    target.mCardPhoneTSW = Utils.findRequiredViewAsType(source, R.id.tsw_card_phone, "field 'mCardPhoneTSW'", TextSectionWidget.class);
    target.mCardUserNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_card_user_name, "field 'mCardUserNameTSW'", TextSectionWidget.class);
    target.mCardUserNumberTSW = Utils.findRequiredViewAsType(source, R.id.tsw_card_user_number, "field 'mCardUserNumberTSW'", TextSectionWidget.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBankCardCreateActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mCardNoTSW = null;
    target.mCardBankKeyTSW = null;
    target.mCardBankNameTSW = null;
    target.mCardBankNoTSW = null;
    target.mCardPhoneTSW = null;
    target.mCardUserNameTSW = null;
    target.mCardUserNumberTSW = null;
    target.mBtn = null;
  }
}
