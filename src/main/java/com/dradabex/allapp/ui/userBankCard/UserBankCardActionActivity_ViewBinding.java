/*
 * Binds the seven annotated view fields of UserBankCardActionActivity to views looked up by id,
 * and sets them back to null on unbind. The one-argument constructor searches the activity's decor
 * view. unbind works only once: a second call finds target null and throws.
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

public class UserBankCardActionActivity_ViewBinding implements Unbinder {
  private UserBankCardActionActivity target;

  @UiThread
  public UserBankCardActionActivity_ViewBinding(UserBankCardActionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBankCardActionActivity_ViewBinding(UserBankCardActionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view has another type, so the
    // layout must contain all seven ids with these classes.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_name, "field 'mNameTSW'", TextSectionWidget.class);
    target.mCardNoTSW = Utils.findRequiredViewAsType(source, R.id.tsw_card_no, "field 'mCardNoTSW'", TextSectionWidget.class);
    target.mPhoneTSW = Utils.findRequiredViewAsType(source, R.id.tsw_phone, "field 'mPhoneTSW'", TextSectionWidget.class);
    target.mBankNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_bank_name, "field 'mBankNameTSW'", TextSectionWidget.class);
    target.mBankNoTSW = Utils.findRequiredViewAsType(source, R.id.tsw_bank_no, "field 'mBankNoTSW'", TextSectionWidget.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBankCardActionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw. The view fields are released
    // after that.
    this.target = null;

    target.mTitleAT = null;
    target.mNameTSW = null;
    target.mCardNoTSW = null;
    target.mPhoneTSW = null;
    target.mBankNameTSW = null;
    target.mBankNoTSW = null;
    target.mBtn = null;
  }
}
