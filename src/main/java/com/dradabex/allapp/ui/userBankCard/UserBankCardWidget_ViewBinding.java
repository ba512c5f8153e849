/*
 * Finds the card widget's image view and four text views by id and assigns them to its fields.
 * unbind clears those fields again.
 */
package com.dradabex.allapp.ui.userBankCard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class UserBankCardWidget_ViewBinding implements Unbinder {
  private UserBankCardWidget target;

  @UiThread
  public UserBankCardWidget_ViewBinding(UserBankCardWidget target) {
    // The widget itself is the search root. The ids are found in the inflated child that initView
    // added.
    this(target, target);
  }

  @UiThread
  public UserBankCardWidget_ViewBinding(UserBankCardWidget target, View source) {
    this.target = target;

    // Each lookup fails when its id is missing from the layout or has the wrong view type. The
    // quoted field name appears in that failure message.
    target.mIV = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIV'", ImageView.class);
    target.mBankNameTV = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mBankNameTV'", TextView.class);
    target.mCardTypeTV = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'mCardTypeTV'", TextView.class);
    target.mCardNameTV = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mCardNameTV'", TextView.class);
    target.mCardNoTV = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'mCardNoTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBankCardWidget target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIV = null;
    target.mBankNameTV = null;
    target.mCardTypeTV = null;
    target.mCardNameTV = null;
    target.mCardNoTV = null;
  }
}
