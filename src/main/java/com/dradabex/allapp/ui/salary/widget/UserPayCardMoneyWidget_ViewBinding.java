/*
 * Binds UserPayCardMoneyWidget's six text views by id from a source view and clears them on
 * unbind. UserPayCardMoneyWidget passes its inflated layout through ButterKnife.bind, which
 * reaches the two-argument constructor. The one-argument form treats the widget itself as source.
 */
package com.dradabex.allapp.ui.salary.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class UserPayCardMoneyWidget_ViewBinding implements Unbinder {
  /**
   * Set at construction and nulled on unbind; that null is how a repeated unbind is detected.
   */
  private UserPayCardMoneyWidget target;

  @UiThread
  public UserPayCardMoneyWidget_ViewBinding(UserPayCardMoneyWidget target) {
    this(target, target);
  }

  @UiThread
  public UserPayCardMoneyWidget_ViewBinding(UserPayCardMoneyWidget target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not a TextView, naming
    // the quoted field, so a layout change surfaces at bind time.
    target.mPayableTV = Utils.findRequiredViewAsType(source, R.id.tv_payable, "field 'mPayableTV'", TextView.class);
    target.mPaidTV = Utils.findRequiredViewAsType(source, R.id.tv_paid, "field 'mPaidTV'", TextView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTV'", TextView.class);
    target.mCardIdNumberTV = Utils.findRequiredViewAsType(source, R.id.tv_cardIdNumber, "field 'mCardIdNumberTV'", TextView.class);
    target.mCardNoTV = Utils.findRequiredViewAsType(source, R.id.tv_cardNo, "field 'mCardNoTV'", TextView.class);
    target.mBankKeyTV = Utils.findRequiredViewAsType(source, R.id.tv_bankKey, "field 'mBankKeyTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPayCardMoneyWidget target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the widget no longer holds its text views. A later setData, or a bank lookup that
    // completes late, would dereference a null field.
    this.target = null;

    target.mPayableTV = null;
    target.mPaidTV = null;
    target.mNameTV = null;
    target.mCardIdNumberTV = null;
    target.mCardNoTV = null;
    target.mBankKeyTV = null;
  }
}
